package c;

import android.content.Intent;

/**
 * A screen that can start another for a result (androidx's ComponentActivity as the app's code
 * names it); every app activity is one.
 */
public interface r {
    void startActivityForResult(Intent intent, int requestCode);
}
