package app.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Views of the overlay permission guide layout: the root, the go-to-settings button, the main
 * image and the container (the root again).
 */
public final class OverlayPermissionGuideBinding {
    public final LinearLayout root;
    public final Button button;
    public final ImageView mainImage;
    public final LinearLayout container;

    public OverlayPermissionGuideBinding(LinearLayout root, Button button, ImageView mainImage, LinearLayout container) {
        this.root = root;
        this.button = button;
        this.mainImage = mainImage;
        this.container = container;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
