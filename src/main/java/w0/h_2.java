package w0;

import android.widget.RadioGroup;

/**
 * Told which button of a radio group was checked.
 */
public interface h_2 {
    void onCheckedChanged(RadioGroup group, int checkedId);
}
