/*
 * Callback through which a startup step receives an activity result: the request code, the result
 * code and the returned intent.
 */
package app.startup;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int i, int i2, Intent intent);
}
