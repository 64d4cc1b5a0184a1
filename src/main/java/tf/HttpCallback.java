package tf;

import java.io.IOException;

import connection.HttpCall;

/**
 * Told how an HTTP call ended: with a response, or with the failure that stopped it.
 */
public interface HttpCallback {
    void onResponse(HttpCall call, j0_2 response);

    void onFailure(HttpCall call, IOException e);
}
