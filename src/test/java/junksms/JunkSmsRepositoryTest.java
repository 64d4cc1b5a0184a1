/*
 * Stores junk SMS entries as CallLogItem rows through the repository that the app's singleton
 * component gives. The tests check the read order, filtering by sender, and the read-marking
 * count.
 */
package junksms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calllog.CallLogItem;
import app.di.SingletonCImpl;
import app.logging.CoroutineLauncher;
import app.number.PhoneNumber;

/** The junk SMS store the SMS job writes to and the junk SMS screens read from. */
@RunWith(RobolectricTestRunner.class)
public class JunkSmsRepositoryTest {

    /**
     * Takes the repository from the app's own component rather than a separate instance, so these
     * tests use the same store the app does.
     */
    private static JunkSmsRepository repository() {
        SingletonCImpl component = (SingletonCImpl) CoroutineLauncher.getComponent(ApplicationProvider.getApplicationContext());
        return component.getHistoryRepository();
    }

    @Test
    public void storedMessagesComeBackNewestFirstAndBySender() {
        JunkSmsRepository repository = repository();
        // The fifth argument is the time used for ordering: with 1000, 2000 and 1500, newest-first
        // gives "new", then "sale", then "old".
        repository.insert(new CallLogItem("+819012345678", null, "old", "old", 1000L, false, 5L, 0L));
        repository.insert(new CallLogItem("+819012345678", null, "new", "new", 2000L, false, 6L, 0L));
        repository.insert(new CallLogItem("SHOPNEWS", null, "sale", "sale", 1500L, false, 7L, 0L));

        List<CallLogItem> all = repository.loadAll();
        assertEquals(3, all.size());
        assertEquals("new", all.get(0).body);
        assertEquals("sale", all.get(1).body);

        // Only the two rows from this sender come back, still newest first, so the row at index 0
        // is "new".
        List<CallLogItem> fromNumber = repository.loadBySender(new PhoneNumber("+819012345678"));
        assertEquals(2, fromNumber.size());
        assertEquals("new", fromNumber.get(0).detail);
        assertEquals(1, repository.loadBySender(new PhoneNumber("SHOPNEWS")).size());
    }

    @Test
    public void showingTheListMarksThemRead() {
        JunkSmsRepository repository = repository();
        repository.insert(new CallLogItem("+819012345678", null, "a", "a", 1000L, false, 5L, 0L));
        // The contact field is false on a freshly inserted row and becomes true after markAllRead.
        assertFalse(repository.loadAll().get(0).contact);

        // markAllRead returns how many rows it changed: 1 the first time, then 0 because the row
        // is already marked.
        assertEquals(1, repository.markAllRead());
        assertTrue(repository.loadAll().get(0).contact);
        assertEquals(0, repository.markAllRead());
    }
}
