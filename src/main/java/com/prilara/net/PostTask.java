package com.prilara.net;

import android.os.AsyncTask;

import com.prilara.prilara.AppState;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.TimeZone;

import javax.net.ssl.HttpsURLConnection;

/**
 * Sends one form-encoded POST; the outcome reaches the caller only through callback, never through
 * onPostExecute.
 */
class PostTask extends AsyncTask<Void, Void, String>
{
    final String params;
    final String path;
    final ResponseCallback callback;
    
    PostTask(String params, String path, ResponseCallback callback)
    {
        this.params   = params;
        this.path     = path;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
    }
    
    @Override
    protected String doInBackground(Void... params)
    {
        String res = "";
        BufferedReader reader;
        
        try
        {
            // Every request carries these device and app state fields; credit and proMember are
            // appended without encoding.
            String post = "device=android&version=" + HttpUtils.encode("v2.2") +
                "&uuid=" + HttpUtils.encode(AppState.uuid) +
                "&lang=" + HttpUtils.encode(AppState.language) +
                "&country=" + HttpUtils.encode(AppState.country) +
                "&kredi=" + AppState.credit +
                "&timezone=" + HttpUtils.encode(TimeZone.getDefault().getID()) +
                "&pro_uye=" + AppState.proMember;
            
            // Both "" and "nil" mean no user id, so the field is left out.
            if(!AppState.userId.equals("") && !AppState.userId.equals("nil"))
            {
                post = post + "&id=" + HttpUtils.encode(AppState.userId);
            }
            
            // Same "" and "nil" rule as the user id.
            if(!AppState.pushToken.equals("") && !AppState.pushToken.equals("nil"))
            {
                post = post + "&token=" + HttpUtils.encode(AppState.pushToken);
            }

            // params must already be form-encoded, e.g. "a=" + HttpUtils.encode(x); it is appended
            // as is.
            if(this.params != null)
            {
                post = post + "&" + this.params;
            }
            
            byte[] postData = post.getBytes("UTF-8");
            
            URL url = new URL(HttpUtils.server + this.path);
            
            // An http:// base address (the prilara.server setting) takes this branch.
            if (url.getProtocol().equals("http"))
            {
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Length", String.valueOf(postData.length));
                conn.setDoOutput(true);
                conn.getOutputStream().write(postData);
                
                if(conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                {
                    callback.onResult(false, null);
                    conn.disconnect();
                    return null;
                }
    
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                
                String line;
                
                // Lines are joined without separators, so a body of "a\nb" arrives as "ab".
                while ((line = reader.readLine()) != null)
                {
                    res = res + line;
                }
                
                reader.close();
                conn.disconnect();
            }
            else
            {
                HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Length", String.valueOf(postData.length));
                conn.setDoOutput(true);
                conn.getOutputStream().write(postData);
                
                if(conn.getResponseCode() != HttpURLConnection.HTTP_OK)
                {
                    callback.onResult(false, null);
                    conn.disconnect();
                    return null;
                }
    
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                
                String line;
                
                while ((line = reader.readLine()) != null)
                {
                    res = res + line;
                }
                
                reader.close();
                conn.disconnect();
            }
        }
        catch (Exception e)
        {
            // Any exception, such as an unreachable host, reports false with null data.
            callback.onResult(false, null);
            return null;
        }
            
        // Runs on the background thread, so the callback must post to the UI thread before
        // touching views.
        callback.onResult(true, res);
        
        return null;
    }

    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
    }
}
