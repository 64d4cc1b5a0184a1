// Stand-in for the Play services Gservices reader: queries the settings provider; lets the app's code run here.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.database.Cursor;

import java.util.HashMap;

public final class q0_2 {
    private q0_2() {
    }

    /** Every key/value whose key starts with one of the prefixes. */
    public static HashMap d(ContentResolver resolver, String[] prefixes) throws n4_2 {
        Cursor cursor = resolver.query(k4_2.b, null, null, prefixes, null);
        if (cursor == null) {
            throw new n4_2("Unable to query Gservices for prefixes");
        }
        HashMap<String, String> map = new HashMap<>();
        try {
            while (cursor.moveToNext()) {
                map.put(cursor.getString(0), cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return map;
    }

    /** The value of one key, or null when it is not set. */
    public static String c(ContentResolver resolver, String key) throws n4_2 {
        Cursor cursor = resolver.query(k4_2.a, null, null, new String[]{key}, null);
        if (cursor == null) {
            throw new n4_2("ContentProvider query returned null cursor");
        }
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(1);
        } finally {
            cursor.close();
        }
    }
}
