package result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A request to start an IntentSender for a result: the sender, an optional fill-in intent and
 * the flag mask and values to apply. Read back by android.support.v4.media.a_2 with index 11.
 */
public final class IntentSenderInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.a_2(11);

    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderInfo(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        if (intentSender == null) {
            throw new NullPointerException("intentSender");
        }
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }
}
