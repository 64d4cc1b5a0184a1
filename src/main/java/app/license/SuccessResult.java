/*
 * Licence result for a successful check, holding the customer key, expiry time, an overwrite flag
 * and optional device info. equals compares all four fields, with the key and device info compared
 * through Checks.areEqual, and hashCode combines the same four, so equal results hash alike.
 * toString labels the expiry "expired".
 */
package app.license;

import checks.Checks;

import com.melrovik.tobilaphone.core.network.license.model.LicenseDeviceInfo;

public final class SuccessResult extends LicenseResult {

    public final String customerKey;

    public final LicenseDeviceInfo deviceInfo;

    public final long expirationTime;

    /**
     * Part of both equals and hashCode, so two results that differ only in this flag are unequal.
     */
    public final boolean overwrite;

    public SuccessResult(String customerKey, long expirationTime, boolean overwrite, LicenseDeviceInfo licenseDeviceInfo) {
        this.customerKey = customerKey;
        this.expirationTime = expirationTime;
        this.overwrite = overwrite;
        this.deviceInfo = licenseDeviceInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        if (!Checks.areEqual(this.customerKey, successResult.customerKey)) {
            return false;
        }
        if (this.expirationTime != successResult.expirationTime) {
            return false;
        }
        if (this.overwrite != successResult.overwrite) {
            return false;
        }
        if (!Checks.areEqual(this.deviceInfo, successResult.deviceInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // customerKey must be non-null for hashCode, which calls its hashCode directly; a null
        // deviceInfo counts as 0. The result is ((h(key)*31 + h(expiry))*31 + h(overwrite))*31 +
        // h(deviceInfo).
        int hashCode = this.customerKey.hashCode() * 31;
        return (Boolean.hashCode(this.overwrite) + ((Long.hashCode(this.expirationTime) + hashCode) * 31)) * 31 + (this.deviceInfo == null ? 0 : this.deviceInfo.hashCode());
    }

    public final String toString() {
        // For example: Success(customerKey=k, expired=5000, overwrite=true, deviceInfo=null).
        StringBuilder builder = new StringBuilder("Success(customerKey=");
        builder.append(this.customerKey);
        builder.append(", expired=");
        builder.append(this.expirationTime);
        builder.append(", overwrite=");
        builder.append(this.overwrite);
        builder.append(", deviceInfo=");
        builder.append(this.deviceInfo);
        builder.append(')');
        return builder.toString();
    }
}
