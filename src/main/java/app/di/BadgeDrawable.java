/*
 * Draws the i.d_2 base image and, when showBadge is set, paints a badge bitmap offset up and to
 * the right of the bounds. Each draw with the badge on loads the badge drawable, renders it into a
 * fresh bitmap and copies that bitmap onto the canvas.
 */
package app.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import b7.v0_2;

import com.melrovik.tobilaphone.mobile.android.R;

public final class BadgeDrawable extends i.d_2 {
    public final Context context;
    /**
     * When false, draw leaves only what the base class paints.
     */
    public boolean showBadge;

    public BadgeDrawable(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final void draw(Canvas canvas) {
        v0_2.k("canvas", canvas);
        super.draw(canvas);
        // Zero width or height skips the badge, as does a missing drawable below.
        if (this.showBadge && getBounds().height() != 0 && getBounds().width() != 0) {
            Drawable drawable = if_.x_2.h(this.context, R.drawable.ic_badge_big_white);
            if (drawable != null) {
                Rect bounds = getBounds();
                v0_2.i("getBounds(...)", bounds);
                // The badge is rendered at 90% of the bounds and drawn shifted up and to the right.
                int badgeWidth = (int) (((double) bounds.width()) * 0.9d);
                int badgeHeight = (int) (((double) bounds.height()) * 0.9d);
                Bitmap badgeBitmap = Bitmap.createBitmap(badgeWidth, badgeHeight, Bitmap.Config.ARGB_8888);
                v0_2.i("createBitmap(...)", badgeBitmap);
                Canvas badgeCanvas = new Canvas(badgeBitmap);
                drawable.setBounds(0, 0, badgeWidth, badgeHeight);
                drawable.draw(badgeCanvas);
                // Both offsets come from the height: 48x48 bounds give a 43x43 badge drawn at left
                // 16 and top -12, partly above the bounds.
                float left = ((float) (getBounds().height() * 1)) / 3.0f;
                float top = ((float) (-getBounds().height())) / 4.0f;
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                canvas.drawBitmap(badgeBitmap, left, top, paint);
            }
        }
    }
}
