/*
 * Click listener that selects tab 2 of the main activity; the four option listeners differ only in
 * this number.
 */
package com.prilara.prilara;

import android.view.View;

class OptionTwoClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    OptionTwoClickListener(MainActivity parent) {
        activity = parent;
    }
    
    @Override public void onClick(View v) {
        activity.selectTab(2);
    }
    
}
