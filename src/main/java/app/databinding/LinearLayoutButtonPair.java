/*
 * Plain holder that pairs a LinearLayout container with one Button, both fixed at construction.
 */
package app.databinding;

import android.widget.Button;
import android.widget.LinearLayout;

public final class LinearLayoutButtonPair {
    public final Button button;
    public final LinearLayout container;

    public LinearLayoutButtonPair(LinearLayout container2, Button button2) {
        this.container = container2;
        this.button = button2;
    }
}
