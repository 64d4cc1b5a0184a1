/*
 * Looks up a phone entry in the device contacts and saves an entry as a new contact, using the
 * ContentResolver held in resolver.w for both. Method b queries phone data rows whose number
 * matches any of five spellings of the entry's number. It passes a marked copy of the entry to
 * emitter.d, or calls emitter.b() when nothing matches. Method a inserts a raw contact, then a
 * name row and a phone row tied to its id, and passes a TimestampedContact stamped with the
 * current time to emitter.d.
 */
package app.contacts;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import com.google.android.gms.internal.measurement.t4_2;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.number.NumberCategory;
import app.number.PhoneEntry;

import pd.k_2;
import pd.s_2;

import yd.a_2;

public final class ContactSaver implements k_2, s_2 {
    /**
     * Every query and insert in this class casts resolver.w to ContentResolver.
     */
    public final t4_2 resolver;

    /**
     * Contact to look up or save.
     */
    public final PhoneEntry contact;

    public ContactSaver(t4_2 resolver, PhoneEntry phoneEntry) {
        this.resolver = resolver;
        this.contact = phoneEntry;
    }

    @Override
    public void b(a_2 emitter) {
        t4_2 resolver = this.resolver;
        // Calling getClass() here throws a NullPointerException when resolver is null, before any
        // query runs.
        resolver.getClass();
        PhoneEntry phoneEntry = this.contact;
        String[] projection = {"display_name", "data1"};
        // The six placeholders line up in order with selectionArgs: the first is the phone
        // mimetype, the next four are compared with data1, and the last with data4.
        String format = String.format("%s = ? AND (%s = ? OR %s = ? OR %s = ? OR %s = ? OR %s = ?)", Arrays.copyOf(new Object[]{"mimetype", "data1", "data1", "data1", "data1", "data4"}, 6));
        // A stored number may be spelled several ways, so data1 is tried as the raw string, the
        // raw string with separators stripped, the display form, and the display form with every
        // hyphen replaced by a space. For example, 555-0100 is also tried as 555 0100. The data4
        // column is tried with the E.164 form.
        Matcher matcher = Pattern.compile("-").matcher(phoneEntry.number.formatForDisplay());
        String[] selectionArgs = {"vnd.android.cursor.item/phone_v2", phoneEntry.number.raw, PhoneNumberUtils.stripSeparators(phoneEntry.number.raw), phoneEntry.number.formatForDisplay(), matcher.replaceAll(" "), phoneEntry.number.toE164()};
        Cursor query = ((ContentResolver) resolver.w).query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, format, selectionArgs, null);
        if (query != null) {
            // Only the first matching row is used. The clone leaves the caller's entry untouched
            // and takes the row's display name, the telbook category, hidden set to true and
            // blocked set to false.
            if (query.moveToFirst()) {
                PhoneEntry clone = phoneEntry.clone();
                clone.name = query.getString(query.getColumnIndex("display_name"));
                clone.category = NumberCategory.telbook;
                clone.hidden = true;
                clone.blocked = false;
                emitter.d(clone);
                query.close();
                return;
            }
            // The cursor is closed on both the match and the no-match path.
            query.close();
        }
        // Reached when the cursor is null or the query found no row.
        emitter.b();
    }

    @Override
    public void a(a_2 emitter) {
        t4_2 resolver = this.resolver;
        resolver.getClass();
        PhoneEntry phoneEntry = this.contact;
        ContentValues contentValues = new ContentValues();
        // The empty ContentValues creates a bare raw contact. The id parsed from the returned Uri
        // links the two data rows inserted after it.
        Uri insert = ((ContentResolver) resolver.w).insert(ContactsContract.RawContacts.CONTENT_URI, contentValues);
        if (insert == null) {
            emitter.c(new Throwable("Failed to insert to contacts."));
            return;
        }
        long parseId = ContentUris.parseId(insert);
        // The same ContentValues is reused, so it is cleared first to keep columns of the previous
        // row out of the next insert.
        contentValues.clear();
        contentValues.put("raw_contact_id", Long.valueOf(parseId));
        contentValues.put("mimetype", "vnd.android.cursor.item/name");
        contentValues.put("data2", phoneEntry.name);
        ((ContentResolver) resolver.w).insert(ContactsContract.Data.CONTENT_URI, contentValues);
        contentValues.clear();
        contentValues.put("raw_contact_id", Long.valueOf(parseId));
        contentValues.put("mimetype", "vnd.android.cursor.item/phone_v2");
        contentValues.put("data1", phoneEntry.number.formatForDisplay());
        contentValues.put("data2", Integer.valueOf(2));
        ((ContentResolver) resolver.w).insert(ContactsContract.Data.CONTENT_URI, contentValues);
        // Reached only after the raw contact insert returned a Uri. savedAt is in milliseconds
        // since the epoch.
        emitter.d(new TimestampedContact(phoneEntry.number, phoneEntry.name, System.currentTimeMillis()));
    }
}
