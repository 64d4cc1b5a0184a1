/*
 * Abstract binding base with no views or variables of its own.
 */
package app.databinding;

import android.view.View;

public abstract class SingleLayoutBinding extends w0.z_2 {
    public SingleLayoutBinding(Object obj, final View view) {
        super(0, view, obj);
    }
}
