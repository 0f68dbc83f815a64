/*
 * Makes one blocking GET per call and returns the whole response body decoded as UTF-8. It starts
 * no thread itself, so on Android a caller must run it off the main thread. The URL is read again
 * on every call, which lets a test point it at a local server just before the request.
 */
package com.galrero.androidapp.internet;

import android.content.Context;

import com.galrero.androidapp.paragon.util.ParagonConstants;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the feed. Its URL is ParagonConstants.PARAGON_FEED_URL unless the system property
 * "paragon.feed.url" names another.
 */
public class HttpRequest {

    public static final String FEED_URL_PROPERTY = "paragon.feed.url";

    /** Constructed with the activity that asks for the feed; the request itself needs no context. */
    public HttpRequest(Context context) {
    }

    /**
     * GETs the feed URL and returns the body; throws when the request fails or the server does
     * not answer 200 OK.
     */
    public String HttpGet() throws IOException {
        URL url = new URL(System.getProperty(FEED_URL_PROPERTY, ParagonConstants.PARAGON_FEED_URL));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // When nothing listens at the URL, getResponseCode itself throws an IOException on
            // connect, so callers see one exception type for a refused connection and for a
            // non-200 answer.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("GET " + url + ": " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1 at end of stream, so the whole body
            // ends up in memory.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            // Runs on success and on every throw, so the connection is released whichever way the
            // method leaves.
            connection.disconnect();
        }
    }
}
