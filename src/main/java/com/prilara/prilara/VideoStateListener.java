/*
 * Implements e_2 and keeps the VideoReklam it was created for.
 */
package com.prilara.prilara;

import com.vungle.publisher.e_2;

class VideoStateListener implements e_2 {
    final VideoReklam videoAd;
    
    VideoStateListener(VideoReklam parent) {
        videoAd = parent;
    }
    
}
