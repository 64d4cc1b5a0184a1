/*
 * Immutable value type for one blacklist row, compared and hashed over all three fields so that
 * rows are equal by value.
 */
package blacklist;

/**
 * One row of the downloaded blacklist: the hashed caller id, its list code ("D" danger, "A"
 * alert) and when it was stored, in ms.
 */
public final class BlacklistEntry {
    public final String hash;
    public final String riskCode;
    public final long modified;

    public BlacklistEntry(String hash, String riskCode, long modified) {
        this.hash = hash;
        this.riskCode = riskCode;
        this.modified = modified;
    }

    public final String getHash() {
        return hash;
    }

    public final String getCode() {
        return riskCode;
    }

    public final long getModified() {
        return modified;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlacklistEntry)) {
            return false;
        }
        BlacklistEntry other = (BlacklistEntry) obj;
        // The long is compared first because it is the cheapest check. A null hash or code equals
        // only another null.
        return modified == other.modified
                && (hash == null ? other.hash == null : hash.equals(other.hash))
                && (riskCode == null ? other.riskCode == null : riskCode.equals(other.riskCode));
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, which agrees with equals treating two nulls as equal.
        int result = hash == null ? 0 : hash.hashCode();
        result = result * 31 + (riskCode == null ? 0 : riskCode.hashCode());
        // Folds the 64-bit time into an int by XORing its two halves: for modified 0x100000002 the
        // high half 1 XOR the low half 2 gives 3.
        return result * 31 + (int) (modified ^ (modified >>> 32));
    }

    @Override
    public String toString() {
        return "BlacklistEntry(hash=" + hash + ", code=" + riskCode + ", modified=" + modified + ")";
    }
}
