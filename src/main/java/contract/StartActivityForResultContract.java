package contract;

import android.content.Context;
import android.content.Intent;

import result.ActivityResult;

/** Starts the given intent for a result; the result is the code and data handed back. */
public class StartActivityForResultContract {
    public Intent createIntent(Context context, Object input) {
        if (!(input instanceof Intent)) {
            throw new IllegalArgumentException("input must be an Intent: " + input);
        }
        return (Intent) input;
    }

    public ActivityResult parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
