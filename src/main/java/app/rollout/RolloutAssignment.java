/*
 * Value object for one rollout parameter assignment. All five fields take part in equality,
 * hashing and printing.
 */
package app.rollout;

public final class RolloutAssignment extends Assignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    /**
     * Two assignments are equal only when all four strings match by equals and the template
     * versions are the same. The string fields must be non-null, or this method throws.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Assignment)) {
            return false;
        }
        RolloutAssignment rolloutAssignment = (RolloutAssignment) ((Assignment) obj);
        if (this.rolloutId.equals(rolloutAssignment.rolloutId) && this.variantId.equals(rolloutAssignment.variantId) && this.parameterKey.equals(rolloutAssignment.parameterKey) && this.parameterValue.equals(rolloutAssignment.parameterValue) && this.templateVersion == rolloutAssignment.templateVersion) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // rolloutId's hash is XORed with 1000003 and then multiplied by 1000003. Each of the other
        // strings is then XORed in and multiplied by 1000003 in turn. The long version is folded
        // to an int by XORing its high and low 32 bits, as Long.hashCode does. For example,
        // 4294967297 (2^32 + 1) folds to 0.
        int hashCode = (((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003;
        long version = this.templateVersion;
        return ((int) (version ^ (version >>> 32))) ^ hashCode;
    }

    /**
     * Example output: RolloutAssignment{rolloutId=r, variantId=v, parameterKey=k,
     * parameterValue=p, templateVersion=3}.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutId=");
        builder.append(this.rolloutId);
        builder.append(", variantId=");
        builder.append(this.variantId);
        builder.append(", parameterKey=");
        builder.append(this.parameterKey);
        builder.append(", parameterValue=");
        builder.append(this.parameterValue);
        builder.append(", templateVersion=");
        builder.append(this.templateVersion);
        builder.append("}");
        return builder.toString();
    }
}
