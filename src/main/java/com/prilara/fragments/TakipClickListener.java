package com.prilara.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.prilara.adapter.FollowListAdapter;
import com.prilara.net.HttpUtils;

class TakipClickListener implements AdapterView.OnItemClickListener {

    final FollowList owner;

    TakipClickListener(FollowList parent) {
        owner = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String telefon = ((FollowListAdapter) adapterView.getAdapter()).getFollowEntry(position).phone;
        HttpUtils.send("api.php?i=detay", "telefon=" + HttpUtils.encode(telefon), new DetayResponseHandler(owner));
    }
}
