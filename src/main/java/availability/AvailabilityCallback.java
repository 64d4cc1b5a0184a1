package availability;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import tasks.TaskSource;

/**
 * The binder the availability service answers through. Call 1 carries a status int: 0 completes
 * the task with true, anything else fails it naming the status. Either way the state keeps the
 * status.
 */
public final class AvailabilityCallback extends Binder implements IInterface {
    public static final String DESCRIPTOR = "availability.IAvailabilityCallback";

    public final ConnectionState state;
    public final TaskSource taskSource;
    public final int kind;

    public AvailabilityCallback(ConnectionState state, TaskSource taskSource, int kind) {
        this.state = state;
        this.taskSource = taskSource;
        this.kind = kind;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int status = data.readInt();
        state.status = status;
        if (status == 0) {
            taskSource.complete(Boolean.TRUE);
        } else {
            taskSource.fail(new Exception("API availability check failed with status " + status));
        }
        return true;
    }
}
