package com.prilara.fragments;

import com.prilara.prilara.AppState;
import com.prilara.prilara.MainActivity;

class TakipListeOpener implements Runnable {

    final EkleResponseHandler handler;

    TakipListeOpener(EkleResponseHandler parent) {
        handler = parent;
    }

    @Override
    public void run() {
        // the number cost credits: refresh them, then show the Follow List
        AppState.refreshCredits(true);
        ((MainActivity) handler.activity).selectTab(2);
    }
}
