/*
 * Wraps a binder and delivers each Message to it as a one-way transaction tagged with DESCRIPTOR,
 * so the remote side can check the interface before it reads the message.
 */
package messenger;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends messages to a remote messenger that speaks the compat messenger interface.
 */
public final class MessengerCompat {
    public static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";

    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }

    public IBinder getBinder() {
        return binder;
    }

    /** One-way send of the message. */
    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeInt(1);
            message.writeToParcel(data, 0);
            // FLAG_ONEWAY returns without waiting for the remote side, so no reply parcel is
            // passed.
            binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Runs even when transact throws, returning the parcel to the pool.
            data.recycle();
        }
    }
}
