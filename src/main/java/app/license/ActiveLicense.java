/*
 * Immutable value for an active licence: its expiry time, an optional isShorter flag, an isUsed
 * flag and the device info it is bound to. equals compares all four fields, passing the nullable
 * isShorter and deviceInfo through Checks.areEqual. hashCode folds the same four fields, so equal
 * objects hash alike.
 */
package app.license;

import checks.Checks;

import com.melrovik.tobilaphone.core.network.license.model.LicenseDeviceInfo;

public final class ActiveLicense extends LicenseStatus {

    public final LicenseDeviceInfo deviceInfo;

    public final long expirationTime;

    public final boolean isUsed;

    public final Boolean isShorter;

    public ActiveLicense(long expirationTime, Boolean isShorter, boolean isUsed, LicenseDeviceInfo licenseDeviceInfo) {
        this.expirationTime = expirationTime;
        this.isShorter = isShorter;
        this.isUsed = isUsed;
        this.deviceInfo = licenseDeviceInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveLicense)) {
            return false;
        }
        ActiveLicense activeLicense = (ActiveLicense) obj;
        if (this.expirationTime != activeLicense.expirationTime) {
            return false;
        }
        if (!Checks.areEqual(this.isShorter, activeLicense.isShorter)) {
            return false;
        }
        // This parses as (!isUsed) == other.isUsed, which is true exactly when the two flags
        // differ, so differing flags return false.
        if (!this.isUsed == activeLicense.isUsed) {
            return false;
        }
        if (!Checks.areEqual(this.deviceInfo, activeLicense.deviceInfo)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = Long.hashCode(this.expirationTime) * 31;
        // Computes ((h(expiry)*31 + h(isShorter))*31 + h(isUsed))*31 + h(deviceInfo), where a null
        // field counts as 0 and overflow wraps as ordinary int arithmetic.
        return ((((hashCode + (this.isShorter == null ? 0 : this.isShorter.hashCode())) * 31) + Boolean.hashCode(this.isUsed)) * 31) + (this.deviceInfo == null ? 0 : this.deviceInfo.hashCode());
    }

    public final String toString() {
        // The expiry is printed under the label "expired", for example Active(expired=5000,
        // isShorter=null, isUsed=false, deviceInfo=null).
        StringBuilder builder = new StringBuilder("Active(expired=");
        builder.append(this.expirationTime);
        builder.append(", isShorter=");
        builder.append(this.isShorter);
        builder.append(", isUsed=");
        builder.append(this.isUsed);
        builder.append(", deviceInfo=");
        builder.append(this.deviceInfo);
        builder.append(')');
        return builder.toString();
    }
}
