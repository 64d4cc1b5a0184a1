/*
 * Prepares the POST that opens the realtime config stream. connect sets the auth token, optional
 * API key and package, and streaming headers, then writes a JSON body naming the namespace, the
 * installation id and lastKnownVersion. The constructor sets every field except lastKnownVersion,
 * which is read each time connect builds a body, so the value in place when connect runs is the
 * one sent.
 */
package config;

import com.google.firebase.FirebaseApp;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Opens the realtime channel that announces new remote-config versions.
 */
public final class ConfigRealtimeClient {
    /** Minutes to wait before the n-th retry. */
    public static final int[] codes = {2, 4, 8, 16, 32, 64, 128, 256};
    /** An app id; group 1 is the project number. */
    public static final Pattern PROJECT_ID_PATTERN = Pattern.compile("^[^:]+:([0-9]+):(android|ios|web):([0-9a-f]+)");
    public final FirebaseApp firebaseApp;
    public final String namespace;
    public final String apiKey;
    public final String packageName;
    public long lastKnownVersion;

    public ConfigRealtimeClient(FirebaseApp firebaseApp, String namespace, String apiKey, String packageName) {
        this.firebaseApp = firebaseApp;
        this.namespace = namespace;
        this.apiKey = apiKey;
        this.packageName = packageName;
    }

    /**
     * Sets the headers and posts the request body; the response is read by the caller.
     */
    public void connect(HttpURLConnection connection, String installationId, String token) throws IOException {
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        if (packageName != null) {
            connection.setRequestProperty("X-Android-Package", packageName);
        }
        connection.setRequestProperty("X-Accept-Response-Streaming", "true");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        // The version is sent as a JSON string: 42 becomes "lastKnownVersionNumber":"42".
        // namespace and installationId pass through escape, so a quote or backslash in them cannot
        // end the string early.
        String body = "{\"namespace\":\"" + escape(namespace) + "\",\"appInstanceId\":\"" + escape(installationId)
                + "\",\"lastKnownVersionNumber\":\"" + lastKnownVersion + "\"}";
        // getOutputStream comes after the method and headers are set. The finally closes the
        // stream even when write throws.
        OutputStream out = connection.getOutputStream();
        try {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    /**
     * Null becomes empty. Backslashes are doubled before quotes are escaped, so a"b becomes a\"b
     * and the added backslash is not doubled again; a\b becomes a\\b. Other characters, including
     * control characters, pass through unchanged.
     */
    private static String escape(String value) {
        return value == null ? "" : value.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
