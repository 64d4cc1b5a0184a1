package splash;

import android.app.Activity;
import android.window.SplashScreenView;

/** The system splash screen from Android 12: it is removed as soon as it is done. */
public class SplashScreenApi31 extends SplashScreenLegacy {
    public SplashScreenApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void install() {
        super.install();
        activity.getSplashScreen().setOnExitAnimationListener(SplashScreenView::remove);
    }
}
