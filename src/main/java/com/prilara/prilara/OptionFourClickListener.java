/*
 * Click listener that selects tab 4 of the main activity; the four option listeners differ only in
 * this number.
 */
package com.prilara.prilara;

import android.view.View;

class OptionFourClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    OptionFourClickListener(MainActivity parent) {
        activity = parent;
    }
    
    @Override public void onClick(View v) {
        activity.selectTab(4);
    }
    
}
