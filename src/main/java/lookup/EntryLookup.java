package lookup;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import app.number.NumberCategory;
import app.number.PhoneEntry;

import kotlin.jvm.functions.Function0;

import notification.AppEventsManager;

/**
 * Looks the entry's number up in the phone's contacts. Kind 1 gives a phone-book entry with the
 * contact's name, or null when the number is not a contact (or contacts can't be read).
 */
public final class EntryLookup implements Function0<PhoneEntry> {
    public final PhoneEntry entry;
    public final int kind;

    public EntryLookup(PhoneEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public PhoneEntry invoke() {
        String number = entry.number.toDialNumber();
        if (number == null || number.isEmpty()) {
            return null;
        }
        ContentResolver resolver = AppEventsManager.getApplication().getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor;
        try {
            cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        } catch (SecurityException noPermission) {
            return null;
        }
        if (cursor == null) {
            return null;
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new PhoneEntry(entry.number, cursor.getString(0), NumberCategory.telbook);
        } finally {
            cursor.close();
        }
    }
}
