package j2;

import androidx.work.OneTimeWorkRequest;

/** A one-time work request: hands on to WorkManager's OneTimeWorkRequest. */
public final class v_2 {
    public final OneTimeWorkRequest request;

    public v_2(OneTimeWorkRequest request) {
        if (request == null) {
            throw new NullPointerException("request");
        }
        this.request = request;
    }
}
