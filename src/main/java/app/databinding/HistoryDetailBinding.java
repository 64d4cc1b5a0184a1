/*
 * Binds the history-detail screen's views to a NumberDetailViewModel and turns its seven action
 * buttons into intents, a search dialog and a contact-save job. onFieldChange records which
 * observable source changed as a bit in dirtyFlags. executeBindings then copies and clears those
 * bits, recomputes only the texts, drawables, enabled states and list adapter whose masks
 * intersect them, and writes the results to the views. onClick switches on a source id from 1 to
 * 7, and each id matches one of the callback fields that executeBindings attaches to a button.
 * markAllDirty ends construction by setting the 0x400 bit, which every mask contains, so the first
 * pass binds everything, click listeners included; after construction, every access to dirtyFlags
 * is synchronized on the instance.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.material.datepicker.w_2;
import com.melrovik.tobilaphone.mobile.android.activity.HistoryDetailActivity;
import com.melrovik.tobilaphone.mobile.android.activity.RegisterMyListNumberActivity;
import adapters.ViewBindingAdapters;
import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.ToolbarEvent;
import app.blocklist.DialogClickListener;
import app.blocklist.NumberDetailViewModel;
import app.contacts.ContactSaver;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;
import app.rx.CompositeSource;
import app.store.ViewTagHelper;
import app.melrovik.tasks.DispatchingCallback;
import app.ui.ContactActionConsumer;
import app.ui.lists.HistoryAdapter;
import binding.BooleanObservable;
import binding.DataBindingBase;
import bindings.ObservableField;
import app.binding.StringObservable;
import callback.BindingCallbackListener;
import dialog.AlertDialogBuilder;
import functions.CallbackFunction;
import app.history.HistoryItemState;
import app.analytics.EventLogger;
import observers.ConsumerCallback;
import operators.Filter;
import mapping.Mapper;
import app.support.DrawableLoader;
import schedulers.AppSchedulers;
import app.schedulers.IoScheduler;

/**
 * Buttons are referred to by their inherited names; which action each serves is fixed by the
 * callback it receives in executeBindings and the onClick case with the matching id.
 */
public final class HistoryDetailBinding extends HistoryDetailBinding2 implements BindingCallbackListener {
    /**
     * Lists the toolbar and wrapper view ids with slots 15 and 16, so mapBindings can place those
     * two views in its 17-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first bind; markAllDirty then
     * replaces it with 0x400. Source bits: 1 showAddAction, 2 detail label, 4 items, 8 model, 16
     * showWebSearchAction, 32 showBlockAction, 64 detail, 128 model field 4 (icon), 256 model
     * field 5 (title), 512 detail field 2 (tag-dependent values), 1024 full rebind.
     */
    public long dirtyFlags = -1L;
    public final View viewDivider;
    public final View viewHighlight;
    public final View viewSeparator;
    /**
     * Each callback is built with the onClick case id of its button: 1 allow on fourthButton, 2
     * deny on secondButton, 3 call on thirdButton, 4 search on fifthButton, 5 add contact on
     * firstButton, 6 SMS on sixthButton, 7 share on seventhButton.
     */
    public final w_2 mSearchCallback;
    public final w_2 mAddContactCallback;
    public final w_2 mDenyCallback;
    public final w_2 mSmsCallback;
    public final w_2 mAllowCallback;
    public final w_2 mShareCallback;
    public final w_2 mCallCallback;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;

        sparseIntArray.put(com.melrovik.tobilaphone.mobile.android.R.id.toolbar, 15);
        sparseIntArray.put(com.melrovik.tobilaphone.mobile.android.R.id.history_detail_wrapper, 16);
    }

    public HistoryDetailBinding(View view) {
        // mapBindings fills a 17-element array from the inflated layout; the private constructor
        // casts fixed indices to fixed view types, so a layout whose views differ from those types
        // fails here with a ClassCastException.
        this(view, DataBindingBase.mapBindings(view, 17, null, sViewsWithIds));
    }

    private HistoryDetailBinding(View view, Object[] bindings) {
        // Slot layout: 0 root, 1 icon, 2 title, 3 subtitle, 9 list, the seven buttons at 12, 6, 7,
        // 5, 11, 13, 14, and plain views at 4, 8 and 10, which this class keeps as its own fields.
        super(null, view, (ListView) bindings[9], (Button) bindings[12], (Button) bindings[6], (Button) bindings[7], (Button) bindings[5], (Button) bindings[11], (Button) bindings[13], (Button) bindings[14], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        LinearLayout historyDetailWrapper = (LinearLayout) bindings[16];
        Object toolbar = bindings[15];
        // The toolbar slot is checked for null so a layout without that view still binds; only a
        // present toolbar is passed to ViewTagHelper.
        if (toolbar != null) {
            ViewTagHelper.bind((View) toolbar);
        }
        // Tags are cleared after mapping, so the views carry no leftover tag values once the
        // binding holds direct references.
        this.listView.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.fifthButton.setTag(null);
        this.sixthButton.setTag(null);
        this.seventhButton.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        viewDivider = (View) bindings[10];
        viewDivider.setTag(null);
        viewHighlight = (View) bindings[4];
        viewHighlight.setTag(null);
        viewSeparator = (View) bindings[8];
        viewSeparator.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so code holding only the
        // root view can get the binding back.
        view.setTag(com.melrovik.tobilaphone.mobile.android.R.id.dataBinding, this);
        // The second argument is 1 for all seven callbacks; only the first, which matches an
        // onClick case, differs between them.
        mSearchCallback = new w_2(4, 1, this);
        mAddContactCallback = new w_2(5, 1, this);
        mDenyCallback = new w_2(2, 1, this);
        mSmsCallback = new w_2(6, 1, this);
        mAllowCallback = new w_2(1, 1, this);
        mShareCallback = new w_2(7, 1, this);
        mCallCallback = new w_2(3, 1, this);
        // Called last, after every final field is assigned, because the rebind it requests reads
        // those fields.
        markAllDirty();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Each case copies viewModel into a local once and does nothing when it is null, so a
        // click that arrives before a model is set is ignored; every case returns, so there is no
        // fall-through.
        switch (sourceId) {
            case 1: {
                NumberDetailViewModel model = viewModel;
                boolean hasModel;
                if (model != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }
                if (hasModel) {
                    // The allow button always registers the number in the allow category, whatever
                    // category the entry has now.
                    NumberCategory category = NumberCategory.allow;
                    PhoneEntry entry = model.detail.entry;
                    Activity activity = model.activity;
                    // Both list actions open RegisterMyListNumberActivity for the current entry
                    // and pass the category's number-type code with SHOULD_OVERRIDE set to false.
                    Intent intent = RegisterMyListNumberActivity.createIntent(activity, entry);
                    intent.putExtra("NUMBER_TYPE", RegisterMyListNumberActivity.toNumberTypeCode(category));
                    intent.putExtra("SHOULD_OVERRIDE", false);
                    activity.startActivity(intent);
                    return;
                }
                return;
            }
            case 2: {
                NumberDetailViewModel model = viewModel;
                boolean hasModel;
                if (model != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }
                if (hasModel) {
                    NumberCategory category = NumberCategory.deny;
                    PhoneEntry entry = model.detail.entry;
                    // An entry already in the unwanted category keeps that category rather than
                    // being switched to deny; every other category, allow included, is sent as
                    // deny.
                    if (entry.category == NumberCategory.unwanted) {
                        category = NumberCategory.unwanted;
                    }
                    Activity activity = model.activity;
                    Intent intent = RegisterMyListNumberActivity.createIntent(activity, entry);
                    intent.putExtra("NUMBER_TYPE", RegisterMyListNumberActivity.toNumberTypeCode(category));
                    intent.putExtra("SHOULD_OVERRIDE", false);
                    activity.startActivity(intent);
                    return;
                }
                return;
            }
            case 3: {
                NumberDetailViewModel model = viewModel;
                boolean hasModel;
                if (model != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }
                if (hasModel) {
                    // ACTION_DIAL with a tel: URI only opens the dialer prefilled with the
                    // display-formatted number; it does not place the call.
                    Uri uri = Uri.parse((new StringBuilder("tel:")).append(model.detail.entry.number.formatForDisplay()).toString());
                    Intent intent = new Intent("android.intent.action.DIAL", uri);
                    model.activity.startActivity(intent);
                    // Analytics are logged only after startActivity returns, so if the dial intent
                    // throws, no call event is recorded.
                    Analytics analytics = Analytics.getInstance();
                    AnalyticsEvent event = new AnalyticsEvent("Call, SMS");
                    event.putParam("Detail", "Detail: call");
                    analytics.logEvent(event);
                    EventLogger.log(19);
                    return;
                }
                return;
            }
            case 4: {
                NumberDetailViewModel model = viewModel;
                boolean hasModel;
                if (model != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }
                if (hasModel) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(model.activity);
                    builder.setTitle("\u691c\u7d22\u5148\u3092\u9078\u629e");
                    // Both branches offer the same single item; only the DialogClickListener mode
                    // differs, 0 for a valid number and 1 otherwise, so isValid decides how the
                    // chosen search is handled.
                    if (model.detail.entry.number.isValid()) {
                        CharSequence validItems[] = {
                                "Google\u3067\u691c\u7d22"
                        };
                        builder.params.items = validItems;
                        DialogClickListener validListener = new DialogClickListener(model, 0);
                        builder.params.onClickListener = validListener;
                    } else {
                        CharSequence otherItems[] = {
                                "Google\u3067\u691c\u7d22"
                        };
                        builder.params.items = otherItems;
                        DialogClickListener otherListener = new DialogClickListener(model, 1);
                        builder.params.onClickListener = otherListener;
                    }
                    builder.create().show();
                    return;
                }
                return;
            }
            case 5: {
                NumberDetailViewModel model = viewModel;
                boolean hasModel;
                if (model != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }
                if (hasModel) {
                    EventLogger.log(16);
                    // The cast requires the host activity to be a HistoryDetailActivity, and the
                    // entry is read through that activity's own viewModel and not through the
                    // clicked model.
                    HistoryDetailActivity activity = (HistoryDetailActivity) model.activity;
                    PhoneEntry entry = activity.viewModel.detail.entry;
                    // A number already in the telbook category only shows a short toast, and
                    // nothing is saved.
                    if (entry.category == NumberCategory.telbook) {
                        Toast.makeText(activity, "\u65e2\u306b\u767b\u9332\u3055\u308c\u3066\u3044\u307e\u3059\u3002", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The contact to save is a new telbook entry built from the
                        // display-formatted number and the current display name.
                        PhoneEntry contactEntry = new PhoneEntry(new PhoneNumber(entry.number.formatForDisplay()), activity.viewModel.detail.getDisplayName(), NumberCategory.telbook);
                        t4_2 repository = activity.tracker;
                        // ContactSaver is wrapped in Mapper and Filter, defaultIfEmpty(false)
                        // makes an empty result still emit a value,
                        // subscribeOn(IoScheduler.INSTANCE) moves the work off the calling thread,
                        // and the source is paired with AppSchedulers.mainThread().
                        CompositeSource source = new CompositeSource(new Filter(new Mapper(0, new ContactSaver(repository, contactEntry)), new CallbackFunction(12), 1).defaultIfEmpty(Boolean.valueOf(false)).subscribeOn(IoScheduler.INSTANCE), AppSchedulers.mainThread(), 0);
                        ConsumerCallback observer = new ConsumerCallback(new DispatchingCallback(activity, 10, contactEntry), new ContactActionConsumer(activity, 0), 0);
                        // Subscribing starts the save; onClick returns at once, and the outcome is
                        // handled by the DispatchingCallback and ContactActionConsumer passed to
                        // the observer.
                        source.subscribe(observer);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 6: {
                NumberDetailViewModel model = viewModel;
                boolean hasModel;
                if (model != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }
                if (hasModel) {
                    Activity activity = model.activity;
                    // SMS uses the raw number, while dial, share and contact-save use
                    // formatForDisplay.
                    Uri uri = Uri.parse((new StringBuilder("smsto:")).append(model.detail.entry.number.raw).toString());
                    Intent intent = new Intent("android.intent.action.SENDTO", uri);
                    // startActivity throws when no app can handle SENDTO; the exception is caught
                    // and turned into a long toast, and the analytics below are still logged in
                    // that case.
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, "SMS\u30a2\u30d7\u30ea\u3092\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002", Toast.LENGTH_LONG).show();
                    }
                    Analytics analytics = Analytics.getInstance();
                    AnalyticsEvent event = new AnalyticsEvent("Call, SMS");
                    event.putParam("Detail", "History: sms");
                    analytics.logEvent(event);
                    EventLogger.log(17);
                    return;
                }
                return;
            }
            case 7: {
                NumberDetailViewModel model = viewModel;
                boolean hasModel;
                if (model != null) {
                    hasModel = true;
                } else {
                    hasModel = false;
                }
                if (hasModel) {
                    HistoryItemState state = model.detail;
                    String number = state.entry.number.formatForDisplay();
                    String displayName = state.getDisplayName();
                    // The fallback literal replaces only a null name; an empty display name is
                    // kept as it is.
                    String name = "\u540d\u79f0\u306a\u3057";
                    if (displayName != null) {
                        name = state.getDisplayName();
                    }
                    int ordinal = state.entry.category.ordinal();
                    Activity activity = model.activity;
                    String shareText;
                    // Category ordinals 2 and 5 use the Yellow template with name and number, 3,
                    // 4, 6, 7 and 12 use the Danger template, and all others use the Normal one.
                    // Example: ordinal 6 passes the first test, fails the second and gets
                    // ShareNumberTextDanger filled with the number only.
                    if (ordinal != 2 && ordinal != 5) {
                        if (ordinal != 12 && ordinal != 3 && ordinal != 4 && ordinal != 6 && ordinal != 7) {
                            shareText = activity.getResources().getString(com.melrovik.tobilaphone.mobile.android.R.string.ShareNumberTextNormal, new Object[]{
                                    number
                            });
                        } else {
                            shareText = activity.getResources().getString(com.melrovik.tobilaphone.mobile.android.R.string.ShareNumberTextDanger, new Object[]{
                                    number
                            });
                        }
                    } else {
                        shareText = activity.getResources().getString(com.melrovik.tobilaphone.mobile.android.R.string.ShareNumberTextYellow, new Object[]{
                                name, number
                        });
                    }
                    // The text goes out as a plain ACTION_SEND with EXTRA_TEXT and no explicit
                    // target app.
                    activity.startActivity((new Intent("android.intent.action.SEND")).setType("text/plain").putExtra("android.intent.extra.TEXT", shareText));
                    Analytics analytics = Analytics.getInstance();
                    // Sharing is logged as a ToolbarEvent through logScreenEvent, unlike the call
                    // and SMS actions, which use an AnalyticsEvent through logEvent.
                    ToolbarEvent toolbarEvent = new ToolbarEvent(1);
                    toolbarEvent.params.put("method", "Detail Toolbar");
                    analytics.logScreenEvent(toolbarEvent);
                    EventLogger.log(18);
                    return;
                }
                return;
            }
        }
    }

    // Low bits of the dirty flags mark changed sources; the higher bits record which resource variant each binding resolved to.
    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared in one locked step, so a change reported while this
        // pass runs sets a fresh bit in dirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The model is read once, so the whole pass works from the same instance even if viewModel
        // is replaced meanwhile.
        NumberDetailViewModel model = viewModel;
        BooleanObservable allowObservable;
        boolean allowEdit;
        String allowText;
        ObservableField items;
        Drawable icon;
        BooleanObservable denyObservable;
        boolean denyEdit;
        String denyText;
        boolean callEnabled;
        Drawable callDrawable;
        Drawable smsDrawable;
        String displayName;
        HistoryItemState detail;
        String label;
        boolean tagsEmpty;
        boolean hasTags;
        Drawable shareDrawable;
        Drawable searchDrawable;
        int highlightColor;
        int dividerVisibility;
        // 0x7ff covers every source bit; when none is set, the final else branch gives every value
        // its null, false or zero default.
        if ((dirty & 0x7ffL) != 0L) {
            // 0x409 is full rebind, model or showAddAction. A null model or observable leaves
            // allowEdit false, so fourthButton shows the add text.
            if ((dirty & 0x409L) != 0L) {
                if (model != null) {
                    allowObservable = model.showAddAction;
                } else {
                    allowObservable = null;
                }
                // Slot 0 matches case 0 of onFieldChange, so a later change to showAddAction sets
                // bit 1 and reruns this block.
                updateRegistration(0, allowObservable);
                if (allowObservable != null) {
                    allowEdit = allowObservable.value;
                } else {
                    allowEdit = false;
                }
                if ((dirty & 0x2000000L) != 0L) {
                    if (allowEdit) {
                        dirty |= 0x10000L;
                    } else {
                        dirty |= 0x8000L;
                    }
                }
                if ((dirty & 0x409L) != 0L) {
                    if (allowEdit) {
                        dirty |= 0x400000000L;
                    } else {
                        dirty |= 0x200000000L;
                    }
                }
                // The text is resolved through fourthButton's resources, so it follows that view's
                // configuration.
                allowText = fourthButton.getResources().getString(allowEdit
                        ? com.melrovik.tobilaphone.mobile.android.R.string.HistoryDetailEditAllow
                        : com.melrovik.tobilaphone.mobile.android.R.string.HistoryDetailAddAllow);
            } else {
                allowObservable = null;
                allowText = null;
                allowEdit = false;
            }
            // 0x40c is full rebind, model or items; a null model registers null, which leaves slot
            // 2 without a list to watch.
            if ((dirty & 0x40cL) != 0L) {
                if (model != null) {
                    items = model.items;
                } else {
                    items = null;
                }
                updateListRegistration(2, items, DataBindingBase.CREATE_LIST_LISTENER);
            } else {
                items = null;
            }
            // The icon is fetched only when the model is non-null; otherwise the image view is
            // later cleared with a null drawable.
            if ((dirty & 0x488L) != 0L && model != null) {
                icon = model.detail.getIcon();
            } else {
                icon = null;
            }
            // secondButton's text and later its drawable follow showWebSearchAction, watched in
            // slot 4 to match case 4 of onFieldChange.
            if ((dirty & 0x418L) != 0L) {
                if (model != null) {
                    denyObservable = model.showWebSearchAction;
                } else {
                    denyObservable = null;
                }
                updateRegistration(4, denyObservable);
                if (denyObservable != null) {
                    denyEdit = denyObservable.value;
                } else {
                    denyEdit = false;
                }
                if (denyEdit) {
                    dirty |= 0x40000L;
                } else {
                    dirty |= 0x20000L;
                }
                if ((dirty & 0x8000000L) != 0L) {
                    if (denyEdit) {
                        dirty |= 0x40000000L;
                    } else {
                        dirty |= 0x20000000L;
                    }
                }
                denyText = secondButton.getResources().getString(denyEdit
                        ? com.melrovik.tobilaphone.mobile.android.R.string.HistoryDetailEditDeny
                        : com.melrovik.tobilaphone.mobile.android.R.string.HistoryDetailAddDeny);
            } else {
                denyText = null;
                denyObservable = null;
                denyEdit = false;
            }
            // A single flag, showBlockAction, drives both the call and SMS buttons: their
            // drawables here and their enabled states further down.
            if ((dirty & 0x428L) != 0L) {
                BooleanObservable callObservable;
                if (model != null) {
                    callObservable = model.showBlockAction;
                } else {
                    callObservable = null;
                }
                updateRegistration(5, callObservable);
                if (callObservable != null) {
                    callEnabled = callObservable.value;
                } else {
                    callEnabled = false;
                }
                if (callEnabled) {
                    dirty |= 0x1000000L;
                    dirty |= 0x100000000L;
                } else {
                    dirty |= 0x800000L;
                    dirty |= 0x80000000L;
                }
                callDrawable = DrawableLoader.getDrawable(thirdButton.getContext(), callEnabled
                        ? com.melrovik.tobilaphone.mobile.android.R.drawable.ic_historydetailmakecall
                        : com.melrovik.tobilaphone.mobile.android.R.drawable.ic_historydetailmakecall_disabled);
                smsDrawable = DrawableLoader.getDrawable(sixthButton.getContext(), callEnabled
                        ? com.melrovik.tobilaphone.mobile.android.R.drawable.ic_sms
                        : com.melrovik.tobilaphone.mobile.android.R.drawable.ic_sms_disabled);
            } else {
                callDrawable = null;
                smsDrawable = null;
                callEnabled = false;
            }
            // When getDisplayName gives null or empty, the title falls back by category ordinal: 0
            // and 5 to 8 get the not-registered string, 3, 4 and 12 the nuisance string, 9 and 11
            // fixed literals, and any other ordinal an empty title. Example: ordinal 4 with no
            // name shows HistoryDetailCallerNameNotRegistered's neighbour
            // HistoryDetailNuisanceCall.
            if ((dirty & 0x508L) != 0L && model != null) {
                HistoryItemState state = model.detail;
                displayName = state.getDisplayName();
                if (displayName == null || displayName.isEmpty()) {
                    int ordinal = state.entry.category.ordinal();
                    Context context = model.activity;
                    switch (ordinal) {
                        case 0:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            displayName = context.getString(com.melrovik.tobilaphone.mobile.android.R.string.HistoryDetailCallerNameNotRegistered);
                            break;
                        case 3:
                        case 4:
                        case 12:
                            displayName = context.getString(com.melrovik.tobilaphone.mobile.android.R.string.HistoryDetailNuisanceCall);
                            break;
                        case 9:
                            displayName = "\u975e\u901a\u77e5";
                            break;
                        case 11:
                            displayName = "\u6d77\u5916\u96fb\u8a71\u756a\u53f7";
                            break;
                        default:
                            displayName = "";
                            break;
                    }
                }
            } else {
                displayName = null;
            }
            // 0x65b gathers every bit whose values read the detail object, which is registered in
            // slot 6 to match case 6 of onFieldChange.
            if ((dirty & 0x65bL) != 0L) {
                if (model != null) {
                    detail = model.detail;
                } else {
                    detail = null;
                }
                updateRegistration(6, detail);
                if ((dirty & 0x44aL) != 0L) {
                    StringObservable labelObservable;
                    if (detail != null) {
                        labelObservable = detail.labelObservable;
                    } else {
                        labelObservable = null;
                    }
                    // The label observable is watched in slot 1, so a new label sets bit 2 and
                    // refreshes only the subtitle.
                    updateRegistration(1, labelObservable);
                    if (labelObservable != null) {
                        label = (String) labelObservable.value;
                    } else {
                        label = null;
                    }
                } else {
                    label = null;
                }
                // A null detail gives tagsEmpty false, so when there is no detail the
                // tag-dependent buttons end up enabled rather than disabled.
                if ((dirty & 0x659L) != 0L) {
                    if (detail != null) {
                        tagsEmpty = detail.getTags().isEmpty();
                    } else {
                        tagsEmpty = false;
                    }
                    // With non-empty tags this sets 0x800000000 and 0x80000, which make the
                    // add-contact block below compute its category-based drawable; with empty tags
                    // that block is skipped and the disabled drawable is used instead.
                    if ((dirty & 0x648L) != 0L) {
                        if (tagsEmpty) {
                            dirty |= 0x100000L;
                            dirty |= 0x1000000000L;
                        } else {
                            dirty |= 0x80000L;
                            dirty |= 0x800000000L;
                        }
                    }
                    // Non-empty tags set 0x2000000, which makes the block after this one compute
                    // fourthButton's edit or add drawable from showAddAction.
                    if ((dirty & 0x449L) != 0L) {
                        if (tagsEmpty) {
                            dirty |= 0x4000000L;
                        } else {
                            dirty |= 0x2000000L;
                        }
                    }
                    // Non-empty tags set 0x8000000, which makes the deny drawable block compute
                    // secondButton's edit or add drawable from showWebSearchAction.
                    if ((dirty & 0x458L) != 0L) {
                        if (tagsEmpty) {
                            dirty |= 0x10000000L;
                        } else {
                            dirty |= 0x8000000L;
                        }
                    }
                    // hasTags enables the deny, allow, search and share buttons and picks the
                    // normal or disabled drawables for search and share.
                    if ((dirty & 0x448L) != 0L) {
                        hasTags = !tagsEmpty;
                        if (hasTags) {
                            dirty |= 0x1000L;
                            dirty |= 0x4000000000L;
                        } else {
                            dirty |= 0x800L;
                            dirty |= 0x2000000000L;
                        }
                        shareDrawable = DrawableLoader.getDrawable(seventhButton.getContext(), hasTags
                                ? com.melrovik.tobilaphone.mobile.android.R.drawable.ic_share
                                : com.melrovik.tobilaphone.mobile.android.R.drawable.ic_share_disabled);
                        searchDrawable = DrawableLoader.getDrawable(fifthButton.getContext(), hasTags
                                ? com.melrovik.tobilaphone.mobile.android.R.drawable.ic_magnifier
                                : com.melrovik.tobilaphone.mobile.android.R.drawable.ic_magnifier_disabled);
                    } else {
                        shareDrawable = null;
                        hasTags = false;
                        searchDrawable = null;
                    }
                } else {
                    tagsEmpty = false;
                    shareDrawable = null;
                    hasTags = false;
                    searchDrawable = null;
                }
            } else {
                searchDrawable = null;
                label = null;
                detail = null;
                shareDrawable = null;
                tagsEmpty = false;
                hasTags = false;
            }
            // These values are constant: a LightGray highlight and GONE for the divider and
            // separator, applied only on a model change or full rebind.
            if ((dirty & 0x408L) != 0L) {
                dirty |= 0x200000L | 0x8000000000L;
                highlightColor = DataBindingBase.getColorFromResource(viewHighlight, com.melrovik.tobilaphone.mobile.android.R.color.LightGray);
                dividerVisibility = View.GONE;
            } else {
                highlightColor = 0;
                dividerVisibility = 0;
            }
        } else {
            detail = null;
            shareDrawable = null;
            displayName = null;
            searchDrawable = null;
            callDrawable = null;
            smsDrawable = null;
            allowText = null;
            items = null;
            icon = null;
            denyText = null;
            denyObservable = null;
            allowObservable = null;
            label = null;
            callEnabled = false;
            hasTags = false;
            allowEdit = false;
            highlightColor = 0;
            denyEdit = false;
            dividerVisibility = 0;
            tagsEmpty = false;
        }
        Drawable allowDrawable;
        // showAddAction is read again here because 0x449 includes the detail bit and 0x409 does
        // not. Example: only detail changed (0x40), so the first block left allowObservable null,
        // yet non-empty tags set 0x2000000 and this block still needs the real value.
        if ((dirty & 0x2000000L) != 0L) {
            if (model != null) {
                allowObservable = model.showAddAction;
            }
            updateRegistration(0, allowObservable);
            if (allowObservable != null) {
                allowEdit = allowObservable.value;
            }
            if (allowEdit) {
                dirty |= 0x10000L;
            } else {
                dirty |= 0x8000L;
            }
            if ((dirty & 0x409L) != 0L) {
                if (allowEdit) {
                    dirty |= 0x400000000L;
                } else {
                    dirty |= 0x200000000L;
                }
            }
            allowDrawable = DrawableLoader.getDrawable(fourthButton.getContext(), allowEdit
                    ? com.melrovik.tobilaphone.mobile.android.R.drawable.ic_mylist_allowed_edit
                    : com.melrovik.tobilaphone.mobile.android.R.drawable.ic_mylist_allowed_add);
        } else {
            allowDrawable = null;
        }
        Drawable denyDrawable;
        // Same reason as the allow drawable: 0x458 includes the detail bit that 0x418 lacks, so
        // showWebSearchAction is read again before its drawable is chosen.
        if ((dirty & 0x8000000L) != 0L) {
            if (model != null) {
                denyObservable = model.showWebSearchAction;
            }
            updateRegistration(4, denyObservable);
            if (denyObservable != null) {
                denyEdit = denyObservable.value;
            }
            if ((dirty & 0x418L) != 0L) {
                if (denyEdit) {
                    dirty |= 0x40000L;
                } else {
                    dirty |= 0x20000L;
                }
            }
            if ((dirty & 0x8000000L) != 0L) {
                if (denyEdit) {
                    dirty |= 0x40000000L;
                } else {
                    dirty |= 0x20000000L;
                }
            }
            denyDrawable = DrawableLoader.getDrawable(secondButton.getContext(), denyEdit
                    ? com.melrovik.tobilaphone.mobile.android.R.drawable.ic_mylist_deny_edit
                    : com.melrovik.tobilaphone.mobile.android.R.drawable.ic_mylist_deny_add);
        } else {
            denyDrawable = null;
        }
        boolean canAddContact;
        Drawable addContactDrawable;
        if ((dirty & 0x800080000L) != 0L) {
            int ordinal;
            // A contact can be added only when detail exists and its category ordinal is neither 1
            // nor 9.
            if (detail != null && (ordinal = detail.entry.category.ordinal()) != 1 && ordinal != 9) {
                canAddContact = true;
            } else {
                canAddContact = false;
            }
            if ((dirty & 0x800000000L) != 0L) {
                if (canAddContact) {
                    dirty |= 0x4000L;
                } else {
                    dirty |= 0x2000L;
                }
            }
            if ((dirty & 0x800000000L) != 0L) {
                addContactDrawable = DrawableLoader.getDrawable(firstButton.getContext(), canAddContact
                        ? com.melrovik.tobilaphone.mobile.android.R.drawable.ic_addcontacts
                        : com.melrovik.tobilaphone.mobile.android.R.drawable.ic_addcontacts_disabled);
            } else {
                addContactDrawable = null;
            }
        } else {
            addContactDrawable = null;
            canAddContact = false;
        }
        // Empty tags always win: the add-contact button is disabled and shows the disabled icon.
        // Example: tags non-empty with ordinal 9 gives canAddContact false, so the button gets
        // ic_addcontacts_disabled and is disabled; with ordinal 0 it gets ic_addcontacts and is
        // enabled.
        long addContactDirty = dirty & 0x648L;
        boolean addContactEnabled;
        if (addContactDirty != 0L) {
            addContactEnabled = tagsEmpty ? false : canAddContact;
            if (tagsEmpty) {
                addContactDrawable = DrawableLoader.getDrawable(firstButton.getContext(),
                        com.melrovik.tobilaphone.mobile.android.R.drawable.ic_addcontacts_disabled);
            }
        } else {
            addContactDrawable = null;
            addContactEnabled = false;
        }
        // Empty tags replace the allow drawable with the disabled add variant; otherwise the value
        // chosen from showAddAction above is kept.
        long allowDrawableDirty = dirty & 0x449L;
        if (allowDrawableDirty != 0L) {
            if (tagsEmpty) {
                allowDrawable = DrawableLoader.getDrawable(fourthButton.getContext(),
                        com.melrovik.tobilaphone.mobile.android.R.drawable.ic_mylist_allowed_add_disabled);
            }
        } else {
            allowDrawable = null;
        }
        // Mirrors the allow case: empty tags force the disabled deny drawable, otherwise the
        // showWebSearchAction choice stands.
        long denyDrawableDirty = dirty & 0x458L;
        if (denyDrawableDirty != 0L) {
            if (tagsEmpty) {
                denyDrawable = DrawableLoader.getDrawable(secondButton.getContext(),
                        com.melrovik.tobilaphone.mobile.android.R.drawable.ic_mylist_deny_add_disabled);
            }
        } else {
            denyDrawable = null;
        }
        // The first pass creates a HistoryAdapter over items; later passes only call
        // notifyDataSetChanged on the adapter already set, and the list's adapter must be a
        // HistoryAdapter for the cast to hold.
        if ((dirty & 0x40cL) != 0L) {
            ListView list = listView;
            BaseAdapter adapter = (HistoryAdapter) list.getAdapter();
            if (adapter == null) {
                list.setAdapter(new HistoryAdapter(list.getContext(), items));
            } else {
                adapter.notifyDataSetChanged();
            }
        }
        if (addContactDirty != 0L) {
            ViewBindingAdapters.setDrawable(firstButton, addContactDrawable);
            firstButton.setEnabled(addContactEnabled);
        }
        // Listeners and the title color do not depend on data, so they are applied only on a full
        // rebind (bit 0x400).
        if ((dirty & 0x400L) != 0L) {
            firstButton.setOnClickListener(mAddContactCallback);
            secondButton.setOnClickListener(mDenyCallback);
            thirdButton.setOnClickListener(mCallCallback);
            fourthButton.setOnClickListener(mAllowCallback);
            fifthButton.setOnClickListener(mSearchCallback);
            sixthButton.setOnClickListener(mSmsCallback);
            seventhButton.setOnClickListener(mShareCallback);
            TextView title = titleView;
            title.setTextColor(DataBindingBase.getColorFromResource(title, com.melrovik.tobilaphone.mobile.android.R.color.TPTextLightPrimary));
        }
        if (denyDrawableDirty != 0L) {
            ViewBindingAdapters.setDrawable(secondButton, denyDrawable);
        }
        // The enabled states for deny, allow, search and share are rewritten only when 0x448 is
        // hit, that is on a full rebind, a model change or a detail change.
        if ((dirty & 0x448L) != 0L) {
            secondButton.setEnabled(hasTags);
            fourthButton.setEnabled(hasTags);
            ViewBindingAdapters.setDrawable(fifthButton, searchDrawable);
            fifthButton.setEnabled(hasTags);
            ViewBindingAdapters.setDrawable(seventhButton, shareDrawable);
            seventhButton.setEnabled(hasTags);
        }
        if ((dirty & 0x418L) != 0L) {
            ViewBindingAdapters.setText(secondButton, denyText);
        }
        // Call and SMS share callEnabled, so both are enabled or disabled together.
        if ((dirty & 0x428L) != 0L) {
            ViewBindingAdapters.setDrawable(thirdButton, callDrawable);
            thirdButton.setEnabled(callEnabled);
            ViewBindingAdapters.setDrawable(sixthButton, smsDrawable);
            sixthButton.setEnabled(callEnabled);
        }
        if (allowDrawableDirty != 0L) {
            ViewBindingAdapters.setDrawable(fourthButton, allowDrawable);
        }
        if ((dirty & 0x409L) != 0L) {
            ViewBindingAdapters.setText(fourthButton, allowText);
        }
        if ((dirty & 0x488L) != 0L) {
            iconView.setImageDrawable(icon);
        }
        if ((dirty & 0x508L) != 0L) {
            ViewBindingAdapters.setText(titleView, displayName);
        }
        if ((dirty & 0x44aL) != 0L) {
            ViewBindingAdapters.setText(subtitleView, label);
        }
        // The divider and separator use the same visibility value and the highlight gets a new
        // ColorDrawable each time this mask is hit.
        if ((dirty & 0x408L) != 0L) {
            viewDivider.setVisibility(dividerVisibility);
            viewHighlight.setBackground(new ColorDrawable(highlightColor));
            viewSeparator.setVisibility(dividerVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1 before construction
        // finishes.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = true;
        switch (localFieldId) {
            case 2:

                ObservableField observableItems = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = 4L | dirtyFlags;
                    }
                } else {
                    changed = false;
                }
                return changed;

            case 0:

                BooleanObservable addActionObservable = (BooleanObservable) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = 1L | dirtyFlags;
                    }
                } else {
                    changed = false;
                }
                return changed;

            case 4:

                BooleanObservable webSearchObservable = (BooleanObservable) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = 16L | dirtyFlags;
                    }
                } else {
                    changed = false;
                }
                return changed;

            case 3:

                NumberDetailViewModel changedModel = (NumberDetailViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = 8L | dirtyFlags;
                    }
                } else if (fieldId == 4) {
                    synchronized (this) {
                        dirtyFlags = 128L | dirtyFlags;
                    }
                } else if (fieldId == 5) {
                    synchronized (this) {
                        dirtyFlags = 256L | dirtyFlags;
                    }
                } else {
                    changed = false;
                }
                return changed;

            case 5:

                BooleanObservable blockObservable = (BooleanObservable) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = 32L | dirtyFlags;
                    }
                } else {
                    changed = false;
                }
                return changed;

            case 6:

                HistoryItemState changedDetail = (HistoryItemState) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = 64L | dirtyFlags;
                    }
                } else if (fieldId == 2) {
                    synchronized (this) {
                        dirtyFlags = 512L | dirtyFlags;
                    }
                } else {
                    changed = false;
                }
                return changed;

            case 1:

                StringObservable labelObservable = (StringObservable) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags = 2L | dirtyFlags;
                    }
                } else {
                    changed = false;
                }
                return changed;

            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        throw null;
    }

    /**
     * The assignment replaces every pending bit with 0x400 rather than adding it, which is enough
     * because every mask in executeBindings contains 0x400; requestRebind is then asked to run the
     * pass.
     */
    public final void markAllDirty() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }
}
