package blacklist;

import java.util.List;

/**
 * Stored blacklist, keyed by hashed caller id.
 */
public interface BlacklistSource {
    /** Removes every entry. */
    void flush();

    /** Removes the entry for this hash, if any. */
    void unset(String hash);

    /** Adds the entries, replacing any with the same hash. */
    void set(List<BlacklistEntry> entries);

    /** The entry for this hash, or null when the number is not listed. */
    BlacklistEntry lookup(String hash);
}
