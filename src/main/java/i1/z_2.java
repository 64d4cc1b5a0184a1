package i1;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's fragment-hosting activity (androidx's FragmentActivity as the app's code names it);
 * every app screen derives from it through h.n_2.
 */
public abstract class z_2 extends AppCompatActivity implements c.r {
}
