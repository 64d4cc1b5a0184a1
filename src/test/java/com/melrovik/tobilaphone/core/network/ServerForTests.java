package com.melrovik.tobilaphone.core.network;

import java.io.IOException;

import stubs.server.MelrovikServer;

/**
 * Starts the API server replacement once and points the app at it through the melrovik.server
 * setting that HttpClient.getRetrofit (and the HTTP client, on each request) reads.
 */
public final class ServerForTests {
    private static MelrovikServer server;
    private static int port;

    private ServerForTests() {
    }

    public static synchronized MelrovikServer get() throws IOException {
        if (server == null) {
            server = new MelrovikServer();
            port = server.start(0);
        }
        // Set on every call: other tests point the setting at servers of their own.
        System.setProperty("melrovik.server", "http://127.0.0.1:" + port);
        return server;
    }
}
