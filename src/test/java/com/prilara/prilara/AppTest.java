package com.prilara.prilara;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilara.exception.BillingClient;
import com.prilara.net.HttpUtils;
import com.prilara.stub.ServiceStub;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Starts MainActivity as the launcher would, against the service stand-in: in-process, or the one
 * that -Dprilara.server names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static String base;
    String uuid;
    ActivityController<MainActivity> controller;

    @Before
    public void resetApp() throws Exception {
        if (base == null) {
            base = System.getProperty("prilara.server") != null ? System.getProperty("prilara.server") : ServiceStub.start(0);
        }
        HttpUtils.server = base;
        AppState.instance = null;
        AppState.userId = "nil";
        AppState.pushToken = "nil";
        AppState.credit = 0;
        AppState.proMember = "false";
        AppState.tutorialSeen = false;
        AppState.backPending = false;
        AppState.verifyInProgress = false;
        AppState.verifyLaunched = false;
        AppState.activityResultHandler = null;
        BillingClient.setPaid(false);
        uuid = UUID.randomUUID().toString();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, uuid);
    }

    @After
    public void finishRequests() throws Exception {
        settle();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    MainActivity start() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return controller.get();
    }

    /** Waits until the requests sent so far, and those they sent, are answered and shown. */
    static void settle() throws Exception {
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Holds back the requests sent from now on until the latch is counted down. */
    static CountDownLatch holdRequests() {
        CountDownLatch hold = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return hold;
    }

    /** A call to the stand-in outside the app: its operator, or a look at its state. */
    static String call(String path, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
        conn.setInstanceFollowRedirects(false);
        if (form != null) {
            conn.setDoOutput(true);
            conn.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = conn.getResponseCode() == 200 ? conn.getInputStream() : null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            in.transferTo(out);
        }
        return out.toString("UTF-8");
    }

    /** Gives the user credits as watched videos do. */
    void earn(int credits) throws Exception {
        for (int i = 0; i < credits; i++) {
            call("odul.php?uuid=" + uuid, null);
        }
    }

    static Fragment shown(MainActivity activity) throws Exception {
        settle();
        return activity.getFragmentManager().findFragmentById(R.id.fragment_area);
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
