package com.prilara.prilara;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    
    final MainActivity activity;
    
    EmptyDialogClickListener(MainActivity parent) {
        activity = parent;
    }
    
    @Override
    public void onClick(DialogInterface dia, int tur)
    {
        // Nothing
    }
}
