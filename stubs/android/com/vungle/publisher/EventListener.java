// Stand-in for the video-ad SDK (not served here): the listener type the app registers.
package com.vungle.publisher;

public interface EventListener {
}
