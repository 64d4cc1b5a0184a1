package result;

import android.app.Activity;
import android.content.Intent;

import contract.StartActivityForResultContract;

/**
 * Starts an activity for a result under its own request code and hands the result, when it comes
 * back, to the callback it was registered with.
 */
public final class ResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final StartActivityForResultContract contract;
    public final ResultCallback callback;

    public ResultLauncher(Activity activity, int requestCode, StartActivityForResultContract contract,
            ResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** launch under its short name. */
    public void a(Object input) {
        launch(input);
    }

    /** Hands the result to the callback when it answers this launcher's request; says whether it did. */
    public boolean dispatch(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return false;
        }
        callback.onResult(contract.parseResult(resultCode, data));
        return true;
    }
}
