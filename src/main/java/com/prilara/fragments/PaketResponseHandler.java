package com.prilara.fragments;

import android.app.Activity;

import com.prilara.adapter.StoreItem;
import com.prilara.net.ResponseCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class PaketResponseHandler implements ResponseCallback {

    final Buy owner;
    final Activity activity;

    PaketResponseHandler(Buy parent) {
        owner = parent;
        activity = parent.getActivity();
    }

    @Override
    public void onResult(Boolean ok, String mm) {
        if (ok) {
            try {
                JSONArray paketler = new JSONObject(mm).getJSONArray("paketler");
                List<StoreItem> items = new ArrayList<StoreItem>();

                for (int i = 0; i < paketler.length(); i++) {
                    JSONObject paket = paketler.getJSONObject(i);
                    items.add(new StoreItem(paket.getString("sku"), paket.getString("kredi"), paket.getString("isim"),
                            paket.getString("gun"), paket.getString("fiyat"), paket.getString("coin")));
                }

                activity.runOnUiThread(new PaketUpdater(this, items));
            } catch (Exception eee) {
                eee.printStackTrace();
            }
        }
    }
}
