package com.prilara.fragments;

import com.prilara.adapter.DetailItem;
import com.prilara.adapter.FollowDetailAdapter;
import com.prilara.prilara.AppState;

import java.util.List;

class DetayUpdater implements Runnable {

    final DetayResponseHandler handler;
    final List<DetailItem> items;

    DetayUpdater(DetayResponseHandler parent, List<DetailItem> detay) {
        handler = parent;
        items = detay;
    }

    @Override
    public void run() {
        handler.owner.listView.setAdapter(new FollowDetailAdapter(handler.activity, items));
        handler.owner.listView.setOnItemClickListener(null);

        // "back" returns to the Follow List
        AppState.backPending = true;
    }
}
