/*
 * Lets the user drag an overlay popup up and down. On touch-down it records the finger's raw
 * screen Y and the popup's current position. Each move sets the position to that start plus the
 * finger's offset, clamped at zero, and applies it to the attached window. Release or cancel calls
 * updatePosition.
 */
package app.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.popup.AlertPopup;

/**
 * Lets the user drag the overlay popup up and down. The popup follows the finger; when it is
 * released the new position is stored through updatePosition().
 */
public final class PopupTouchListener implements View.OnTouchListener {
    public final int kind;
    public final AlertPopup popup;
    /**
     * Saved at ACTION_DOWN; every move measures from these values, not from the previous move.
     */
    private float downRawY;
    private int downPosition;

    public PopupTouchListener(int kind, AlertPopup popup) {
        if (popup == null) {
            throw new NullPointerException("popup");
        }
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawY = event.getRawY();
                downPosition = popup.getPopupPosition();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: down at rawY 400 with position 120, then the finger at 350 gives 120 -
                // 50 = 70, and at 200 gives -80, clamped to 0.
                int position = Math.max(0, downPosition + (int) (event.getRawY() - downRawY));
                popup.setPopupPosition(position);
                WindowManager.LayoutParams params = popup.getLayoutParams();
                params.y = position;
                WindowManager windowManager = (WindowManager) popup.context.getSystemService(Context.WINDOW_SERVICE);
                // The window is updated only while the layout has a parent, so a popup that is not
                // shown just keeps the stored position.
                if (windowManager != null && popup.getLayout().getParent() != null) {
                    windowManager.updateViewLayout(popup.getLayout(), params);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                popup.updatePosition();
                return true;
            // Other actions are not consumed.
            default:
                return false;
        }
    }
}
