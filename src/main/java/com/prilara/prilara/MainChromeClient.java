/*
 * Chrome client bound to the main activity; its progress callback is empty, so load progress has
 * no effect.
 */
package com.prilara.prilara;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MainChromeClient extends WebChromeClient {
    
    final MainActivity activity;
    
    MainChromeClient(MainActivity parent) {
        activity = parent;
    }
    
    @Override public void onProgressChanged(WebView view, int progress) { }
    
}
