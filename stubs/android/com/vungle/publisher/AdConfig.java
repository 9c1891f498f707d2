// Stand-in for the video-ad SDK (not served here): the play settings, under the SDK's obfuscated
// setter names (a: early-close prompt on and its body, b: close button, c: keep-watching button,
// d: title).
package com.vungle.publisher;

public class AdConfig {

    boolean incentivized;
    String body;
    String closeButton;
    String keepWatchingButton;
    String title;

    public void a(boolean value) {
        incentivized = value;
    }

    public void a(String value) {
        body = value;
    }

    public void b(String value) {
        closeButton = value;
    }

    public void c(String value) {
        keepWatchingButton = value;
    }

    public void d(String value) {
        title = value;
    }
}
