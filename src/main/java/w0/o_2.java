package w0;

import androidx.databinding.BaseObservable;

/**
 * An observable int (a view's visibility, say): w holds the value; set() tells the observers when
 * it changes.
 */
public class o_2 extends BaseObservable {
    public int w;

    public o_2(int value) {
        this.w = value;
    }

    public int get() {
        return w;
    }

    public void set(int value) {
        if (value != w) {
            w = value;
            notifyChange();
        }
    }
}
