/*
 * Chrome client holding a VideoReklam; its progress callback is empty, so load progress is
 * ignored.
 */
package com.prilara.prilara;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class VideoChromeClient extends WebChromeClient {
    final VideoReklam videoAd;
    
    VideoChromeClient(VideoReklam parent) {
        videoAd = parent;
    }

    public void onProgressChanged(WebView view, int progress) {
    }

}
