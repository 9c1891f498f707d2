package com.prilara.fragments;

import android.app.Activity;

import com.prilara.adapter.DetailItem;
import com.prilara.net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class DetayResponseHandler implements ResponseCallback {

    final FollowList owner;
    final Activity activity;

    DetayResponseHandler(FollowList parent) {
        owner = parent;
        activity = parent.getActivity();
    }

    @Override
    public void onResult(Boolean ok, String mm) {
        if (ok) {
            try {
                JSONArray detay = new JSONObject(mm).getJSONArray("detay");
                List<DetailItem> items = new ArrayList<DetailItem>();

                for (int i = 0; i < detay.length(); i++) {
                    JSONObject satir = detay.getJSONObject(i);
                    items.add(new DetailItem(satir.getString("zaman1"), satir.getString("zaman2"), satir.getString("zaman3")));
                }

                activity.runOnUiThread(new DetayUpdater(this, items));
            } catch (Exception eee) {
                eee.printStackTrace();
            }
        }
    }
}
