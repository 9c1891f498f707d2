// Stand-in for the video-ad SDK (not served here): its obfuscated listener type, as the app calls it.
package com.vungle.publisher;

public interface e_2 extends EventListener {
}
