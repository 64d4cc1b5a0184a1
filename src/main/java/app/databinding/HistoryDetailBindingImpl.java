/*
 * Drives a four-button bar for one history detail: setVariable stores a HistoryDetailData view
 * model and a WebSearchLauncher state model and sets dirty bits, onFieldChange sets bits when
 * registered observables change, and executeBindings turns the pending bits into button text,
 * drawables, alpha, enabled state and click listeners. Bits read by the masks: 1 errorState, 2
 * local field 1, 4 loadingState, 8 view model, 0x10 state model, 0x20 full rebind. Clicks come
 * back through onClick with a callback id and act on the first history item: dial it, open
 * registration as allowed or denied, or show a web-search dialog.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.datepicker.w_2;
import com.melrovik.tobilaphone.mobile.android.activity.RegisterMyListNumberActivity;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import androidutil.CompatUtils;
import app.blocklist.WebSearchLauncher;
import app.blocklist.WebSearchClickListener;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import binding.BooleanObservable;
import binding.DataBindingBase;
import binding.ObservableRef;
import callback.BindingCallbackListener;
import compat.Drawables;
import dialog.AlertDialogBuilder;
import dialog.AlertDialogParams;
import app.analytics.EventLogger;
import history.HistoryDetailData;
import app.history.HistoryItemState;

import java.util.List;

public final class HistoryDetailBindingImpl extends ButtonBarBinding implements BindingCallbackListener {

    /**
     * Starts with every bit set, but the constructor's markDirty call replaces this with 0x20
     * only.
     */
    public long dirtyFlags = -1L;
    /**
     * Each is created with the id of its onClick case (4, 2, 3, 1) and is attached to a button
     * when the 0x20 bit is processed.
     */
    public final w_2 callback4;
    public final w_2 callback2;
    public final w_2 callback3;
    public final w_2 callback1;

    public HistoryDetailBindingImpl(final View view) {
        // Maps five views from the layout: index 0 is the root LinearLayout and indexes 1 to 4 are
        // the buttons.
        this(view, DataBindingBase.mapBindings(view, 5, null, null));
    }

    private HistoryDetailBindingImpl(final View view, final Object[] bindings) {
        // Hands the mapped buttons to the base in index order 2, 4, 3, 1, which fixes which index
        // becomes ButtonBar0 to ButtonBar3.
        super(null, view, (Button) bindings[2], (Button) bindings[4], (Button) bindings[3], (Button) bindings[1]);
        // Clears the tags on the four buttons and the root layout before the binding itself is
        // stored as a tag on the view.
        this.ButtonBar0.setTag(null);
        this.ButtonBar1.setTag(null);
        this.ButtonBar2.setTag(null);
        this.ButtonBar3.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the view under the dataBinding id, so code holding only the view
        // can reach it.
        view.setTag(com.melrovik.tobilaphone.mobile.android.R.id.dataBinding, this);
        this.callback4 = new w_2(4, 1, this);
        this.callback2 = new w_2(2, 1, this);
        this.callback3 = new w_2(3, 1, this);
        this.callback1 = new w_2(1, 1, this);
        // Must run after the callbacks are built, because the first binding pass attaches them to
        // the buttons.
        this.markDirty();
    }

    @Override
    public final void onClick(final View view, final int callbackId) {
        // Cases 2 to 4 need a non-null state model and at least one item. Case 1 needs only the
        // state model.
        switch (callbackId) {
            default:
                return;
            case 4: {
                final WebSearchLauncher stateModel = this.stateModel;
                final HistoryDetailData viewModel = this.viewModel;
                if (stateModel != null && hasItems(viewModel)) {
                    final Context context = view.getContext();
                    final AlertDialogBuilder builder = new AlertDialogBuilder(context);
                    builder.setTitle("検索先を選択");
                    // The two branches differ only in the listener's third argument: 0 when the
                    // first entry's number is valid, 1 otherwise. Both show the same single menu
                    // item.
                    final boolean valid = ((HistoryItemState) viewModel.items.get(0)).entry.number.isValid();
                    // The builder exposes its params as Object, so each branch casts them to
                    // AlertDialogParams before filling in the items and click listener.
                    final Object params = builder.params;
                    if (valid) {
                        final CharSequence[] items = { "Googleで検索" };
                        final WebSearchClickListener click = new WebSearchClickListener(stateModel, viewModel, 0);
                        final AlertDialogParams dialogParams = (AlertDialogParams) params;
                        dialogParams.items = items;
                        dialogParams.onClickListener = click;
                    }
                    else {
                        final CharSequence[] items = { "Googleで検索" };
                        final WebSearchClickListener click = new WebSearchClickListener(stateModel, viewModel, 1);
                        final AlertDialogParams dialogParams = (AlertDialogParams) params;
                        dialogParams.items = items;
                        dialogParams.onClickListener = click;
                    }
                    builder.create().show();
                }
                return;
            }
            case 3: {
                final WebSearchLauncher stateModel = this.stateModel;
                final HistoryDetailData viewModel = this.viewModel;
                if (stateModel != null && hasItems(viewModel)) {
                    final NumberCategory deny = NumberCategory.deny;
                    final NumberCategory category = ((HistoryItemState) viewModel.items.get(0)).entry.category;
                    final NumberCategory unwanted = NumberCategory.unwanted;
                    // Unwanted numbers stay unwanted; everything else is registered as denied
                    final NumberCategory computedTarget = category == unwanted ? unwanted : deny;
                    final PhoneEntry entry = ((HistoryItemState) viewModel.items.get(0)).entry;
                    final Context context = stateModel.context;
                    final Intent intent = RegisterMyListNumberActivity.createIntent(context, entry);
                    // For example, a first entry in category unwanted is sent as unwanted, while
                    // allow or deny entries are both sent as deny. SHOULD_OVERRIDE is always false
                    // here.
                    intent.putExtra("NUMBER_TYPE", RegisterMyListNumberActivity.toNumberTypeCode(computedTarget));
                    intent.putExtra("SHOULD_OVERRIDE", false);
                    context.startActivity(intent);
                }
                return;
            }
            case 2: {
                final WebSearchLauncher stateModel = this.stateModel;
                final HistoryDetailData viewModel = this.viewModel;
                if (stateModel != null && hasItems(viewModel)) {
                    final NumberCategory allow = NumberCategory.allow;
                    final PhoneEntry entry = ((HistoryItemState) viewModel.items.get(0)).entry;
                    final Context context = stateModel.context;
                    final Intent intent = RegisterMyListNumberActivity.createIntent(context, entry);
                    // The allow button always opens registration with the allow type, whatever the
                    // entry's current category.
                    intent.putExtra("NUMBER_TYPE", RegisterMyListNumberActivity.toNumberTypeCode(allow));
                    intent.putExtra("SHOULD_OVERRIDE", false);
                    context.startActivity(intent);
                }
                return;
            }
            case 1: {
                final WebSearchLauncher stateModel = this.stateModel;
                final HistoryDetailData viewModel = this.viewModel;
                if (stateModel != null) {
                    final List items = viewModel.items;
                    // The first entry's dial number follows "tel:". An empty item list gives plain
                    // "tel:", which still opens the dialer.
                    final Uri uri = Uri.parse("tel:" + (items.size() == 0 ? "" : ((HistoryItemState) items.get(0)).entry.number.toDialNumber()));
                    final Intent intent = new Intent("android.intent.action.DIAL", uri);
                    stateModel.context.startActivity(intent);
                    // Analytics are recorded only after the dial activity has been started.
                    final Analytics analytics = Analytics.getInstance();
                    final AnalyticsEvent event = new AnalyticsEvent("Call, SMS");
                    event.put("Detail", "History: call");
                    analytics.track(event);
                    EventLogger.log(109);
                }
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them under the lock, so bits set during this pass stay
        // pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final HistoryDetailData viewModel = this.viewModel;
        final WebSearchLauncher stateModel = this.stateModel;
        boolean hasNotes;
        float notesAlpha;
        // 0x38 covers view model, state model and full rebind. Notes are recomputed only for 0x28,
        // which is the view model or a full rebind.
        if ((dirtyFlags & 0x38L) != 0L) {
            final long notesDirty = dirtyFlags & 0x28L;
            if (notesDirty != 0L) {
                List items;
                boolean empty;
                // Without a view model or items, empty stays false, so the first three buttons
                // come out enabled at 0.6 alpha. For example, a first item with an empty note
                // string gives alpha 0.2 and disabled buttons.
                if (viewModel != null && (items = viewModel.items) != null && items.size() != 0) {
                    empty = ((HistoryItemState) items.get(0)).getNotes().isEmpty();
                }
                else {
                    empty = false;
                }
                if (notesDirty != 0L) {
                    dirtyFlags |= empty ? 131072L : 65536L;
                }
                hasNotes = !empty;
                if (empty) {
                    notesAlpha = 0.2f;
                }
                else {
                    notesAlpha = 0.6f;
                }
            }
            else {
                // These defaults are never applied, because the notes block below runs only under
                // the same 0x28 mask.
                hasNotes = false;
                notesAlpha = 0.0f;
            }
        }
        else {
            hasNotes = false;
            notesAlpha = 0.0f;
        }
        Drawable denyDrawable = null;
        Drawable allowDrawable;
        String allowText;
        float categoryAlpha;
        String denyText;
        boolean categoryEnabled;
        // 0x3d adds the errorState (1) and loadingState (4) bits to the view model, state model
        // and full-rebind bits.
        if ((dirtyFlags & 0x3dL) != 0L) {
            // The allow button depends on errorState (bit 1), the state model (0x10) or a full
            // rebind (0x20).
            final long allowDirty = dirtyFlags & 0x31L;
            if (allowDirty != 0L) {
                BooleanObservable errorState;
                if (stateModel != null) {
                    errorState = stateModel.errorState;
                }
                else {
                    errorState = null;
                }
                // Registers errorState as local field 0, so that its changes reach onFieldChange
                // case 0 and set bit 1. A null state model passes null here.
                this.updateRegistration(0, errorState);
                boolean editAllow;
                if (errorState != null) {
                    editAllow = errorState.value;
                }
                else {
                    editAllow = false;
                }
                if (allowDirty != 0L) {
                    if (editAllow) {
                        dirtyFlags |= 0x2000L | 32768L;
                    }
                    else {
                        dirtyFlags |= 0x1000L | 16384L;
                    }
                }
                // A true errorState value selects the edit drawable and text for the allow button,
                // and false selects the add versions.
                allowDrawable = editAllow
                        ? Drawables.getDrawable(this.ButtonBar0.getContext(), com.melrovik.tobilaphone.mobile.android.R.drawable.ic_mylist_allowed_edit_small_wrapper)
                        : Drawables.getDrawable(this.ButtonBar0.getContext(), com.melrovik.tobilaphone.mobile.android.R.drawable.ic_mylist_allowed_add_small_wrapper);
                Resources resources;
                int textId;
                if (editAllow) {
                    resources = this.ButtonBar0.getResources();
                    textId = com.melrovik.tobilaphone.mobile.android.R.string.HistoryDetailEditAllow;
                }
                else {
                    resources = this.ButtonBar0.getResources();
                    textId = com.melrovik.tobilaphone.mobile.android.R.string.HistoryDetailAddAllow;
                }
                allowText = resources.getString(textId);
            }
            else {
                allowText = null;
                allowDrawable = null;
            }
            final long categoryDirty = dirtyFlags & 0x38L;
            if (categoryDirty != 0L) {
                if (stateModel != null) {
                    // With no items the ordinal is -1, which falls to the default case and leaves
                    // the button enabled.
                    final int ordinal = hasItems(viewModel)
                            ? ((HistoryItemState) viewModel.items.get(0)).entry.category.ordinal() : -1;
                    final BooleanObservable errorState = stateModel.errorState;
                    final BooleanObservable loadingState = stateModel.loadingState;
                    categoryEnabled = true;
                    // Update the edit/add states of the allow and deny buttons from the number's category
                    switch (ordinal) {
                        case 0:
                        case 1:
                        case 2:
                        case 8:
                        case 10:
                            loadingState.set(false);
                            errorState.set(false);
                            break;
                        case 3:
                        case 4:
                        case 9:
                        case 12:
                            loadingState.set(false);
                            errorState.set(false);
                            categoryEnabled = false;
                            break;
                        case 5:
                            loadingState.set(false);
                            errorState.set(true);
                            break;
                        case 6:
                        case 7:
                            loadingState.set(true);
                            errorState.set(false);
                            categoryEnabled = false;
                            break;
                        default:
                            break;
                    }
                }
                else {
                    // Without a state model ButtonBar3 is disabled and drawn at alpha 0.2.
                    categoryEnabled = false;
                }
                if (categoryDirty != 0L) {
                    dirtyFlags |= categoryEnabled ? 128L : 64L;
                }
                categoryAlpha = categoryEnabled ? 0.6f : 0.2f;
            }
            else {
                categoryEnabled = false;
                categoryAlpha = 0.0f;
            }
            // The deny button depends on loadingState (bit 4), the state model or a full rebind,
            // but not on the view model alone.
            final long denyDirty = dirtyFlags & 0x34L;
            if (denyDirty != 0L) {
                BooleanObservable loadingState;
                if (stateModel != null) {
                    loadingState = stateModel.loadingState;
                }
                else {
                    loadingState = null;
                }
                // Registers loadingState as local field 2, which onFieldChange maps to bit 4.
                this.updateRegistration(2, loadingState);
                boolean editDeny = false;
                if (loadingState != null) {
                    editDeny = loadingState.value;
                }
                if (denyDirty != 0L) {
                    if (editDeny) {
                        dirtyFlags |= 0x200L | 2048L;
                    }
                    else {
                        dirtyFlags |= 0x100L | 1024L;
                    }
                }
                denyText = this.ButtonBar2.getResources()
                        .getString(editDeny ? com.melrovik.tobilaphone.mobile.android.R.string.HistoryDetailEditDeny
                        : com.melrovik.tobilaphone.mobile.android.R.string.HistoryDetailAddDeny);
                denyDrawable = Drawables.getDrawable(this.ButtonBar2.getContext(),
                        editDeny ? com.melrovik.tobilaphone.mobile.android.R.drawable.ic_mylist_deny_edit_small_wrapper
                        : com.melrovik.tobilaphone.mobile.android.R.drawable.ic_mylist_deny_add_small_wrapper);
            }
            else {
                denyText = null;
            }
        }
        else {
            denyDrawable = null;
            denyText = null;
            allowText = null;
            allowDrawable = null;
            categoryAlpha = 0.0f;
            categoryEnabled = false;
        }
        // Only ButtonBar0 to ButtonBar2 follow the notes state. ButtonBar3 takes its own category
        // state further down.
        if ((0x28L & dirtyFlags) != 0L) {
            // setAlpha is called only on API 11 and higher. Enabled state is applied on every
            // version.
            if (DataBindingBase.SDK_INT >= 11) {
                this.ButtonBar0.setAlpha(notesAlpha);
                this.ButtonBar1.setAlpha(notesAlpha);
                this.ButtonBar2.setAlpha(notesAlpha);
            }
            this.ButtonBar0.setEnabled(hasNotes);
            this.ButtonBar1.setEnabled(hasNotes);
            this.ButtonBar2.setEnabled(hasNotes);
        }
        // Listeners are attached only for the full-rebind bit: ButtonBar0 allow, ButtonBar1
        // search, ButtonBar2 deny, ButtonBar3 dial.
        if ((0x20L & dirtyFlags) != 0L) {
            this.ButtonBar0.setOnClickListener(this.callback2);
            this.ButtonBar1.setOnClickListener(this.callback4);
            this.ButtonBar2.setOnClickListener(this.callback3);
            this.ButtonBar3.setOnClickListener(this.callback1);
        }
        // Each block here uses the same mask that computed its values, so the null text and
        // drawable defaults are never written to the buttons.
        if ((dirtyFlags & 0x31L) != 0L) {
            CompatUtils.setDrawables(this.ButtonBar0, allowDrawable);
            CompatUtils.setTextIfChanged(this.ButtonBar0, allowText);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            CompatUtils.setDrawables(this.ButtonBar2, denyDrawable);
            CompatUtils.setTextIfChanged(this.ButtonBar2, denyText);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            if (DataBindingBase.SDK_INT >= 11) {
                this.ButtonBar3.setAlpha(categoryAlpha);
            }
            this.ButtonBar3.setEnabled(categoryEnabled);
        }
    }

    /** True when the detail has a first item to act on. */
    private static boolean hasItems(HistoryDetailData viewModel) {
        return viewModel != null && viewModel.items != null && viewModel.items.size() != 0;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including one left by a field change that no mask reads, counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Local field ids 0, 1 and 2 map to bits 1, 2 and 4. A change counts only when the field
        // id is 0; any other id returns false.
        switch (localFieldId) {
            default:
                return false;
            case 2: {
                final BooleanObservable loadingState = (BooleanObservable) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final ObservableRef observable = (ObservableRef) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                final BooleanObservable errorState = (BooleanObservable) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Returns true for ids 15, 20 and 8 and false for any other. A value of the wrong type
        // throws ClassCastException in the cast.
        if (15 == variableId) {
            this.viewModel = (HistoryDetailData) value;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            // The dirty bit is set under the lock first, so the rebind requested next sees it.
            this.notifyPropertyChanged(15);
            this.requestRebind();
        }
        else if (20 == variableId) {
            this.stateModel = (WebSearchLauncher) value;
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(20);
            this.requestRebind();
        }
        else {
            if (8 != variableId) {
                return false;
            }
            final ObservableRef observable = (ObservableRef) value;
        }
        return true;
    }

    public final void markDirty() {
        synchronized (this) {
            // Assigns the bits rather than OR-ing them; 0x20 alone passes every mask in
            // executeBindings, so no pending work is skipped.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
}
