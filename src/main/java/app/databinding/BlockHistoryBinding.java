/*
 * Binds a block-history layout to a NumberListViewModel. Its three BooleanObservable fields,
 * loading, error and allowed, each set one button's text colour and one view's visibility, and
 * emptyView is hidden whenever the view model or a full pass is marked. Changes arrive through
 * onFieldChange, which only sets bits in dirtyFlags. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose bits are set. markDirtyAndRebind,
 * called at the end of the constructor, sets the bit that makes the first pass compute every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrovik.tobilaphone.mobile.android.R;

import binding.BooleanObservable;
import binding.DataBindingBase;
import app.blocklist.NumberListViewModel;

public final class BlockHistoryBinding extends RecyclerButtonsBinding {
    /**
     * These four views come from slots 4 to 7 of the mapped view array; executeBindings changes
     * only their visibility.
     */
    public final View emptyView;
    public final View firstMessageView;
    public final View listView;
    public final View errorView;

    /**
     * Maps layout ids that carry no binding expressions to fixed slots, 8 to 10, in the array
     * built by mapBindings, so the constructor can pass those views to the superclass.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Pending work, guarded by this object's lock: bit 1 is the loading field, 2 the view model, 4
     * the error field, 8 the allowed field and 16 a full rebind.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.HistoryList, 8);
        viewIndexMap.put(R.id.HistoryEmpty, 9);
        viewIndexMap.put(R.id.HistoryFirstMessage, 10);
    }

    public BlockHistoryBinding(View root) {
        // The array has eleven slots: 0 is the root LinearLayout, 1 to 7 hold the buttons and
        // views cast below, and 8 to 10 come from viewIndexMap.
        this(root, DataBindingBase.mapBindings(root, 11, null, viewIndexMap));
    }

    private BlockHistoryBinding(View root, Object[] views) {
        super(null, root, (TextView) views[9], (TextView) views[10], (RecyclerView) views[8], (Button) views[1], (Button) views[2], (Button) views[3]);
        // -1 sets every bit for now; markDirtyAndRebind replaces it with 16 at the end of the
        // constructor.
        this.dirtyFlags = -1;

        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        this.emptyView = (View) views[4];
        this.emptyView.setTag(null);
        this.firstMessageView = (View) views[5];
        this.firstMessageView.setTag(null);
        this.listView = (View) views[6];
        this.listView.setTag(null);
        this.errorView = (View) views[7];
        this.errorView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Runs last, so every view field is already assigned before any rebind reads it.
        markDirtyAndRebind();
    }

    @Override
    public final void executeBindings() {
        int buttonTwoTextColor;
        int listViewVisibility;
        int buttonOneTextColor;
        int firstMessageVisibility;
        int emptyViewVisibility;
        int buttonThreeTextColor;
        int errorViewVisibility;
        long initialFlags;
        BooleanObservable isError;
        BooleanObservable isLoading;
        // Takes a snapshot of the pending bits and clears them in one locked step. A change that
        // arrives during this pass then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            initialFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NumberListViewModel mStateModel = this.viewModel;
        buttonTwoTextColor = 0;
        listViewVisibility = 0;
        buttonOneTextColor = 0;
        firstMessageVisibility = 0;
        emptyViewVisibility = 0;
        buttonThreeTextColor = 0;
        errorViewVisibility = 0;

        // 31 is bits 1, 2, 4, 8 and 16. Each inner mask adds its own observable's bit to the
        // view-model bit 2 and the full-rebind bit 16. For example, 19 = 1 + 2 + 16 reacts to
        // loading, a new view model or the first pass.
        if ((31 & initialFlags) != 0) {
            if ((initialFlags & 19) != 0) {
                isLoading = null;
                if (mStateModel != null) {
                    isLoading = mStateModel.loading;
                }
                // Registers the loading observable under id 0, so its later changes reach
                // onFieldChange as field 0 and set bit 1.
                this.updateRegistration(0, isLoading);
                // A missing view model or observable counts as false.
                boolean condition = isLoading != null ? isLoading.value : false;
                if ((initialFlags & 19) != 0) {
                    if (condition) {
                        initialFlags |= 256;
                        initialFlags |= 65536;
                    } else {
                        initialFlags |= 128;
                        initialFlags |= 32768;
                    }
                }

                // When loading is true, buttonTwo takes the accent colour and listView becomes
                // VISIBLE (0); otherwise it takes the secondary text colour and listView becomes
                // INVISIBLE (4).
                buttonTwoTextColor = condition ? DataBindingBase.getColorFromResource(this.buttonTwo, R.color.TPAppAccent) : DataBindingBase.getColorFromResource(this.buttonTwo, R.color.TPTextLightSecondary);
                listViewVisibility = condition ? 0 : 4;

            }

            if ((22 & initialFlags) != 0) {
                isError = null;
                if (mStateModel != null) {
                    isError = mStateModel.error;
                }
                // Id 2 is turned into bit 4 by onFieldChange.
                this.updateRegistration(2, isError);

                boolean condition = isError != null ? isError.value : false;
                if ((initialFlags & 22) != 0) {
                    if (condition) {
                        initialFlags |= 4096;
                        initialFlags |= 16384;
                    } else {
                        initialFlags |= 2048;
                        initialFlags |= 8192;
                    }
                }

                buttonOneTextColor = condition ? DataBindingBase.getColorFromResource(this.buttonOne, R.color.TPAppAccent) : DataBindingBase.getColorFromResource(this.buttonOne, R.color.TPTextLightSecondary);
                // When error is true, firstMessageView is VISIBLE (0) and buttonOne uses the
                // accent colour; when false, the view is INVISIBLE (4).
                firstMessageVisibility = !condition ? 4 : 0;
            }

            if ((18 & initialFlags) != 0) {
                if ((18 & initialFlags) != 0) {
                    initialFlags |= 131072;
                }
                // emptyView is set to GONE (8) on every pass that has bit 2 or 16; no observable
                // changes this.
                emptyViewVisibility = 8;
            }
            if ((26 & initialFlags) != 0) {
                BooleanObservable valueToCheck = null;
                if (mStateModel != null) {
                    valueToCheck = mStateModel.allowed;
                }
                // Id 3 is turned into bit 8 by onFieldChange.
                this.updateRegistration(3, valueToCheck);
                boolean conditionResult = valueToCheck != null ? valueToCheck.value : false;
                if ((26 & initialFlags) != 0) {
                    if (conditionResult) {
                        initialFlags |= 64;
                        initialFlags |= 1024;
                    } else {
                        initialFlags |= 32;
                        initialFlags |= 512;
                    }
                }

                // When allowed is true, errorView is VISIBLE and buttonThree uses the accent
                // colour; when false or missing, the view is INVISIBLE.
                errorViewVisibility = conditionResult ? 0 : 4;
                buttonThreeTextColor = conditionResult ? DataBindingBase.getColorFromResource(this.buttonThree, R.color.TPAppAccent) : DataBindingBase.getColorFromResource(this.buttonThree, R.color.TPTextLightSecondary);
            }
        }

        // Each write uses the same mask as the branch that computed its value, so a view is only
        // ever set from a computed value. Views whose observable did not change are left alone.
        if ((22 & initialFlags) != 0) {
            this.buttonOne.setTextColor(buttonOneTextColor);
            this.firstMessageView.setVisibility(firstMessageVisibility);
        }
        if ((19 & initialFlags) != 0) {
            this.buttonTwo.setTextColor(buttonTwoTextColor);
            this.listView.setVisibility(listViewVisibility);
        }
        if ((26 & initialFlags) != 0) {
            this.buttonThree.setTextColor(buttonThreeTextColor);
            this.errorView.setVisibility(errorViewVisibility);
        }
        if ((initialFlags & 18) != 0) {
            this.emptyView.setVisibility(emptyViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locked so it sees bits written by onFieldChange or markDirtyAndRebind on another thread.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    BooleanObservable booleanVisibilityField = (BooleanObservable) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                BooleanObservable booleanVisibilityField2 = (BooleanObservable) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            NumberListViewModel blockHistoryViewModel = (NumberListViewModel) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        BooleanObservable booleanVisibilityField3 = (BooleanObservable) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        throw null;
    }

    public final void markDirtyAndRebind() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 16. Every mask in
            // executeBindings includes 16, so the next pass recomputes all views.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }
}
