/*
 * Rebuilds the two ActivityTransition kinds from a Parcel and makes typed arrays for them,
 * choosing the kind from the int given at construction.
 */
package app.di;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import b7.v0_2;

// type 0 creates ActivityTransitionAction, any other value ActivityTransitionByIntentAction.
public final class ActionParcelCreator implements Parcelable.Creator {
    public final int type;

    public ActionParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                v0_2.k("parcel", parcel);
                // Reads the layout writeToParcel wrote: the class, then a marker int where 0 means
                // null flags and any other value means the flags follow.
                return new ActivityTransitionAction((Class) parcel.readSerializable(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
            default:
                v0_2.k("parcel", parcel);
                // ActivityTransitionByIntentAction's class loader is used to load the Intent.
                return new ActivityTransitionByIntentAction((Intent) parcel.readParcelable(ActivityTransitionByIntentAction.class.getClassLoader()));
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new ActivityTransitionAction[size];
            default:
                return new ActivityTransitionByIntentAction[size];
        }
    }
}
