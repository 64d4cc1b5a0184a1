/*
 * Backs a number-blocking form by keeping the chosen list type, the block reason code, the
 * observable visibility flags and the description text for data binding. Reason codes 0, 2, 4 and
 * 5 map both ways to radio button ids: getReasonRadioId turns a code into an id, and
 * onReasonSelected turns an id back into a code. updateDescription sets the description text from
 * a list type's ordinal.
 */
package app.blocklist;

import android.app.Activity;

import app.di.AppContextHolder;
import app.mylist.ListType;

import binding.BooleanObservable;
import binding.ObservableValue;
import binding.ViewModelBase;

import com.melrovik.tobilaphone.mobile.android.R;

import app.holder.AppHolder;

public final class BlockNumberViewModel extends ViewModelBase {
    public final Activity activity;
    public final BooleanObservable contentVisible;
    public final ObservableValue descriptionResId;
    public final AppHolder repository;
    public boolean isRegistered = false;
    public final BooleanObservable loadingVisible = new BooleanObservable(false);
    /**
     * Starts at -1. The constructor overwrites it, and updateDescription replaces it with a list
     * type's code.
     */
    public int selectedReason = -1;
    public int reasonCode = 0;
    public final ObservableValue description = new ObservableValue();
    /** The label text the form's binding shows; none until a screen sets one. */
    public final ObservableValue label = new ObservableValue();
    public boolean isDone = false;

    public BlockNumberViewModel(Activity activity, int selectedReason, AppHolder appHolder) {
        BooleanObservable visible = new BooleanObservable(true);
        this.contentVisible = visible;
        this.descriptionResId = new ObservableValue(0);
        this.activity = activity;
        this.repository = appHolder;
        this.selectedReason = selectedReason;
    }

    /**
     * Maps a reason code to its radio button id. Any code other than 0, 2, 4 or 5 gives -1; for
     * example, 3 gives -1.
     */
    public static int getReasonRadioId(int reason) {
        if (reason == 0) {
            return R.id.ReasonForBlockRadioButtonOther;
        } else if (reason == 2) {
            return R.id.ReasonForBlockRadioButtonSales;
        } else if (reason == 4) {
            return R.id.ReasonForBlockRadioButtonWarning;
        } else if (reason != 5) {
            return -1;
        } else {
            return R.id.ReasonForBlockRadioButtonDanger;
        }
    }

    /**
     * Any id that is not Sales, Danger or Warning, including the Other button, falls to code 0. So
     * getReasonRadioId(4) gives the Warning id, and passing that id here gives 4 again.
     */
    public final void onReasonSelected(int checkedId) {
        if (checkedId == R.id.ReasonForBlockRadioButtonSales) {
            this.reasonCode = 2;
        } else if (checkedId == R.id.ReasonForBlockRadioButtonDanger) {
            this.reasonCode = 5;
        } else if (checkedId == R.id.ReasonForBlockRadioButtonWarning) {
            this.reasonCode = 4;
        } else {
            this.reasonCode = 0;
        }
        // Tells bindings that property id 21 changed, so views bound to the reason refresh.
        notifyPropertyChanged(21);
    }

    public final void updateDescription(ListType listType) {
        this.selectedReason = listType.code;
        int ordinal = listType.ordinal();
        // Ordinals 0, 1 and 2 pick the allow, deny and unwanted descriptions; any other ordinal
        // passes -1 to getString.
        String reasonString = AppContextHolder.context.getString(ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? -1 : R.string.NumberTypeRadioButtonUnwantedDescription : R.string.NumberTypeRadioButtonDenyDescription : R.string.NumberTypeRadioButtonAllowDescription);
        this.description.set(reasonString);
    }
}
