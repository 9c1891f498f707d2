/*
 * Implements e_2 and keeps the VideoReklam it was created for.
 */
package com.prilara.prilara;

import com.vungle.publisher.e_2;

class VideoPlayListener implements e_2 {
    final VideoReklam videoAd;
    
    VideoPlayListener(VideoReklam parent) {
        videoAd = parent;
    }
    
}
