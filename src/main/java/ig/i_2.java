package ig;

import java.util.UUID;

import app.startup.StartupTask;
import app.user.PreferenceKey;
import app.user.UserStatusManager;

import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;

/**
 * First startup step: gives the install its customer key (the key the customer id and the
 * licence registration are made from). Done once a key is stored; it is made only once and then
 * kept.
 */
public final class i_2 implements StartupTask {
    public final StartupActivity host;
    public final int requestCode;
    public final UserStatusManager userStatus;

    public i_2(StartupActivity host, int requestCode, UserStatusManager userStatus) {
        if (host == null) {
            throw new NullPointerException("host");
        }
        if (userStatus == null) {
            throw new NullPointerException("userStatus");
        }
        this.host = host;
        this.requestCode = requestCode;
        this.userStatus = userStatus;
    }

    @Override
    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public boolean isDone() {
        return userStatus.storage.c(PreferenceKey.CUSTOMER_KEY).length() > 0;
    }

    @Override
    public void start() {
        if (!isDone()) {
            userStatus.storage.f(PreferenceKey.CUSTOMER_KEY, UUID.randomUUID().toString());
        }
        onSuccess();
    }

    @Override
    public void onSuccess() {
        host.runNextStep();
    }

    /** The key could not be kept: startup cannot go on. */
    @Override
    public void onFailure() {
        host.finish();
    }

    @Override
    public String toString() {
        return "CustomerKeyStep";
    }
}
