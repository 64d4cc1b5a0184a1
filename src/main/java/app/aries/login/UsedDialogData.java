/*
 * Immutable value object carrying a shorter flag, nullable device info and a license key, with
 * equality, hashing and a text form covering all three fields.
 */
package app.aries.login;

import androidx.appcompat.widget.h3_2;

import b7.Intrinsics;

import com.melrovik.tobilaphone.core.network.license.model.LicenseDeviceInfo;

public final class UsedDialogData {
    public final boolean isShorter;
    public final LicenseDeviceInfo deviceInfo;
    public final String licenseKey;

    public UsedDialogData(boolean isShorter, LicenseDeviceInfo licenseDeviceInfo, String licenseKey) {
        Intrinsics.k("licenseKey", licenseKey);
        this.isShorter = isShorter;
        this.deviceInfo = licenseDeviceInfo;
        this.licenseKey = licenseKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsedDialogData)) {
            return false;
        }
        // The flag is checked first, then deviceInfo, then licenseKey, and the first mismatch
        // returns false.
        UsedDialogData usedDialogData = (UsedDialogData) obj;
        if (this.isShorter != usedDialogData.isShorter) {
            return false;
        }
        if (!Intrinsics.d(this.deviceInfo, usedDialogData.deviceInfo)) {
            return false;
        }
        if (!Intrinsics.d(this.licenseKey, usedDialogData.licenseKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is (h(isShorter) * 31 + h(deviceInfo)) * 31 + h(licenseKey), with a null deviceInfo
        // counting as 0. Example: isShorter false (1237) and no device info give 38347 * 31 =
        // 1188757 plus the key's hash.
        int hashCode = Boolean.hashCode(this.isShorter) * 31;
        LicenseDeviceInfo licenseDeviceInfo = this.deviceInfo;
        // licenseKey is used without a null guard, so it must be non-null.
        return this.licenseKey.hashCode() + ((hashCode + (licenseDeviceInfo == null ? 0 : licenseDeviceInfo.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UsedDialogData(isShorter=");
        sb.append(this.isShorter);
        sb.append(", deviceInfo=");
        sb.append(this.deviceInfo);
        sb.append(", licenseKey=");
        return h3_2.q(sb, this.licenseKey, ')');
    }
}
