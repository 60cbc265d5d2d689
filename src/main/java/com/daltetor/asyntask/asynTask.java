/*
 * Runs one GET in doInBackground with a 15 s connect timeout and a 30 s read timeout, reads the
 * whole body into memory and decodes it as UTF-8. onPostExecute then passes the result to the
 * delegate. A non-200 code and any exception both become null, so the delegate cannot tell these
 * cases apart.
 */
package com.daltetor.asyntask;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one URL with an HTTP GET off the main thread and hands the body, or null on any
 * failure, to the delegate on the main thread.
 */
public class asynTask extends AsyncTask<String, Void, String> {
    private final AsyncResponse delegate;

    public asynTask(AsyncResponse delegate) {
        this.delegate = delegate;
    }

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            // Only the first URL is used, and surrounding whitespace is trimmed first.
            connection = (HttpURLConnection) new URL(urls[0].trim()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                // disconnect runs on every path, including the early null returns.
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        delegate.processFinish(result);
    }
}
