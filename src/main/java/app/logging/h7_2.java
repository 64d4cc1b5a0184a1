package app.logging;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/** Applies a font, once it has been loaded, to a text view that may be gone by then. */
public class h7_2 {
    public final WeakReference<TextView> view;
    public final int style;

    public h7_2(TextView view, int style) {
        this.view = new WeakReference<>(view);
        this.style = style;
    }

    /** The font arrived: set it, in the wanted style, on the view if it still exists. */
    public void e(Typeface typeface) {
        TextView textView = view.get();
        if (textView != null) {
            textView.setTypeface(typeface, style);
        }
    }
}
