/*
 * An activity that shows a server-built page for rewarded video ads and plays ads through the
 * VunglePub singleton. onCreate initializes the SDK, hands it two listeners, and loads
 * api-video.php with the watch count and device details. VideoWebViewClient then reacts to special
 * URLs from that page by calling playAd, finishing the screen or updating credits.
 */
package com.prilara.prilara;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.VunglePub;
import com.prilara.net.HttpUtils;

public class VideoReklam extends AppCompatActivity {

    /**
     * Static, so the count outlives this screen. It is sent as the toplam parameter and reset to 0
     * by VideoWebViewClient when credits are updated.
     */
    public static int adWatchCount = 0;
    final VunglePub adManager = VunglePub.getInstance();
    /**
     * Set by VideoWebViewClient; once it is true, further play requests from the page are ignored.
     */
    public boolean rewardShown = false;
    private final EventListener adListener = new VideoStateListener(this);
    private final EventListener adEventListener = new VideoPlayListener(this);

    private WebView webView;

    /**
     * Does nothing unless adManager.d() returns true. VideoWebViewClient calls this for each play
     * request from the page.
     */
    final void playAd() {
        if (adManager.d()) {
            // configure the dialog shown when closing the video early, then play the ad
            AdConfig alertDialogConfig = new AdConfig();
            alertDialogConfig.a(true);
            alertDialogConfig.d("Careful!");
            alertDialogConfig.a("If the video isn't completed you won't get your reward! Are you sure you want to close early?");
            alertDialogConfig.b("Close");
            alertDialogConfig.c("Keep Watching");
            adManager.playAd(alertDialogConfig);
        }
    }

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.videoreklam);

        // hide the Android actionbar
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();

        // listen to Vungle events
        adManager.init(this, "YOUR_VUNGLE_APP_ID");
        adManager.a(adListener, adEventListener);

        // configure the ad web view
        webView = (WebView) this.findViewById(R.id.reklamweb);

        // The same object is passed as both VideoReklam and Activity, so the client's reklam and
        // activity fields both refer to this screen.
        webView.setWebViewClient(new VideoWebViewClient(this, this));
        webView.setWebChromeClient(new VideoChromeClient(this));

        webView.getSettings().setJavaScriptEnabled(true);

        // load URL to fetch the HTML content for the web view
        String url = HttpUtils.server + "api-video.php?toplam=" + adWatchCount +
                "&device=android&version=" + HttpUtils.encode("v2.2") +
                "&uuid=" + HttpUtils.encode(AppState.uuid) +
                "&lang=" + HttpUtils.encode(AppState.language) +
                "&country=" + HttpUtils.encode(AppState.country);

        // The id parameter is added only once a server-assigned user ID exists.
        if (AppState.userId.equals("nil") == false) {
            // existing user, forward the ID so correct content can be displayed
            url += "&id=" + HttpUtils.encode(AppState.userId);
        }

        webView.loadUrl(url);
    }
}
