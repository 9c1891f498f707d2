package com.prilara.prilara;

import android.view.View;

class CreditClickListener implements View.OnClickListener {
    
    final MainActivity activity;
    
    CreditClickListener(MainActivity parent) {
        activity = parent;
    }
    
    @Override public void onClick(View v) {
        activity.selectTab(3);
    }
    
}
