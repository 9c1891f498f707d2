package com.prilara.fragments;

import com.prilara.adapter.Follow;
import com.prilara.adapter.FollowListAdapter;

import java.util.List;

class ListeUpdater implements Runnable {

    final ListeResponseHandler handler;
    final List<Follow> items;

    ListeUpdater(ListeResponseHandler parent, List<Follow> liste) {
        handler = parent;
        items = liste;
    }

    @Override
    public void run() {
        handler.owner.listView.setAdapter(new FollowListAdapter(handler.activity, items));
        handler.owner.listView.setOnItemClickListener(new TakipClickListener(handler.owner));
    }
}
