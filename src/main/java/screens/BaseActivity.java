package screens;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens that host fragments.
 */
public abstract class BaseActivity extends FragmentActivity {
}
