package logging;

import android.graphics.Bitmap;

import app.logging.ImageDownloader;

/**
 * Fetches a news thumbnail; blocking, so call it off the main thread.
 */
public final class ImageFetcher {
    private ImageFetcher() {
    }

    /** The image at url, or null when it cannot be fetched. */
    public static Bitmap fetchBitmap(String url) {
        return ImageDownloader.download(url);
    }
}
