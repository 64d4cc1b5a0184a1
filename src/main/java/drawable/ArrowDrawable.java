package drawable;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

/**
 * The drawer toggle's hamburger-to-arrow icon. progress (0 = hamburger, 1 = arrow) and
 * verticalMirror are set directly; invalidateSelf() applies them before redrawing.
 */
public class ArrowDrawable extends DrawerArrowDrawable {
    public float progress;
    public boolean verticalMirror;

    public ArrowDrawable(Context context) {
        super(context);
    }

    @Override
    public void invalidateSelf() {
        if (getProgress() != progress) {
            super.setProgress(progress);
        }
        super.setVerticalMirror(verticalMirror);
        super.invalidateSelf();
    }
}
