/*
 * Runnable that shows the reply's takip_liste string in takipListeView; if the lookup throws, the
 * view keeps its old text.
 */
package com.prilara.prilara;

import org.json.JSONObject;

class TakipListeUpdater implements Runnable {
    
    final MainResponseHandler parent;
    final JSONObject json;
    
    TakipListeUpdater(MainResponseHandler rh, JSONObject jsn) {
        parent = rh;
        json = jsn;
    }
    
    @Override
    public void run() {
        try {
            parent.takipListeView.setText(json.getString("takip_liste"));
        } catch (Exception eee) {
        }
    }
    
}
