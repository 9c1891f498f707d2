package com.prilara.net;

/**
 * res is true with the joined response body, or false with null data.
 */
public interface ResponseCallback
{
    void onResult(Boolean res, String data);
}
