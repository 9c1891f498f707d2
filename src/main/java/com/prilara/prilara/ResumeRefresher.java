/*
 * A Runnable run on resume: it refreshes credits, subject to the 10-second limit, then removes any
 * embedded web view, ignoring exceptions.
 */
package com.prilara.prilara;

final class ResumeRefresher implements Runnable {
    ResumeRefresher() {}

    public void run() {
        try {
            AppState.refreshCredits(false);

            // close any embedded web view
            AppState.instance.removeWebView();
        } catch (Exception err) {}
    }
}
