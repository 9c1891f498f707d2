package com.prilara.fragments;

import android.app.Activity;

import com.prilara.adapter.Follow;
import com.prilara.net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class ListeResponseHandler implements ResponseCallback {

    final FollowList owner;
    final Activity activity;

    ListeResponseHandler(FollowList parent) {
        owner = parent;
        activity = parent.getActivity();
    }

    @Override
    public void onResult(Boolean ok, String mm) {
        if (ok) {
            try {
                JSONArray liste = new JSONObject(mm).getJSONArray("liste");
                List<Follow> items = new ArrayList<Follow>();

                for (int i = 0; i < liste.length(); i++) {
                    JSONObject kisi = liste.getJSONObject(i);
                    items.add(new Follow(kisi.getString("isim"), kisi.getString("telefon"),
                            kisi.getString("durum"), kisi.getString("sure")));
                }

                activity.runOnUiThread(new ListeUpdater(this, items));
            } catch (Exception eee) {
                eee.printStackTrace();
            }
        }
    }
}
