/*
 * Click listener that selects tab 1 of the main activity; the four option listeners differ only in
 * this number.
 */
package com.prilara.prilara;

import android.view.View;

class OptionOneClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    OptionOneClickListener(MainActivity parent) {
        activity = parent;
    }
    
    @Override public void onClick(View v) {
        activity.selectTab(1);
    }
    
}
