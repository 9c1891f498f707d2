/*
 * When a page load starts for a URL containing sayfa.kapat, it stops the load and removes the web
 * view from the first child of the activity's content frame.
 */
package com.prilara.prilara;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MainWebViewClient extends WebViewClient {
    
    final MainActivity activity;
    
    MainWebViewClient(MainActivity parent) {
        activity = parent;
    }
    
    @Override public void onPageStarted (WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        
        // indexOf must be above 0, so a URL that begins with sayfa.kapat loads as usual.
        if (url.indexOf("sayfa.kapat") > 0) {
            view.stopLoading();
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            content = (ViewGroup) content.getChildAt(0);
            content.removeView(view);
        }
    }
    
}
