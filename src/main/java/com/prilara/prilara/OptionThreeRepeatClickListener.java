package com.prilara.prilara;

import android.view.View;

class OptionThreeRepeatClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    OptionThreeRepeatClickListener(MainActivity parent) {
        activity = parent;
    }
    
    @Override public void onClick(View v) {
        activity.selectTab(3);
    }
    
}
