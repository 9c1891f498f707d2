/*
 * Click listener that selects tab 3 of the main activity; the four option listeners differ only in
 * this number.
 */
package com.prilara.prilara;

import android.view.View;

class OptionThreeClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    OptionThreeClickListener(MainActivity parent) {
        activity = parent;
    }
    
    @Override public void onClick(View v) {
        activity.selectTab(3);
    }
    
}
