package tasks;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import app.contacts.TimestampedContact;
import app.number.PhoneNumber;

import com.google.android.gms.internal.measurement.t4_2;

import reactive.CallbackSource;

import streams.EventCallback;

/**
 * Loads records for a stream. Kind 11 reads the phone rows of the contacts matching selection
 * (through the resolver in source.w) and reports each row with a number as a TimestampedContact;
 * a row whose update time cannot be read gets Integer.MAX_VALUE.
 */
public final class MultiTask implements CallbackSource {
    public final int kind;
    public final t4_2 source;
    public final String selection;
    public final String[] selectionArgs;

    public MultiTask(int kind, t4_2 source, String selection, String[] selectionArgs) {
        this.kind = kind;
        this.source = source;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public void loadDeviceRecords(EventCallback callback) {
        Cursor cursor;
        try {
            cursor = ((ContentResolver) source.w).query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, selection, selectionArgs, null);
        } catch (RuntimeException e) {
            callback.onError(e);
            return;
        }
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex("display_name"));
                    String number = cursor.getString(cursor.getColumnIndex("data1"));
                    long updatedAt = Integer.MAX_VALUE;
                    try {
                        updatedAt = cursor.getLong(cursor.getColumnIndex("contact_last_updated_timestamp"));
                    } catch (Exception ignored) {
                        // Kept at Integer.MAX_VALUE.
                    }
                    if (number != null && !number.isEmpty()) {
                        callback.onNext(new TimestampedContact(new PhoneNumber(number), name, updatedAt));
                    }
                }
            } finally {
                cursor.close();
            }
        }
        callback.onComplete();
    }
}
