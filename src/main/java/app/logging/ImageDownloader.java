/*
 * Fetches a URL with ten-second connect and read timeouts and decodes the body to a bitmap,
 * turning every failure into null.
 */
package app.logging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image over HTTP(S) and decodes it. Blocking, so call it off the main thread.
 */
public final class ImageDownloader {
    public static final int TIMEOUT_MS = 10000;

    private ImageDownloader() {
    }

    /** The decoded image, or null when the download or decoding fails. */
    public static Bitmap download(String url) {
        // A null or empty URL returns null without opening a connection.
        if (url == null || url.isEmpty()) {
            return null;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoInput(true);
            connection.connect();
            // Any status other than 200 yields null without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream input = connection.getInputStream();
            try {
                // decodeStream itself returns null when the bytes aren't a decodable image.
                return BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
        } catch (Exception e) {
            Log.w("TPMobile", "image download failed: " + url, e);
            return null;
        } finally {
            // Released on every path once opened.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
