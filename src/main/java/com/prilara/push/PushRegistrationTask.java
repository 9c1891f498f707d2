package com.prilara.push;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.prilara.prilara.AppState;

import java.io.IOException;

/**
 * {@code PushRegistrationTask} fetches the Google Cloud Messaging token and stores it in the app state.
 */

public class PushRegistrationTask extends AsyncTask {

    String senderId;
    Context context;
    GoogleCloudMessaging gcmInstance;
    String token = null;

    public PushRegistrationTask(Context context, GoogleCloudMessaging gcmInstance, String senderId) {
        super();
        this.context = context;
        this.gcmInstance = gcmInstance;
        this.senderId = senderId;
    }

    protected String fetchToken(Void... params) {
        // will be executed in the background

        try {

            if (gcmInstance == null) {
                gcmInstance = GoogleCloudMessaging.getInstance(context);
            }

            // request registration for the sender ID
            token = gcmInstance.register(senderId);
            AppState.instance.setPushToken(token);
        }
        catch (IOException exc) {
            // failing silently
        }

        return null;
    }

    /**
     * Invoked when the registration has been completed.
     */
    protected void handleResult(String result) {
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return fetchToken();
    }

    @Override
    protected void onPostExecute(Object o) {
        handleResult((String)o);
    }

    @Override
    protected void onPreExecute() {
        // will be executed on the main thread

        super.onPreExecute();
    }
}
