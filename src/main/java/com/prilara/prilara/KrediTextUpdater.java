package com.prilara.prilara;

class KrediTextUpdater implements Runnable {

    final ListHolder owner;

    KrediTextUpdater(ListHolder owner) {
        this.owner = owner;
    }

    public void run() {
        AppState.instance.creditView.setText("" + AppState.credit);
    }

}
