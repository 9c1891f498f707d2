package com.prilara.fragments;

import android.app.Activity;

import com.prilara.net.ResponseCallback;

import org.json.JSONObject;

class EkleResponseHandler implements ResponseCallback {

    final AddNumber owner;
    final Activity activity;

    EkleResponseHandler(AddNumber parent) {
        owner = parent;
        activity = parent.getActivity();
    }

    @Override
    public void onResult(Boolean ok, String mm) {
        if (ok) {
            try {
                JSONObject jj = new JSONObject(mm);

                if (jj.has("mesaj")) { // mesaj varsa göster.
                    activity.runOnUiThread(new EkleMessageRunnable(this, jj.getString("mesaj"), jj.getString("buton")));
                }

                if (jj.getString("sonuc").equals("ok")) {
                    activity.runOnUiThread(new TakipListeOpener(this));
                }
            } catch (Exception eee) {
                eee.printStackTrace();
            }
        }
    }
}
