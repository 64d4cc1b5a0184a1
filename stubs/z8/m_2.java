// Stand-in for Firebase Remote Config's realtime HTTP client (obfuscated name). No realtime
// connection is ever opened here; it lets the app's code run here.
package z8;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * The realtime config stream client. b tells whether a connection is running, c how many
 * retries are left, o keeps the backoff state and n is the clock.
 */
public class m_2 {
    /** Backoff durations in minutes, by number of failed streams. */
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};

    public boolean b;
    public int c = 8;
    public final k_2 o;
    public final Object n = new Object();
    public int failedStreams;

    public m_2(k_2 metadata) {
        this.o = metadata;
    }

    /** Closes the stream of connection, if any. */
    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
            try {
                connection.getInputStream().close();
            } catch (IOException ignored) {
                // The stream may never have been opened.
            }
        }
    }

    /** Whether a failed stream with this HTTP status is worth retrying. */
    public static boolean c(int httpStatusCode) {
        return httpStatusCode == 408 || httpStatusCode == 429 || httpStatusCode == 502
                || httpStatusCode == 503 || httpStatusCode == 504;
    }

    /** The text of an error response body. */
    public static String e(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        return text.toString();
    }

    /** A reader of the open stream's notifications. */
    public final class StreamReader {
        public final HttpURLConnection connection;

        StreamReader(HttpURLConnection connection) {
            this.connection = connection;
        }

        /** Reads notifications until the stream ends. */
        public void c() throws IOException {
            InputStream in = connection.getInputStream();
            try {
                byte[] buffer = new byte[1024];
                while (in.read(buffer) != -1) {
                    // Notifications are not acted on here.
                }
            } finally {
                in.close();
            }
        }
    }

    public StreamReader i(HttpURLConnection connection) {
        return new StreamReader(connection);
    }

    /** Records a failed stream at time and backs off accordingly. */
    public synchronized void j(Date time) {
        failedStreams++;
        int minutes = p[Math.min(failedStreams, p.length) - 1];
        o.d(failedStreams, new Date(time.getTime() + minutes * 60_000L));
    }

    /** Schedules the next connection attempt; none is made here. */
    public synchronized void g() {
        c = Math.max(0, c - 1);
    }

    /** Reports a failure that ends the realtime stream. */
    public synchronized void f() {
        b = false;
        c = 0;
    }
}
