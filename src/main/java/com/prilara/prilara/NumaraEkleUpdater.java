/*
 * Runnable that shows the reply's numara_ekle string in numaraEkleView; if the lookup throws, the
 * view keeps its old text.
 */
package com.prilara.prilara;

import org.json.JSONObject;

class NumaraEkleUpdater implements Runnable {
    
    final MainResponseHandler parent;
    final JSONObject json;
    
    NumaraEkleUpdater(MainResponseHandler rh, JSONObject jsn) {
        parent = rh;
        json = jsn;
    }
    
    @Override
    public void run() {
        try {
            parent.numaraEkleView.setText(json.getString("numara_ekle"));
        } catch (Exception eee) {
        }
    }
    
}
