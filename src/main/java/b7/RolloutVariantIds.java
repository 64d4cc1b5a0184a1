/*
 * Value pair of required rollout and variant ids; equality and hash both use exactly those two
 * strings.
 */
package b7;

/**
 * The rollout and variant a device is in. Both ids are required.
 */
public final class RolloutVariantIds {
    public final String rolloutId;
    public final String variantId;

    public RolloutVariantIds(String rolloutId, String variantId) {
        if (rolloutId == null) {
            throw new NullPointerException("Null rolloutId");
        }
        if (variantId == null) {
            throw new NullPointerException("Null variantId");
        }
        this.rolloutId = rolloutId;
        this.variantId = variantId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RolloutVariantIds)) {
            return false;
        }
        RolloutVariantIds other = (RolloutVariantIds) o;
        // Both fields are non-null by construction, so equals can be called on them directly.
        return rolloutId.equals(other.rolloutId) && variantId.equals(other.variantId);
    }

    @Override
    public int hashCode() {
        // Mixes the two string hashes with 1000003; the multiplication may overflow and wrap,
        // which only changes the spread of hash values.
        return ((rolloutId.hashCode() ^ 1000003) * 1000003) ^ variantId.hashCode();
    }

    @Override
    public String toString() {
        return "RolloutVariant{rolloutId=" + rolloutId + ", variantId=" + variantId + "}";
    }
}
