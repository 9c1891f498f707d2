/*
 * An Application subclass with no members of its own, so base Application behaviour applies
 * unchanged.
 */
package com.prilara.prilara;

import android.app.Application;

public class AnalyticsApplication extends Application {
}
