/*
 * Intercepts page loads in the ad web view. A URL containing one of three markers is stopped and
 * turned into an action on the VideoReklam screen: playing an ad, closing the screen, or storing a
 * new credit count. The checks are independent, so a URL carrying several markers triggers each
 * matching action in order.
 */
package com.prilara.prilara;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class VideoWebViewClient extends WebViewClient {
    final VideoReklam reklam;
    final Activity activity;

    VideoWebViewClient(final VideoReklam adActivityParam, final Activity activityParam) {
        this.reklam = adActivityParam;
        this.activity = activityParam;
    }

    /**
     * when there is a URL that uses our special page call for playing or closing reward ads,
     * we stop the loading and handle the action ourselves
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (url.indexOf("reklam.goster") > 0) {
            view.stopLoading();

            if (reklam.rewardShown) {
                return;
            }

            // When d() returns false, rewardShown is set and a wait dialog is shown; playAd is
            // still called afterwards.
            if (!reklam.adManager.d()) {

                reklam.rewardShown = true;

                try {
                    reklam.runOnUiThread(new ProgressDialogShower(this));
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }

            reklam.playAd();
        }

        if (url.indexOf("ekran.kapat") > 0) {
            view.stopLoading();

            reklam.finish();
        }

        if (url.indexOf("kredi.guncelle") > 0) {
            view.stopLoading();

            VideoReklam.adWatchCount = 0;

            try {
                int idx = url.indexOf("kredi.guncelle=");

                // The marker "kredi.guncelle=" is 15 characters long, so "...kredi.guncelle=25"
                // yields "25". That value is stored in the preferences and then parsed into
                // AppState.credit.
                String kredi = url.substring(idx + 15);

                AppState.instance.setPref("kredi", kredi);

                AppState.credit = Integer.parseInt(kredi);

                // Posted to the activity that MainActivity last stored in
                // AppState.instance.activity on create or resume.
                AppState.instance.activity.runOnUiThread(new KrediTextUpdater(this));

            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }
}
