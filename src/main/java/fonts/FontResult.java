package fonts;

import android.graphics.Typeface;

/**
 * Outcome of a font request: status 0 with the typeface, or a failure status and no typeface.
 */
public final class FontResult {
    public final Typeface typeface;
    public final int status;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.status = 0;
    }

    public FontResult(int status) {
        this.typeface = null;
        this.status = status;
    }
}
