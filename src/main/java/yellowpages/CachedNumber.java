package yellowpages;

import android.database.Cursor;

import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;

import java.io.Serializable;

/**
 * One row of yellow_page_cache: what the yellow-page lookup said about a number, and when
 * (cached, epoch ms).
 */
public final class CachedNumber {
    public int id;
    public String name;
    public String displayNumber;
    public String strippedNumber;
    public String area;
    public boolean isInYellowPage;
    public long cached;

    /**
     * A cache row for the entry, stamped now; flag tells whether the number is in the yellow
     * pages.
     */
    public CachedNumber(PhoneEntry entry, boolean flag) {
        this.name = entry.name;
        this.displayNumber = entry.number.formatForDisplay();
        this.strippedNumber = entry.number.digitsOnly();
        this.area = entry.memo;
        this.isInYellowPage = flag;
        this.cached = System.currentTimeMillis();
    }

    private CachedNumber() {
    }

    /**
     * The row the cursor is on.
     */
    public static CachedNumber fromCursor(Cursor cursor) {
        CachedNumber row = new CachedNumber();
        row.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
        row.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
        row.displayNumber = cursor.getString(cursor.getColumnIndexOrThrow("displayNumber"));
        row.strippedNumber = cursor.getString(cursor.getColumnIndexOrThrow("strippedNumber"));
        row.area = cursor.getString(cursor.getColumnIndexOrThrow("area"));
        row.isInYellowPage = cursor.getInt(cursor.getColumnIndexOrThrow("isInYellowPage")) != 0;
        row.cached = cursor.getLong(cursor.getColumnIndexOrThrow("cached"));
        return row;
    }

    /**
     * The cached answer as an entry: yellow-page category when listed, unknown otherwise.
     */
    public Serializable toResult() {
        String number = displayNumber != null ? displayNumber : strippedNumber;
        PhoneEntry entry = new PhoneEntry(new PhoneNumber(number == null ? "" : number), name,
                isInYellowPage ? NumberCategory.yellow : NumberCategory.unknown);
        entry.memo = area;
        return entry;
    }
}
