/*
 * Checks that a PrefixedContext wrapped around the Robolectric application context keeps shared
 * preferences under a prefixed name and keeps files, cache and databases in a subdirectory of the
 * application's own. Each test builds a fresh wrapper with the prefix "kit" and the subdirectory
 * "sub".
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefixedContextTest {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Test
    public void keepsPreferencesAndFilesApartUnderItsPrefix() {
        PrefixedContext kit = new PrefixedContext(app, "kit", "sub");
        kit.getSharedPreferences("settings", 0).edit().putString("k", "kit").commit();
        // The same key written through the application under the plain name shows that the
        // wrapper's value lives in a file of its own and is not overwritten.
        app.getSharedPreferences("settings", 0).edit().putString("k", "app").commit();

        // The wrapper's "settings" file is the application's "kit:settings", so the prefix and the
        // name are joined by a colon.
        assertEquals("kit", app.getSharedPreferences("kit:settings", 0).getString("k", null));
        assertEquals(new File(app.getFilesDir(), "sub"), kit.getFilesDir());
        assertEquals(new File(app.getCacheDir(), "sub"), kit.getCacheDir());
    }

    @Test
    public void opensItsDatabaseInTheSubdirectory() {
        PrefixedContext kit = new PrefixedContext(app, "kit", "sub");
        SQLiteDatabase db = kit.openOrCreateDatabase("t.db", 0, null);
        db.close();
        // Expected path: the folder of the application's own "t.db", then "sub", then "t.db".
        File expected = new File(new File(app.getDatabasePath("t.db").getParentFile(), "sub"), "t.db");
        assertEquals(expected, kit.getDatabasePath("t.db"));
        // The file must exist, which proves that openOrCreateDatabase created it there and not
        // only that getDatabasePath reports that path.
        assertTrue(expected.exists());
    }
}
