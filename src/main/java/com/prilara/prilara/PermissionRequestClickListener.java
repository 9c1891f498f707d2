package com.prilara.prilara;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    
    final MainActivity activity;
    
    PermissionRequestClickListener(MainActivity parent) {
        activity = parent;
    }
    
    @Override
    public void onClick(DialogInterface dia, int tur)
    {
        // the user has read why: ask for the contacts again
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS}, 2);
    }
}
