package com.prilara.net;

import java.net.URLEncoder;

public class HttpUtils
{
    /**
     * Base address of the service; the system property prilara.server points it elsewhere.
     */
    public static String server = System.getProperty("prilara.server", "https://service.example/");

    /**
     * Runs the request on a PostTask; callback is invoked from its background thread.
     */
    public static void send(String path, String params, ResponseCallback callback)
    {
        new PostTask(params, path, callback).execute();
    }
    
    /**
     * Returns "" instead of throwing when encoding fails, e.g. for null text.
     */
    public static String encode(String text)
    {
        String res = "";
        
        try
        {
            res = URLEncoder.encode(text, "utf-8");
        }
        catch (Exception e) {}

        return res;
    }
}
