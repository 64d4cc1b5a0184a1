package debugauth;

import android.view.View;
import android.widget.AdapterView;

import com.melrovik.tobilaphone.core.network.license.debug.MockConfig;

import java.util.List;

/**
 * Stores the code of the selected option in MockConfig. kind picks the setting: 0 info result,
 * 1 start result, 2 info status, anything else start status.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final List options;

    public SpinnerItemSelectedListener(int kind, List options) {
        this.kind = kind;
        this.options = options;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int code = ((StatusOption) options.get(position)).code;
        MockConfig config = MockConfig.INSTANCE;
        switch (kind) {
            case 0:
                config.setLicInfoResult(code);
                break;
            case 1:
                config.setLicStartResult(code);
                break;
            case 2:
                config.setLicInfoStatus(code);
                break;
            default:
                config.setLicStartStatus(code);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Keeps the current setting.
    }
}
