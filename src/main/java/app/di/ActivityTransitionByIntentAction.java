/*
 * Describes a move to an Activity through a full Intent, as a Parcelable value whose equality and
 * hash come from that Intent alone.
 */
package app.di;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import b7.v0_2;

public final class ActivityTransitionByIntentAction extends ActivityTransition {
    /**
     * Creator type 1; ActionParcelCreator treats every non-zero type this way.
     */
    public static final Parcelable.Creator<ActivityTransitionByIntentAction> CREATOR = new ActionParcelCreator(1);
    public final Intent intent;

    public ActivityTransitionByIntentAction(Intent intent) {
        v0_2.k("intent", intent);
        this.intent = intent;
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
        if (!(obj instanceof ActivityTransitionByIntentAction)) {
            return false;
        }
        // Equality is judged through v0_2.d on the two intents only.
        return v0_2.d(this.intent, ((ActivityTransitionByIntentAction) obj).intent);
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "ActivityTransitionByIntentAction(intent=" + this.intent + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        v0_2.k("out", parcel);
        // The Intent is the only data written, matching the single readParcelable in
        // ActionParcelCreator.
        parcel.writeParcelable(this.intent, flags);
    }
}
