/*
 * Form for adding a phone number to a my-list as allowed, denied or unwanted. createIntent packs
 * the number, name and type code into extras; onCreate reads them back, builds a MyListNumber,
 * binds it with the BlockNumberViewModel presenter to the layout, wires the three type buttons and
 * starts an async lookup of the number whose result goes to h_2. The options menu shows delete
 * only once the presenter is done, and deletion asks for confirmation first. A "Provision"
 * tracking event starts in onCreate and ends in onDestroy.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.messaging.h_2;
import com.melrovik.tobilaphone.mobile.android.R;

import binding.BindingUtils;

import app.logging.CoroutineUtils;
import common.DialogHelper;
import app.logging.ErrorHandlerHolder;

import dialog.AlertDialogBuilder;
import app.holder.AppHolder;

import app.databinding.BlockNumberBinding;
import app.databinding.SettingsFormBinding;

import app.helper.AppHelper;

import ie.e_2;

import java.util.HashMap;

import app.analytics.EventLogger;

import app.blocking.LookupNumberJob;

import app.mylist.ListType;
import app.mylist.MyListNumber;

import app.number.NumberCategory;
import app.number.PhoneEntry;
import app.number.PhoneNumber;

import qd.c_2;

import app.logging.c0_2;

import reactive.MaybeResult;

import subscriber.MaybeCallbacks;

import analytics.AnalyticsEvent;
import app.tracking.EventTracker;
import tracking.TrackingEvent;

import ui.DialogClickListener;
import app.ui.GeneratedActivityBase;
import app.ui.MyListNumberClickListener;

import app.blocklist.BlockNumberViewModel;

/**
 * マイリストのフォーム
 */
public class RegisterMyListNumberActivity extends GeneratedActivityBase {

    public static final int DEFAULT_INDEX = 0;

    /**
     * バインディング.
     */
    public SettingsFormBinding binding;

    /**
     * プレゼンター.
     */
    public BlockNumberViewModel presenter;

    /**
     * モデル.
     */
    public AppHolder registerViewModel;

    /**
     * マイリストのタイプとボタンの対応マップ.
     *
     * {@see #updateButtonIcons(ListType selected)}
     */
    public final HashMap<ListType, ImageView> buttonsByType = new HashMap<>();

    public RegisterMyListNumberActivity() {
        super(5);
    }

    /**
     * インテントを生成する
     *
     * @param context       コンテキスト
     * @param contactNumber 電話番号情報
     * @return インテント
     */
    public static Intent createIntent(Context context, PhoneEntry contactNumber) {
        Intent intent = new Intent(context, RegisterMyListNumberActivity.class);
        // The number is stored in display format; onCreate later re-parses this text to build both
        // the display and E.164 forms.
        intent.putExtra("TEL_NUMBER", contactNumber.number.formatForDisplay());
        intent.putExtra("DISPLAY_NAME", contactNumber.name);
        // The category is stored as an integer code from toNumberTypeCode, not as the enum.
        intent.putExtra("NUMBER_TYPE", toNumberTypeCode(contactNumber.category));
        return intent;
    }

    /**
     * 番号種別を判定して返す
     *
     * @param category 番号種別
     * @return 番号種別コード
     */
    public static int toNumberTypeCode(NumberCategory category) {
        // Maps the category's ordinal to a code: 3 or 6 give 2, 4 or 7 give 3, 8 or 9 keep 4, and
        // any other ordinal gives 1. For example, ordinal 7 returns 3 and ordinal 0 returns 1.
        int ordinal = category.ordinal();
        int code = 4;
        switch (ordinal) {
            case 3:
            case 6:
                code = 2;
                break;
            case 4:
            case 7:
                code = 3;
                break;
            case 8:
            case 9:
                break;
            default:
                code = 1;
                break;
        }
        return code;
    }

    /**
     * マイリストの種別に応じてボタンのアイコンを更新する
     *
     * @param selected マイリストの種別
     */
    public final void updateButtonIcons(ListType selected) {
        // All three icons start in the off state, and at most one is switched on; a type outside
        // the three cases leaves every button off.
        int allowIcon = R.drawable.ic_mylist_allowed_off;
        int denyIcon = R.drawable.ic_mylist_deny_off;
        int unwantedIcon = R.drawable.ic_mylist_unwanted_off;
        switch (selected) {
            case allow:
                allowIcon = R.drawable.ic_mylist_allowed_on;
                break;
            case deny:
                denyIcon = R.drawable.ic_mylist_deny_on;
                break;
            case unwanted:
                unwantedIcon = R.drawable.ic_mylist_unwanted_on;
                break;
            default:
                break;
        }

        // Every button is updated on each call, so an earlier "on" icon is reset when the
        // selection changes.
        buttonsByType.get(ListType.allow).setImageResource(allowIcon);
        buttonsByType.get(ListType.deny).setImageResource(denyIcon);
        buttonsByType.get(ListType.unwanted).setImageResource(unwantedIcon);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String telNumber = intent.getStringExtra("TEL_NUMBER");
        String displayNameExtra = intent.getStringExtra("DISPLAY_NAME");
        // A missing name becomes the empty string. A missing type defaults to 1, and
        // SHOULD_OVERRIDE, which createIntent does not set, defaults to false.
        String displayName = displayNameExtra == null ? "" : displayNameExtra;
        int numberType = intent.getIntExtra("NUMBER_TYPE", 1);
        boolean shouldOverride = intent.getBooleanExtra("SHOULD_OVERRIDE", false);

        presenter = new BlockNumberViewModel(this, numberType, registerViewModel);

        // Starts from empty defaults; the number, normalized number, name and type are then filled
        // in from the extras.
        MyListNumber settings = new MyListNumber(null, null, null, 0, 0, "", 0L, false);
        settings.inputNumber = new PhoneNumber(telNumber).formatForDisplay();
        settings.normalizedNumber = new PhoneNumber(telNumber).toE164();
        settings.name = displayName;
        settings.type = numberType;

        BlockNumberBinding settingsBinding = (BlockNumberBinding) (binding = (SettingsFormBinding) BindingUtils
                .setContentView(this, R.layout.register_my_list_number));
        settingsBinding.settings = settings;
        // The dirty bit is set while holding the binding's monitor, before the c and n calls that
        // follow.
        synchronized (settingsBinding) {
            settingsBinding.dirtyFlags |= 0x20L;
        }
        settingsBinding.c(15);
        settingsBinding.n();

        BlockNumberBinding blockNumberBinding = (BlockNumberBinding) binding;
        blockNumberBinding.s(2, presenter);
        blockNumberBinding.clickHandler = presenter;
        synchronized (blockNumberBinding) {
            blockNumberBinding.dirtyFlags |= 0x4L;
        }
        blockNumberBinding.c(20);
        blockNumberBinding.n();
        // With no number passed in, the read-only value view is hidden and the second input is
        // shown so the user can type one.
        if (telNumber.isEmpty()) {
            binding.valueView.setVisibility(View.GONE);
            binding.secondInput.setVisibility(View.VISIBLE);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.PageTitleRegisterMyListNumber);
        u(toolbar);

        c0_2 actionBar = s();
        actionBar.s(true);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        EventTracker tracker = EventTracker.getInstance();
        // Opens the "Provision" tracking event, which onDestroy closes with an Action parameter.
        TrackingEvent startEvent = new TrackingEvent(0);
        startEvent.setName("Provision");
        tracker.logStartEvent(startEvent);
        EventLogger.track(22);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        binding.firstIconView.setOnClickListener(new MyListNumberClickListener(this, DEFAULT_INDEX));
        binding.secondIconView.setOnClickListener(new MyListNumberClickListener(this, 1));
        binding.thirdIconView.setOnClickListener(new MyListNumberClickListener(this, 2));
        // Buttons map by position: first is allow, second is deny, third is unwanted, matching the
        // indexes 0, 1 and 2 given to their click listeners.
        buttonsByType.put(ListType.allow, binding.firstIconView);
        buttonsByType.put(ListType.deny, binding.secondIconView);
        buttonsByType.put(ListType.unwanted, binding.thirdIconView);

        // Update presenter's state from the incoming intent.
        updateButtonIcons(settings.getTypeEnum());
        presenter.updateDescription(settings.getTypeEnum());

        AppHolder holder = registerViewModel;
        PhoneNumber phoneNumber = new PhoneNumber(telNumber);
        // Looks up the number on e_2.b and delivers on c_2.a(). h_2 receives the result along with
        // settings and shouldOverride, ErrorHandlerHolder supplies the error handler, and its
        // emptyAction runs when the lookup finds nothing.
        MaybeResult lookup = CoroutineUtils.toMaybe(new LookupNumberJob(holder, phoneNumber, null))
                .subscribeOn(e_2.b)
                .observeOn(c_2.a());
        h_2 resultHandler = new h_2(this, settings, shouldOverride);
        AppHelper errorHandler = ErrorHandlerHolder.errorHandler;
        EventLogger emptyAction = ErrorHandlerHolder.emptyAction;
        lookup.subscribe(new MaybeCallbacks(resultHandler, errorHandler, emptyAction));
    }

    @Override
    public final boolean shouldCheckLicense() {
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu view) {
        // The delete icon is added only after the presenter reports isDone; either way the menu is
        // shown.
        if (!presenter.isDone) return true;

        getMenuInflater().inflate(R.menu.menu_with_delete_icon, view);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        }

        // Delete uses the normalized number from the bound settings and only shows a confirmation
        // dialog; the removal runs in DialogClickListener (mode 2) if the user taps OK. Control
        // then falls through to the superclass.
        if (i == R.id.delete) {
            BlockNumberViewModel viewModel = presenter;
            MyListNumber settings = binding.settings;
            PhoneNumber number = new PhoneNumber(settings.normalizedNumber);
            Activity activity = viewModel.activity;
            AlertDialogBuilder dialog = DialogHelper.createDialog(activity,
                    activity.getString(R.string.DialogTitleConfirmation),
                    activity.getString(R.string.RegisterMyListNumberDeleteMessage));
            dialog.setPositiveButton(R.string.DialogOkButton, new DialogClickListener(viewModel, 2, number));
            dialog.show();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        BlockNumberViewModel clickHandler = binding.clickHandler;
        // The end event records "Cancel" if nothing was registered, otherwise "Danger" when
        // loadingVisible is true and "Normal" when it is false. This runs before super.onDestroy
        // so the binding's handler is still available.
        String action = clickHandler.isRegistered ? (clickHandler.loadingVisible.value ? "Danger" : "Normal") : "Cancel";
        EventTracker tracker = EventTracker.getInstance();
        AnalyticsEvent endEvent = new AnalyticsEvent("Provision");
        endEvent.putParam("Action", action);
        tracker.logEndEvent(endEvent);
        super.onDestroy();
    }
}
