package com.prilara.prilara;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.prilara.net.HttpUtils;
import com.prilara.push.PushRegistrationTask;

import java.util.Calendar;
import java.util.Locale;

/**
 * Information about the current state of the app
 */

public class AppState {

    // user ID, as returned by the server when getting the credits
    // or "nil" if we don't have one yet
    public static String userId = "nil";

    // device UUID (Android ID), stored in the preferences
    public static String uuid = "nil";

    // Google Cloud Messaging token
    public static String pushToken = "nil";

    // "normal", "up" or "data"
    public static String accountMode = "normal";

   // user's language and country code - will be forwarded to the server
    public static String language = "";
    public static String country = "";

    public static String proMember = "false";

    // credits number - set from server response in ServerResponseHandler
    public static int credit = 0;

    // show a tutorial when the app is run the first time
    public static boolean tutorialSeen = false;

    // link to open in the browser
    public static String webUrl = "null";

    // link to open in a webview component
    public static String appUrl = "null";

    // prevent doing the server call / API credit refresh too often - updated with each request
    private static long lastRefreshTime = 0;

    /**
     * true if "back" should return to the Follow List tab
     */
    public static boolean backPending = false;

    /**
     * the verification screen is not launched while this is set
     */
    public static boolean verifyInProgress = false;

    /**
     * ref to the handler for activity results
     */
    public static BillingManager activityResultHandler = null;

    /**
     * avoid launching the verification more than once
     */
    public static boolean verifyLaunched = false;

    public static AppState instance;

    // instance-specific variables
    public Activity activity;
    public TextView creditView;
    GoogleCloudMessaging gcmInstance;
    private WebView webView = null;

    /**
     * loads the stored user settings
     */
    public AppState(Activity activity) {
        // initialize most important user-specific settings from the preferences
        this.activity = activity;
        uuid = getPref("uuid");

        userId = getPref("id");
        if (userId.equals("")) { userId = "nil"; }

        pushToken = getPref("push");
        if (pushToken.equals("")) { pushToken = "nil"; }

        // remember whether the tutorial has been seen before
        if (getPref("ogret").equals("true")) { tutorialSeen = true; }

        String kredi = getPref("kredi");
        if (kredi.equals("") || kredi.equals("nil")) { kredi = "0"; }
        credit = Integer.parseInt(kredi);

        if (uuid.equals("") == true || uuid.equals("nil") == true) {
            // generate and store the device UUID as a first-time measure
            uuid = getDeviceId();
            setPref("uuid", uuid);
        }

        // refresh details about the user's language and country
        language = Locale.getDefault().getLanguage();
        country = Locale.getDefault().getCountry();
    }

    /**
     * get credits etc. and display updated credit number
     * limit the refresh to once every 10 seconds -> bypass if force is true
     * @param force defines whether to limit the refresh to the last 10 seconds or not.
     */
    public static void refreshCredits(boolean force) {

        boolean ok = false;

        if (force) {
            ok = true;
        }

        if (Calendar.getInstance().getTimeInMillis() - lastRefreshTime >= 10000) {
            ok = true;
        }

        if (ok) {
            lastRefreshTime = Calendar.getInstance().getTimeInMillis();

            HttpUtils.send("api.php?i=device", null, new ServerResponseHandler());
        }
    }

    /**
     * return a local label if existing, otherwise return the provided default
     */
    public static String getLabel(String id, String defaultText) {
        String result = defaultText;
        if (AppState.instance != null) {
            String fromSettings = AppState.instance.getPref(id);
            if (fromSettings.equals("") == false) {
                result = fromSettings;
            }
        }
        return result;
    }

    /**
     * handles activity lifecycle events; on resume the credits are refreshed
     */
    public static void onActivityEvent(String event) {
        if (event.equals("onResume")) {
            instance.activity.runOnUiThread(new ResumeRefresher());
        }
    }

    /**
     * open the preset link (web or app view) but execute only one at time
     */
    final void openPendingLink() {

        removeWebView();

        if (webUrl.equals("null") == false) {
            // open the link externally
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
            activity.startActivity(i);
            webUrl = "null";
        } else {
            if (appUrl.equals("null") == false) {
                removeWebView();

                // show the link in a web component
                webView = new WebView(activity);
                webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadUrl(appUrl);

                ViewGroup parent = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                parent.addView(webView);
            }
        }
    }

    /**
     * show dialog and open the link on hitting the button
     */
    final void showDialog(String message, String buttonText) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(buttonText, new MessageDialogListener(this))
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * close any link shown in the embedded web browser
     */
    final void removeWebView() {
        if (webView != null) {
            try {
                ViewGroup parent = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                parent.removeView(webView);
            } catch (Exception err) {
                // failed, do nothing
            }

            webView = null;
        }
    }

    /**
     * Check the device to make sure it has the Google Play Services APK.
     * @return true if Play is available, otherwise false
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        boolean playServicesAvailable = true;

        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, activity,
                        9000).show();
            }
            playServicesAvailable = false;
        }

        return playServicesAvailable;
    }

    /**
     * @return the Android ID of the device
     */
    public String getDeviceId() {
        ContentResolver cr = activity.getApplicationContext().getContentResolver();
        String id = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
        return id;
    }

    /**
     * read/write contents to the device preferences (SharedPreferences)
     * @param id key of the preference
     * @return value of the preference
     */
    public String getPref(String id) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        return prefs.getString(id, "");
    }
    public void setPref(String id, String value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(id, value);
        editor.commit();
    }

    /**
     * fetch GCM token if Google Play Services are available
     */
    public void registerPush() {
        if (checkPlayServices()) {
            // start the push registration process
            new PushRegistrationTask(activity.getApplicationContext(), gcmInstance, "YOUR_GCM_SENDER_ID").execute(new Void[0]);
        }
    }

    /**
     * store the push token and refresh credits when a token is present
     */
    public void setPushToken(String token) {
        if (token == null) {
            pushToken = "nil";
        } else {
            pushToken = token;
        }

        AppState.instance.setPref("push", pushToken);

        if (pushToken.equals("nil") != true) {
            refreshCredits(true);
        }
    }
}
