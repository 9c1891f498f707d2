/*
 * Applies the main screen's server reply. When the request succeeded, the body is parsed as JSON
 * and each known key that is present is saved with AppState.instance.setPref under the same name;
 * four of these keys also update a label. Label changes are posted to the activity's UI thread as
 * small Runnables that read the value again from the same JSON object. A key missing from the
 * reply keeps whatever value was saved before, and a failed request or a body that is not JSON
 * changes nothing.
 */
package com.prilara.prilara;

import android.widget.TextView;

import org.json.JSONObject;

import com.prilara.net.ResponseCallback;

class MainResponseHandler implements ResponseCallback {
    
    final MainActivity activity;
    /**
     * NumaraEkleUpdater and TakipListeUpdater read these views back through this handler.
     */
    final TextView numaraEkleView;
    final TextView takipListeView;
    final TextView krediAlView;
    final TextView digerView;
    
    MainResponseHandler(MainActivity parent, TextView nview, TextView lview, TextView kredview, TextView dview) {
        activity = parent;
        numaraEkleView = nview;
        takipListeView = lview;
        krediAlView = kredview;
        digerView = dview;
    }
    
    @Override
    public void onResult(Boolean ok, String mm) {
        
        if (ok) {
            // All keys share one try, so an exception part-way skips every key after it, while
            // values already saved and label updates already posted stay in effect.
            try {
                JSONObject jj = new JSONObject(mm);
                
                // The value is saved first and the label change is queued after it, so numara_ekle
                // "X" is both stored and shown as X.
                if (jj.has("numara_ekle")) {
                    AppState.instance.setPref("numara_ekle", jj.getString("numara_ekle"));
                    activity.runOnUiThread(new NumaraEkleUpdater(this, jj));
                }
                
                if (jj.has("takip_liste")) {
                    AppState.instance.setPref("takip_liste", jj.getString("takip_liste"));
                    activity.runOnUiThread(new TakipListeUpdater(this, jj));
                }
                if (jj.has("kredi_al")) {
                    AppState.instance.setPref("kredi_al", jj.getString("kredi_al"));
                    activity.runOnUiThread(new BuyLabelUpdater(this, jj));
                }
                if (jj.has("diger")) {
                    AppState.instance.setPref("diger", jj.getString("diger"));
                    activity.runOnUiThread(new OtherLabelUpdater(this, jj));
                }
                // The remaining keys are only saved, not shown now; bekle, for one, is the key
                // that VerificationClickListener passes to AppState.getLabel for its wait dialog.
                if (jj.has("numaraekleme")) AppState.instance.setPref("numaraekleme", jj.getString("numaraekleme"));
                if (jj.has("evet")) AppState.instance.setPref("evet", jj.getString("evet"));
                if (jj.has("hayir")) AppState.instance.setPref("hayir", jj.getString("hayir"));
                if (jj.has("bekle")) AppState.instance.setPref("bekle", jj.getString("bekle"));
                if (jj.has("takipet")) AppState.instance.setPref("takipet", jj.getString("takipet"));
                if (jj.has("takipbirak")) AppState.instance.setPref("takipbirak", jj.getString("takipbirak"));
                if (jj.has("sil")) AppState.instance.setPref("sil", jj.getString("sil"));
                if (jj.has("iptal")) AppState.instance.setPref("iptal", jj.getString("iptal"));
                
                if (jj.has("online1")) AppState.instance.setPref("online1", jj.getString("online1"));
                if (jj.has("online2")) AppState.instance.setPref("online2", jj.getString("online2"));
                if (jj.has("online3")) AppState.instance.setPref("online3", jj.getString("online3"));
                if (jj.has("onlinex1")) AppState.instance.setPref("onlinex1", jj.getString("onlinex1"));
                if (jj.has("onlinex2")) AppState.instance.setPref("onlinex2", jj.getString("onlinex2"));
                if (jj.has("onlinex3")) AppState.instance.setPref("onlinex3", jj.getString("onlinex3"));
                
                if (jj.has("dogrulama1")) AppState.instance.setPref("dogrulama1", jj.getString("dogrulama1"));
                if (jj.has("dogrulama2")) AppState.instance.setPref("dogrulama2", jj.getString("dogrulama2"));
                if (jj.has("dogr_buton")) AppState.instance.setPref("dogr_buton", jj.getString("dogr_buton"));
                if (jj.has("okuyari")) AppState.instance.setPref("okuyari", jj.getString("okuyari"));
                if (jj.has("tamam")) AppState.instance.setPref("tamam", jj.getString("tamam"));
                if (jj.has("izin")) AppState.instance.setPref("izin", jj.getString("izin"));
                if (jj.has("pro_ol")) AppState.instance.setPref("pro_ol", jj.getString("pro_ol"));
            } catch (Exception eee) {
            }
        }
    }
    
}
