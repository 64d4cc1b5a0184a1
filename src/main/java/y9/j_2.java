/*
 * A TabLayout subclass that adds only two constructors, each passing its arguments straight to
 * TabLayout.
 */
package y9;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/** The tab strip above a pager. */
public class j_2 extends TabLayout {
    public j_2(Context context) {
        super(context);
    }

    public j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
