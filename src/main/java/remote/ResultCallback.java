package remote;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import tasks.TaskSource;

/**
 * Binder the remote service calls back with the outcome of a request. Call 1 carries a status
 * code (0 for success) and, after a presence flag, a result Bundle; success completes the task
 * with the Bundle (or null), any other status fails it.
 */
public final class ResultCallback extends Binder implements IInterface {
    public static final int TRANSACTION_RESULT = IBinder.FIRST_CALL_TRANSACTION;

    public final RemoteApi api;
    public final TaskSource source;
    public final int kind;

    public ResultCallback(RemoteApi api, TaskSource source, int kind) {
        this.api = api;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        if (code != TRANSACTION_RESULT) {
            return super.onTransact(code, data, reply, flags);
        }
        int status = data.readInt();
        Bundle result = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
        if (status == 0) {
            source.complete(result);
        } else {
            source.fail(new IllegalStateException("Remote call failed with status " + status));
        }
        return true;
    }
}
