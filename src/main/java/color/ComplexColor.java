package color;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Shader;

import androidx.core.content.res.ComplexColorCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * A color read from a theme attribute: a plain color, a color state list, or a gradient shader.
 */
public final class ComplexColor {
    public final int color;
    public final int flags;
    public final Shader shader;
    public final ColorStateList colors;

    public ComplexColor(int color, int flags, Shader shader, ColorStateList colors) {
        this.color = color;
        this.flags = flags;
        this.shader = shader;
        this.colors = colors;
    }

    /** Inflates a color resource (a color state list or gradient) with the theme. */
    public static ComplexColor inflate(Resources resources, int resId, Resources.Theme theme) {
        ComplexColorCompat inflated = ComplexColorCompat.inflate(resources, resId, theme);
        if (inflated == null) {
            return null;
        }
        ColorStateList colors = inflated.isStateful()
                ? ResourcesCompat.getColorStateList(resources, resId, theme) : null;
        return new ComplexColor(inflated.getColor(), 0, inflated.getShader(), colors);
    }

    public boolean isGradient() {
        return shader != null;
    }

    public boolean isStateful() {
        return shader == null && colors != null && colors.isStateful();
    }
}
