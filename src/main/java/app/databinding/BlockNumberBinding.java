/*
 * Binds a form for registering a phone number to a BlockNumberViewModel (clickHandler) and a
 * MyListNumber (settings). Observable fields on the view model drive a switch, a check box, the
 * description and label texts, the reason radio selection and the visibility of a group of views;
 * settings supplies the name and number texts. onFieldChange records changes as bits in
 * dirtyFlags, and executeBindings applies only the parts whose bits are set. Text watchers and
 * click listeners are built once in the constructor and attached only on a full pass.
 * registerNumber validates the number, copies the form state into settings and starts an
 * asynchronous save.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;

import com.melrovik.tobilaphone.mobile.android.R;

import androidutil.CompatUtils;
import binding.BooleanObservable;
import binding.DataBindingBase;
import app.binding.StringObservable;
import app.blocking.UpdateTimestampJob;
import app.blocklist.BlockNumberViewModel;
import app.blocklist.RegisterResultConsumer;
import app.callback.BindingCallbackListener;
import app.common.Builder;
import app.holder.AppHolder;
import app.core.Encoder;
import app.dispatch.DispatchHolder;
import app.functions.ErrorHandler;
import app.logging.AppUtils;
import app.logging.ErrorHandlerHolder;
import app.logging.RxCoroutines;
import app.mainthread.UiSchedulers;
import app.mylist.MyListNumber;
import app.number.PhoneNumber;
import observers.ConsumerCallback;
import app.reactive.AsyncSource;
import app.reactive.TaskScheduler;
import app.rx.CompositeSource;
import app.rx.CoroutineSource;
import app.schedulers.WorkerSchedulers;
import app.store.ViewTagHelper;
import app.utils.RadioGroupAdapter;
import checkable.CheckedBindingAdapter;

public final class BlockNumberBinding extends SettingsFormBinding implements BindingCallbackListener {
    /**
     * Created lazily in executeBindings and kept between passes; each pass only repoints its
     * handler at the current view model.
     */
    public ToggleClickListener checkListener;
    public ToggleClickListener toggleListener;

    /**
     * The listener and watcher objects in the following fields are each created once in the
     * constructor with this binding. They are attached to their views only on a full pass, when
     * bit 128 is set.
     */
    public final Builder primaryClickListener;
    public final com.google.android.material.datepicker.w_2 selectionListener;

    public final Encoder groupChangeListener;

    public final DispatchHolder firstClickListener;

    public final androidx.recyclerview.widget.c0_2 reasonAdapter;

    public final AppHolder secondClickListener;

    /**
     * The check box, date text and divider come from slots 5, 6 and 9. All three follow the
     * loadingVisible field.
     */
    public final AppCompatCheckBox checkBox;
    public final TextView dateText;
    public final View divider;

    /**
     * Maps layout ids without binding expressions to slots 13 to 20: the scroll view, three
     * number-type image views and four reason radio buttons.
     */
    public static final SparseIntArray viewIndexMap;
    /**
     * Pending work under this object's lock: bit 1 is contentVisible, 2 the description, 4 the
     * view model, 8 loadingVisible, 16 the label, 64 the view model's reason property and 128 a
     * full pass. Mask 160 also reads bit 32 for settings.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 13);
        viewIndexMap.put(R.id.NumberTypeButtonAllow, 14);
        viewIndexMap.put(R.id.NumberTypeButtonDeny, 15);
        viewIndexMap.put(R.id.NumberTypeButtonUnwanted, 16);
        viewIndexMap.put(R.id.ReasonForBlockRadioButtonSales, 17);
        viewIndexMap.put(R.id.ReasonForBlockRadioButtonDanger, 18);
        viewIndexMap.put(R.id.ReasonForBlockRadioButtonWarning, 19);
        viewIndexMap.put(R.id.ReasonForBlockRadioButtonOther, 20);
    }

    public BlockNumberBinding(View root) {
        // The array has 21 slots: 0 is the root, 1 to 12 are bound views, and 13 to 20 come from
        // viewIndexMap.
        this(root, DataBindingBase.mapBindings(root, 21, null, viewIndexMap));
    }

    private BlockNumberBinding(View root, Object[] views) {
        super(null, root, (EditText) views[8], (ImageView) views[14], (ImageView) views[15], (ImageView) views[16], (TextView) views[4], (Button) views[11], (RadioGroup) views[7], (EditText) views[3], (EditText) views[1], (TextView) views[2], (SwitchCompat) views[10]);
        this.primaryClickListener = new Builder(28, this);
        this.groupChangeListener = new Encoder(27, this);
        this.firstClickListener = new DispatchHolder(29, this);
        this.reasonAdapter = new androidx.recyclerview.widget.c0_2(this);
        this.secondClickListener = new AppHolder(26, this);
        this.dirtyFlags = -1;

        RadioButton dangerButton = (RadioButton) views[18];
        RadioButton otherButton = (RadioButton) views[20];
        RadioButton salesButton = (RadioButton) views[17];
        RadioButton warningButton = (RadioButton) views[19];
        ScrollView scrollView = (ScrollView) views[13];
        LinearLayout linearLayout = (LinearLayout) views[0];

        this.input.setTag(null);
        this.labelView.setTag(null);
        this.actionButton.setTag(null);
        this.radioGroup.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.valueView.setTag(null);
        // Slot 12 can be empty, so ViewTagHelper.bind runs only when that view was found.
        Object obj11 = views[12];
        if (obj11 != null) {
            ViewTagHelper.bind((View) obj11);
        }
        linearLayout.setTag(null);
        this.checkBox = (AppCompatCheckBox) views[5];
        this.checkBox.setTag(null);
        this.dateText = (TextView) views[6];
        this.dateText.setTag(null);
        this.divider = (View) views[9];
        this.divider.setTag(null);
        this.switchView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Assigned before markDirtyAndRebind because the first full pass attaches it to
        // actionButton.
        this.selectionListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        markDirtyAndRebind();
    }

    @Override
    public final void executeBindings() {
        long initialFlags;
        synchronized (this) {
            // Snapshots and clears the pending bits in one locked step, so changes during this
            // pass are kept for the next one.
            initialFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyListNumber mSettings = this.settings;
        BlockNumberViewModel mClickHandler = this.clickHandler;
        String inputNumber;
        String name;
        // Settings strings are read only for bit 32 or 128 (160 = 32 + 128). A null settings
        // object leaves name and inputNumber null.
        if ((160 & initialFlags) != 0 && mSettings != null) {
            inputNumber = mSettings.inputNumber;
            name = mSettings.name;
        } else {
            name = null;
            inputNumber = null;
        }
        ToggleClickListener checkClickListener;
        boolean checkBoxChecked;
        String label;
        String description;
        ToggleClickListener switchClickListener;
        boolean switchViewChecked;
        int radioButtonId;
        int visibility;
        // 223 is the union of every view-model mask: 1, 2, 4, 8, 16, 64 and 128. Each inner test
        // pairs the changed field's bit with the view-model bit 4 and the full-pass bit 128. For
        // example, 133 = 128 + 4 + 1.
        if ((223 & initialFlags) != 0) {
            if ((133 & initialFlags) != 0) {
                BooleanObservable contentVisible = null;
                if (mClickHandler != null) {
                    contentVisible = mClickHandler.contentVisible;
                }
                // Id 0 maps to bit 1 in onFieldChange. A missing handler or field leaves the
                // switch unchecked.
                this.updateRegistration(0, contentVisible);
                switchViewChecked = contentVisible != null ? contentVisible.value : false;
            } else {
                switchViewChecked = false;
            }
            if ((134 & initialFlags) != 0) {
                StringObservable descriptionField = null;
                if (mClickHandler != null) {
                    descriptionField = mClickHandler.description;
                }
                // Id 1 maps to bit 2. The description becomes the text of input.
                this.updateRegistration(1, descriptionField);
                description = descriptionField != null ? (String) descriptionField.value : null;
            } else {
                description = null;
            }
            // 132 = 128 + 4. Without a view model, both listeners become null, and the null is
            // written to the views below, which removes any earlier click listener.
            if ((132 & initialFlags) != 0 && mClickHandler != null) {
                // The listener instances are cached and reused across passes. Only their handler
                // is re-pointed, so the views keep the same listener object.
                checkClickListener = this.checkListener;
                if (checkClickListener == null) {
                    checkClickListener = new ToggleClickListener(1);
                    this.checkListener = checkClickListener;
                }

                checkClickListener.handler = mClickHandler;

                switchClickListener = this.toggleListener;
                if (switchClickListener == null) {
                    switchClickListener = new ToggleClickListener(0);
                    this.toggleListener = switchClickListener;
                }

                switchClickListener.handler = mClickHandler;
            } else {
                checkClickListener = null;
                switchClickListener = null;
            }

            if ((140 & initialFlags) != 0) {
                BooleanObservable loadingVisible = null;
                if (mClickHandler != null) {
                    loadingVisible = mClickHandler.loadingVisible;
                }
                // Id 3 maps to bit 8.
                this.updateRegistration(3, loadingVisible);
                if (loadingVisible != null) {
                    checkBoxChecked = loadingVisible.value;
                } else {
                    checkBoxChecked = false;
                }

                if ((140 & initialFlags) != 0) {
                    initialFlags |= checkBoxChecked ? 512L : 256L;
                }
                // When loadingVisible is true, the check box is checked and input, radioGroup,
                // dateText and divider are VISIBLE (0). When it is false, the box is unchecked and
                // those views are GONE (8).
                visibility = checkBoxChecked ? 0 : 8;
            } else {
                checkBoxChecked = false;
                visibility = 0;
            }
            // 196 = 128 + 64 + 4, so a change to the reason property alone recomputes only the
            // radio selection. Without a view model, the id stays 0.
            radioButtonId = (196 & initialFlags) != 0 && mClickHandler != null ? BlockNumberViewModel.getReasonRadioId(mClickHandler.reasonCode) : 0;
            if ((148 & initialFlags) != 0) {
                StringObservable labelField = null;
                if (mClickHandler != null) {
                    labelField = mClickHandler.label;
                }
                // Id 4 maps to bit 16. The label becomes the text of labelView.
                this.updateRegistration(4, labelField);
                label = labelField != null ? (String) labelField.value : null;
            } else {
                label = null;
            }
        } else {
            label = null;
            switchClickListener = null;
            checkClickListener = null;
            description = null;
            radioButtonId = 0;
            checkBoxChecked = false;
            switchViewChecked = false;
            visibility = 0;
        }
        if ((134 & initialFlags) != 0) {
            CompatUtils.setTextIfChanged(this.input, description);
        }
        if ((140 & initialFlags) != 0) {
            this.input.setVisibility(visibility);
            this.radioGroup.setVisibility(visibility);
            CheckedBindingAdapter.setChecked(this.checkBox, checkBoxChecked);
            this.dateText.setVisibility(visibility);
            this.divider.setVisibility(visibility);
        }
        // Only on a full pass: the same listener objects are attached once and stay on their
        // views, so later passes skip this step.
        if ((128 & initialFlags) != 0) {
            CompatUtils.setTextWatcher(this.input, this.primaryClickListener);
            this.actionButton.setOnClickListener(this.selectionListener);
            RadioGroupAdapter.setCheckedChangeListener(this.radioGroup, this.groupChangeListener);
            CompatUtils.setTextWatcher(this.firstInput, this.firstClickListener);
            CompatUtils.setTextWatcher(this.secondInput, this.reasonAdapter);
            CompatUtils.setTextWatcher(this.valueView, this.secondClickListener);
        }
        if ((148 & initialFlags) != 0) {
            CompatUtils.setTextIfChanged(this.labelView, label);
        }
        // Compares with the current selection first. Calling check on a group already in that
        // state would still notify the group's change listener.
        if ((196 & initialFlags) != 0) {
            RadioGroup group = this.radioGroup;
            if (radioButtonId != group.getCheckedRadioButtonId()) {
                group.check(radioButtonId);
            }
        }
        // The number text goes to both secondInput and valueView, and the name goes to firstInput.
        if ((initialFlags & 160) != 0) {
            CompatUtils.setTextIfChanged(this.firstInput, name);
            CompatUtils.setTextIfChanged(this.secondInput, inputNumber);
            CompatUtils.setTextIfChanged(this.valueView, inputNumber);
        }
        if ((initialFlags & 132) != 0) {
            this.checkBox.setOnClickListener(checkClickListener);
            this.switchView.setOnClickListener(switchClickListener);
        }
        if ((initialFlags & 133) != 0) {
            CheckedBindingAdapter.setChecked(this.switchView, switchViewChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
                        if (i != 4) {
                            return false;
                        }
                        StringObservable stringLabelField = (StringObservable) obj;
                        if (i2 != 0) {
                            return false;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 16;
                        }
                        return true;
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
                BlockNumberViewModel blockNumberViewModel = (BlockNumberViewModel) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }

                if (i2 == 21) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            StringObservable stringDescriptionField = (StringObservable) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        BooleanObservable booleanVisibilityField2 = (BooleanObservable) obj;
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

    @Override
    public final void registerNumber(View view, int callbackId) {
        BlockNumberViewModel clickHandler = this.clickHandler;
        MyListNumber settings = this.settings;
        // Nothing happens without a view model.
        if ((clickHandler != null ? 1 : 0) == 0) {
            return;
        }

        String inputNumber = settings.inputNumber;
        PhoneNumber phoneNumber = new PhoneNumber(inputNumber);
        boolean isValid = false;
        int length = phoneNumber.digitsOnly().length();
        // The digits-only length must be 5 to 24 inclusive. For example, "03-1234" gives "031234"
        // (6 digits) and passes, while "123" (3 digits) shows the empty-number dialog and stops.
        if (length > 4 && length < 25) {
            isValid = true;
        }

        if (!isValid) {
            Context activity = clickHandler.activity;
            AppUtils
                    .createOkDialog(activity,
                            activity.getString(R.string.RegisterMyListNumberDialogTitle),
                            activity.getString(R.string.RegisterMyListNumberDialogErrorMsgEmptyPhoneNumber))
                    .show();
            return;
        }

        // Copies the form state into settings before saving: the number in E.164 form, the
        // description as memo, the selected reason as type, the reason code and the switch state.
        settings.normalizedNumber = phoneNumber.toE164();
        settings.memo = (String) clickHandler.description.value;
        settings.type = clickHandler.selectedReason;
        settings.reasonForBlock = clickHandler.reasonCode;
        settings.canBeSentToMelrovik = clickHandler.contentVisible.value;

        AppHolder repository = clickHandler.repository;
        // Wraps UpdateTimestampJob, which takes settings and the view model's repository, as a
        // reactive source. It is paired with the main UI scheduler and subscribed on the io worker
        // scheduler. Results go to a RegisterResultConsumer for the view model, and errors go to
        // the default handler.
        CoroutineSource updateSource = RxCoroutines.fromSuspend(new UpdateTimestampJob(settings, repository, null));
        TaskScheduler scheduler = UiSchedulers.main();

        AsyncSource task = new CompositeSource(updateSource, scheduler, 0)
                .subscribeOn(WorkerSchedulers.io);
        RegisterResultConsumer resultConsumer = new RegisterResultConsumer(clickHandler, 0);
        ErrorHandler errorHandler = ErrorHandlerHolder.defaultHandler;
        task.subscribe(new ConsumerCallback(resultConsumer, 0, errorHandler));
    }

    public final void markDirtyAndRebind() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 128. Every mask in
            // executeBindings includes 128, so the next pass rebinds everything and attaches the
            // listeners.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }
}
