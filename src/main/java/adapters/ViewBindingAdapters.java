package adapters;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.widget.TextView;

/**
 * Setters the bindings use for text and top drawables; each leaves the view alone when nothing
 * would change.
 */
public final class ViewBindingAdapters {
    private ViewBindingAdapters() {
    }

    /** Puts drawable on top of the view at its intrinsic size; the other sides are kept. */
    public static void setDrawable(TextView view, Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        Drawable[] drawables = view.getCompoundDrawables();
        if (drawables[1] == drawable) {
            return;
        }
        view.setCompoundDrawables(drawables[0], drawable, drawables[2], drawables[3]);
    }

    /** Sets the text unless it is already shown; null and empty count as the same. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current) {
            return;
        }
        if (text == null && current.length() == 0) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(current)) {
                return;
            }
        } else if (text != null && current != null && text.toString().equals(current.toString())) {
            return;
        }
        view.setText(text);
    }
}
