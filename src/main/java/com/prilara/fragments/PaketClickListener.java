package com.prilara.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.prilara.adapter.BuyItemAdapter;
import com.prilara.adapter.StoreItem;
import com.prilara.prilara.AppState;
import com.prilara.prilara.BillingManager;

class PaketClickListener implements AdapterView.OnItemClickListener {

    final Buy owner;

    PaketClickListener(Buy parent) {
        owner = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        StoreItem paket = ((BuyItemAdapter) adapterView.getAdapter()).getBuyEntry(position);

        // the billing manager runs the purchase; activity results reach it through MainActivity
        AppState.activityResultHandler = new BillingManager(owner.getActivity(), paket.sku, paket.credits);
    }
}
