/*
 * Immutable value object carrying an overwrite flag, nullable device info and a customer key, with
 * equality, hashing and a text form built over all three fields.
 */
package app.aries.login;

import androidx.appcompat.widget.h3_2;

import b7.Intrinsics;

import com.melrovik.tobilaphone.core.network.license.model.LicenseDeviceInfo;

public final class CompleteDialogData {
    public final boolean isOverwrite;
    public final LicenseDeviceInfo deviceInfo;
    public final String customerKey;

    public CompleteDialogData(boolean isOverwrite, LicenseDeviceInfo licenseDeviceInfo, String customerKey) {
        Intrinsics.k("customerKey", customerKey);
        this.isOverwrite = isOverwrite;
        this.deviceInfo = licenseDeviceInfo;
        this.customerKey = customerKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteDialogData)) {
            return false;
        }
        CompleteDialogData completeDialogData = (CompleteDialogData) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.isOverwrite != completeDialogData.isOverwrite) {
            return false;
        }
        if (!Intrinsics.d(this.deviceInfo, completeDialogData.deviceInfo)) {
            return false;
        }
        if (!Intrinsics.d(this.customerKey, completeDialogData.customerKey)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is (h(isOverwrite) * 31 + h(deviceInfo)) * 31 + h(customerKey), with a null
        // deviceInfo counting as 0. Example: isOverwrite true (1231) and no device info give 38161
        // * 31 = 1182991 plus the key's hash.
        int hashCode = Boolean.hashCode(this.isOverwrite) * 31;
        LicenseDeviceInfo licenseDeviceInfo = this.deviceInfo;
        // customerKey is dereferenced without a guard, so it must be non-null, while deviceInfo
        // may be null.
        return this.customerKey.hashCode() + ((hashCode + (licenseDeviceInfo == null ? 0 : licenseDeviceInfo.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CompleteDialogData(isOverwrite=");
        sb.append(this.isOverwrite);
        sb.append(", deviceInfo=");
        sb.append(this.deviceInfo);
        sb.append(", customerKey=");
        return h3_2.q(sb, this.customerKey, ')');
    }
}
