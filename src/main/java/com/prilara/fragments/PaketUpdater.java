package com.prilara.fragments;

import com.prilara.adapter.BuyItemAdapter;
import com.prilara.adapter.StoreItem;

import java.util.List;

class PaketUpdater implements Runnable {

    final PaketResponseHandler handler;
    final List<StoreItem> items;

    PaketUpdater(PaketResponseHandler parent, List<StoreItem> paketler) {
        handler = parent;
        items = paketler;
    }

    @Override
    public void run() {
        handler.owner.listView.setAdapter(new BuyItemAdapter(handler.activity, items));
        handler.owner.listView.setOnItemClickListener(new PaketClickListener(handler.owner));
    }
}
