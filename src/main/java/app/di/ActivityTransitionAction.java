/*
 * Describes a move to an Activity class with optional Intent flags, as a Parcelable value whose
 * equality covers both fields.
 */
package app.di;

import android.os.Parcel;
import android.os.Parcelable;

import b7.v0_2;

public final class ActivityTransitionAction extends ActivityTransition {
    /**
     * Creator type 0, so createFromParcel reads the class-and-flags layout.
     */
    public static final Parcelable.Creator<ActivityTransitionAction> CREATOR = new ActionParcelCreator(0);
    /**
     * May be null, which both the parcel format and hashCode handle.
     */
    public final Integer intentFlags;
    public final Class targetActivityClass;

    public ActivityTransitionAction(Class targetActivityClass, Integer intentFlags) {
        v0_2.k("targetActivityClass", targetActivityClass);
        this.targetActivityClass = targetActivityClass;
        this.intentFlags = intentFlags;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityTransitionAction)) {
            return false;
        }
        ActivityTransitionAction activityTransitionAction = (ActivityTransitionAction) obj;
        if (!v0_2.d(this.targetActivityClass, activityTransitionAction.targetActivityClass)) {
            return false;
        }
        return v0_2.d(this.intentFlags, activityTransitionAction.intentFlags);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combine, and null flags add 0: a class hash h gives 31*h
        // with no flags and 31*h+4 with flags 4.
        int hashCode = this.targetActivityClass.hashCode() * 31;
        Integer num = this.intentFlags;
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivityTransitionAction(targetActivityClass=" + this.targetActivityClass + ", intentFlags=" + this.intentFlags + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        v0_2.k("out", parcel);
        // Write order must match the read order in ActionParcelCreator case 0.
        parcel.writeSerializable(this.targetActivityClass);
        Integer num = this.intentFlags;
        // A leading 1 marks that the flag value follows; a single 0 means no flags.
        int value;
        if (num == null) {
            value = 0;
        } else {
            parcel.writeInt(1);
            value = num;
        }
        // Flags 4 write 1 then 4, while null writes just 0, which the reader takes as no flags.
        parcel.writeInt(value);
    }
}
