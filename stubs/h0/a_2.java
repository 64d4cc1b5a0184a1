// Stand-in for Firebase Realtime Database's setValue operation as the database's run loop performs it: sends the value through the database's REST interface and tells the listener on the main thread; lets the app's code run here.
package h0;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Kind 22 writes node's value at reference (HTTP PUT of JSON to the location's ".json" address).
 * The database's own scheme and host give way to the melrovik.server setting when it is set, the
 * same setting the app's API clients follow. A 2xx answer is success; any other answer or a
 * connection failure reaches the listener as a DatabaseError.
 */
public final class a_2 implements Runnable {
    /** DatabaseError's code for a failed connection. */
    public static final int NETWORK_ERROR = -24;

    public final int kind;
    public final i7.DatabaseReference reference;
    public final u7.q_2 node;
    public final q7.f_2 callback;

    public a_2(int kind, i7.DatabaseReference reference, u7.q_2 node, q7.f_2 callback) {
        if (kind != 22) {
            throw new IllegalArgumentException("unknown kind " + kind);
        }
        this.kind = kind;
        this.reference = reference;
        this.node = node;
        this.callback = callback;
    }

    /** The REST address of the location. */
    public String address() throws IOException {
        String server = System.getProperty("melrovik.server");
        String base = server != null && !server.isEmpty() ? server.replaceAll("/+$", "") : reference.a.a.url();
        StringBuilder url = new StringBuilder(base);
        for (String key : reference.b.keys()) {
            url.append('/').append(URLEncoder.encode(key, "UTF-8").replace("+", "%20"));
        }
        return url.append(".json").toString();
    }

    @Override
    public void run() {
        i7.a_2 error;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(address()).openConnection();
            connection.setRequestMethod("PUT");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            byte[] body = new Gson().toJson(node.getValue()).getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            connection.disconnect();
            error = status / 100 == 2 ? null : new i7.a_2(status, "the database answered HTTP " + status);
        } catch (IOException e) {
            error = new i7.a_2(NETWORK_ERROR, String.valueOf(e));
        }
        final i7.a_2 result = error;
        final i7.c_2 listener = callback == null ? null : callback.b;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(result));
        }
    }
}
