package splash;

import android.app.Activity;

/**
 * The splash screen before Android 12: the launch theme's window background is the splash, so
 * installing only records that the splash is shown until the activity draws its content.
 */
public class SplashScreenLegacy {
    public final Activity activity;
    public boolean installed;

    public SplashScreenLegacy(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        this.activity = activity;
    }

    public void install() {
        installed = true;
    }
}
