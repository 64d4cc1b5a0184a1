/*
 * A successful RegistrationResult holding a key string, a settings URL and a sales method.
 * Equality compares all three fields. toString lists them in the form Success(keyString=...,
 * settingUrl=..., salesMethod=...).
 */
package app.devicereg;

import androidx.appcompat.widget.h3_2;

import checks.Checks;

import hash.HashUtils;

public final class Success extends RegistrationResult {
    public final String keyString;
    public final String salesMethod;
    public final String settingUrl;

    public Success(String keyString, String settingUrl, String salesMethod) {
        this.keyString = keyString;
        this.settingUrl = settingUrl;
        this.salesMethod = salesMethod;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!Checks.areEqual(this.keyString, success.keyString)) {
            return false;
        }
        if (!Checks.areEqual(this.settingUrl, success.settingUrl)) {
            return false;
        }
        if (!Checks.areEqual(this.salesMethod, success.salesMethod)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash chains the three fields with a factor of 31. keyString must be non-null or this
        // line throws. settingUrl is folded in through HashUtils.combine. A null salesMethod adds
        // 0, so it is allowed here.
        int keyHash = this.keyString.hashCode() * 31;
        int hashCode = HashUtils.combine(this.settingUrl, keyHash, 31);
        String str = this.salesMethod;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Success(keyString=");
        sb.append(this.keyString);
        sb.append(", settingUrl=");
        sb.append(this.settingUrl);
        sb.append(", salesMethod=");
        return h3_2.q(sb, this.salesMethod, ')');
    }
}
