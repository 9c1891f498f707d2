package com.prilara.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.prilara.adapter.AddNumberAdapter;
import com.prilara.prilara.AppState;
import com.prilara.prilara.R;

class KisiClickListener implements AdapterView.OnItemClickListener {

    final AddNumber owner;

    KisiClickListener(AddNumber parent) {
        owner = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Activity activity = owner.getActivity();

        // ask before following the number
        new AlertDialog.Builder(activity)
                .setMessage(AppState.getLabel("numaraekleme", activity.getResources().getString(R.string.numaraekleme)))
                .setPositiveButton(AppState.getLabel("evet", activity.getResources().getString(R.string.evet)),
                        new EkleConfirmListener(this, ((AddNumberAdapter) adapterView.getAdapter()).getContact(position)))
                .setNegativeButton(AppState.getLabel("hayir", activity.getResources().getString(R.string.hayir)), null)
                .show();
    }
}
