/*
 * Runs the login screen: a web view supplied through the base class, a looping image slideshow,
 * and a monthly subscription panel backed by the billing client. onCreate inflates the binding,
 * wires the pager, indicator, price text, progress dialog and buttons, then creates billingClient
 * with this activity as its PurchaseCallback and queries existing purchases. Billing results
 * arrive in onPurchasesUpdated, which verifies a new purchase or re-reads owned ones on an io
 * worker and handles the outcome on the main thread. returnCustomerCode ends the screen with
 * RESULT_OK and an "apiKey" extra, while finishWithoutLogin ends it with result code 2. The
 * slideshow is posted on the main-looper handler in onResume and removed in onPause.
 */
package com.melrovik.tobilaphone.mobile.android.activity;

import reactive.CallableSource;
import reactive.ConsumerObserver;
import app.rx.DeferredEmitter;
import reactive.EmptySource;
import reactive.FlatMapSource;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import actions.CompletionAction;

import app.ui.lists.GuidePagerAdapter;

import analytics.Analytics;

import app.license.BillingConnector;
import app.license.ConfigOwner;
import app.license.PurchaseVerifyJob;

import app.binding.BindingInflater;

import checks.NullChecks;

import colors.ColorUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rd.PageIndicatorView;
import com.melrovik.tobilaphone.core.network.NetworkStateUtil;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.widget.LoopViewPager;

import config.AppConfig;

import contract.StartActivityForResultContract;

import app.di.AppContextHolder;
import core.ErrorType;

import app.rx.CoroutineSource;

import app.databinding.PagerBinding;

import ui.CloseDialog;

import app.disposable.DisposableContainer;

import app.analytics.EventLogger;

import app.helper.AppHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidutil.CompatUtils;

import app.mainthread.UiSchedulers;

import app.view.Transformer;

import purchases.PurchaseCallback;
import purchases.PurchaseResponse;

import resources.ColorResources;

import result.ResultLauncher;

import app.schedulers.WorkerSchedulers;

import search.SearchDialog;

import async.AsyncValue;

import app.ui.ActivityWebViewClient;
import app.ui.AriesLoginResultHandler;
import app.ui.ForwardingFunction;
import app.ui.QrScanResultHandler;
import app.ui.SingleComponentActivity;
import app.ui.MelrovikLoginActivityHolder;
import app.ui.MelrovikLoginClickListener;
import app.ui.MelrovikLoginDialogClickListener;
import app.ui.MelrovikLoginMethodRef;
import app.ui.MelrovikLoginPurchaseHandler;

import app.user.PreferenceKey;
import app.user.UserStatusManager;

import app.logging.AppConfigHolder;
import app.logging.AppUtils;
import app.logging.CoroutineLauncher;
import app.logging.ErrorHandlerHolder;
import util.RxBridge;

/**
 * Implementing PurchaseCallback lets the ConfigOwner built in onCreate (which receives this twice)
 * deliver billing results to onPurchasesUpdated.
 */
public final class MelrovikLoginActivity extends SingleComponentActivity implements PurchaseCallback {
    public LoopViewPager viewPager;
    public GuidePagerAdapter slideAdapter;
    public PageIndicatorView indicatorView;
    public final Handler handler;
    /**
     * Posted on handler 3000 ms after each onResume and removed in onPause, so the slideshow only
     * advances while the screen is in the foreground.
     */
    public SlideRunnable slideRunnable;
    public UserStatusManager userStatus;
    public PagerBinding binding;
    /**
     * Built and configured in onCreate; loadProducts shows it and throws if onCreate has not yet
     * created it.
     */
    public ProgressDialog processDialog;
    /**
     * Created in onCreate and disconnected in onDestroy; every billing method here checks it for
     * null first, so calling them before onCreate fails at once.
     */
    public ConfigOwner billingClient;
    public LinearLayout monthlyPurchaseView;
    public ScrollView purchaseView;
    public View layoutView;
    public String statusText;
    public final HashMap requestParams;
    /**
     * Keeps the last error dialog built by showErrorDialog so the next call can close it before
     * building another.
     */
    public SearchDialog dialog;
    // Ordered by priority: an error later in the list replaces an earlier one.
    public static final List<ErrorType> errorPriority = j4_2.m(new ErrorType[]{ErrorType.NO_ERROR, ErrorType.NOT_FOUND_SIM, ErrorType.NO_LOGIN_GOOGLEPLAY});
    /**
     * Starts at NO_ERROR; checkSimState may raise it by priority and showErrorDialog shows a
     * dialog only when it differs from NO_ERROR.
     */
    public ErrorType currentError;
    /**
     * Registered in the constructor with a start-for-result contract; results are handed to
     * AriesLoginResultHandler.
     */
    public final ResultLauncher loginLauncher;
    /**
     * Holds the subscription made by loadProducts so onDestroy can dispose it while a fetch is
     * still running.
     */
    public final DisposableContainer compositeDisposable;

    public MelrovikLoginActivity() {
        this.statusText = "";
        this.requestParams = new HashMap<>();
        this.handler = new Handler(Looper.getMainLooper());
        this.currentError = ErrorType.NO_ERROR;
        this.compositeDisposable = new DisposableContainer(0);
        StartActivityForResultContract startActivityForResultContract = new StartActivityForResultContract();
        // The launcher is created here, when the activity object is built, rather than in a
        // lifecycle callback.
        this.loginLauncher = o(new AriesLoginResultHandler(this), startActivityForResultContract);
    }

    /**
     * Does nothing when NetworkStateUtil reports the SIM as OK; otherwise it logs an error line
     * and raises currentError to NOT_FOUND_SIM only if that ranks higher in errorPriority. For
     * example, from NO_ERROR (index 0) the check 1 > 0 switches to NOT_FOUND_SIM, but from
     * NO_LOGIN_GOOGLEPLAY (index 2) the check 1 > 2 fails and the stronger error stays.
     */
    public static final void checkSimState(MelrovikLoginActivity activity) {
        if (!NetworkStateUtil.INSTANCE.isSimOk(activity)) {
            ErrorType notFoundSim = ErrorType.NOT_FOUND_SIM;
            CoroutineLauncher.logError("エラーコード：4");
            ErrorType errorType = activity.currentError;
            List<ErrorType> list = errorPriority;
            // An error missing from the list gives -1, so any listed error outranks it.
            int indexOf = list.indexOf(errorType);
            if (list.indexOf(notFoundSim) > indexOf) {
                activity.currentError = notFoundSim;
            }
        }
    }

    /**
     * First closes and forgets a dialog that is still showing, so two error dialogs never stack. A
     * dialog that exists but is no longer showing is left in the field until it is replaced.
     */
    public static final void showErrorDialog(MelrovikLoginActivity melrovikLoginActivity) {
        Dialog shownDialog = melrovikLoginActivity.dialog;
        if (shownDialog != null && shownDialog.isShowing()) {
            SearchDialog searchDialog = melrovikLoginActivity.dialog;
            NullChecks.checkNotNull(searchDialog);
            searchDialog.close();
            melrovikLoginActivity.dialog = null;
        }
        // With NO_ERROR nothing new is shown, so the call only clears a visible dialog.
        if (melrovikLoginActivity.currentError != ErrorType.NO_ERROR) {
            String title = melrovikLoginActivity.getString(R.string.DialogTitleError);
            Object[] objArr = new Object[1];
            ErrorType errorType = melrovikLoginActivity.currentError;
            int messageRes = errorType.messageRes;
            objArr[0] = errorType.messageArg;
            // The message resource is formatted with the error's messageArg as its single
            // argument.
            CloseDialog createAlertBuilder = AppUtils.createAlertBuilder(melrovikLoginActivity, title, melrovikLoginActivity.getString(messageRes, objArr));
            createAlertBuilder.setCloseButton(new MelrovikLoginDialogClickListener(melrovikLoginActivity, 0));
            melrovikLoginActivity.dialog = createAlertBuilder.build();
        }
    }

    /**
     * Shows the shared network error dialog and records a Show_Login_NetworkErrorDialog analytics
     * event built from that event's category, action and label.
     */
    public static final void showNetworkErrorDialog(MelrovikLoginActivity melrovikLoginActivity) {
        CompatUtils.logDebug("MelrovikLoginActivity.showNetworkErrorDialog() - NetworkErrorDialog");
        AppUtils.createErrorDialog(melrovikLoginActivity).create().show();
        Analytics event = Analytics.Show_Login_NetworkErrorDialog;
        Bundle params = new Bundle();
        AppHelper.putParam(params, event.category, null);
        AppHelper.putParam(params, event.action, null);
        AppHelper.putParam(params, event.label, null);
        AppHelper.analytics().logEvent("Show_Login_NetworkErrorDialog", params);
    }

    @Override
    public final WebViewClient createWebViewClient() {
        return new ActivityWebViewClient(this, 1);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.login;
    }

    @Override
    public final View getContentView() {
        View view = this.layoutView;
        if (view != null) {
            return view;
        }
        NullChecks.throwUninitialized("layoutView");
        // Runs only if throwUninitialized returns; throw null then raises a NullPointerException,
        // so the method never returns null.
        throw null;
    }

    @Override
    public final int getWebViewId() {
        return R.id.webview_login;
    }

    /**
     * Shows the progress dialog, then fetches purchases with results observed on the io scheduler
     * and flat-maps them through handler variant 0, with results handed back on the main thread.
     * The observer receives success (variant 1), error (variant 2) and completion
     * (AriesLoginResultHandler), in the same order onPurchasesUpdated uses for its onSuccess,
     * onError and onComplete. The observer is added to compositeDisposable so onDestroy can cancel
     * it.
     */
    public final void loadProducts() {
        EventLogger.logCode(120);
        // Fails before the dialog appears if onCreate has not created billingClient.
        NullChecks.checkNotNull(this.billingClient);
        Dialog dialog = this.processDialog;
        if (dialog != null) {
            dialog.show();
        } else {
            NullChecks.throwUninitialized("processDialog");
            throw null;
        }
        ConfigOwner configOwner = this.billingClient;
        NullChecks.checkNotNull(configOwner);
        AsyncValue purchases = configOwner.fetchPurchases().observeOn(WorkerSchedulers.io);
        AsyncValue restored = new FlatMapSource(purchases, new ForwardingFunction(11, new MelrovikLoginPurchaseHandler(this, 0)), 0).observeOn(UiSchedulers.main());
        ConsumerObserver consumerObserver = new ConsumerObserver(new ForwardingFunction(12, new MelrovikLoginPurchaseHandler(this, 1)), new ForwardingFunction(13, new MelrovikLoginPurchaseHandler(this, 2)), new AriesLoginResultHandler(this));
        restored.subscribe(consumerObserver);
        compositeDisposable.add(consumerObserver);
    }

    /**
     * The debug line logs a fixed mask instead of str, so the value itself stays out of the log.
     * str goes back to the caller as the "apiKey" extra.
     */
    public final void returnCustomerCode(String str) {
        String message = String.format("CUSTOMER CODE: %s", Arrays.copyOf(new Object[]{"***"}, 1));
        NullChecks.checkNotNullExpressionValue("format(...)", message);
        CompatUtils.logDebug(message);
        Intent intent = new Intent();
        intent.putExtra("apiKey", str);
        UserStatusManager userStatus = getUserStatus();
        // Records a store purchase and clears the other login flag before the values are read back
        // for the analytics properties below.
        userStatus.setGooglePurchase(true);
        userStatus.storage.putBoolean(PreferenceKey.IS_ARIES_LOGIN, false);
        // Device ID type 1 is stored alongside the purchase flags.
        userStatus.storage.putInt(PreferenceKey.DEVICE_ID_TYPE, 1);
        boolean ariesLogin = userStatus.isAriesLogin();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AppContextHolder.context);
        NullChecks.checkNotNullExpressionValue("getFirebase(...)", instance);
        // Each user property is reported as "valid" or "invalid", taken from the flag as read back
        // from userStatus, not from the value just written.
        instance.b("AriesLogin", ariesLogin ? "valid" : "invalid");
        boolean googlePurchase = userStatus.isGooglePurchase();
        FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(AppContextHolder.context);
        NullChecks.checkNotNullExpressionValue("getFirebase(...)", instance2);
        instance2.b("GooglePurchase", !googlePurchase ? "invalid" : "valid");
        // -1 is Activity.RESULT_OK; finish then returns control and the intent to the caller.
        setResult(-1, intent);
        finish();
    }

    /**
     * Wraps a PurchaseVerifyJob for this purchase and billingClient into an observable, then
     * passes it with 2 and a ForwardingFunction over Transformer.INSTANCE to ae.i_2.
     * onPurchasesUpdated subscribes to that result.
     */
    public final ae.i_2 handlePurchase(Purchase purchase) {
        ConfigOwner configOwner = this.billingClient;
        NullChecks.checkNotNull(configOwner);
        NullChecks.checkParameter("purchase", purchase);
        CoroutineSource verification = RxBridge.createObservable(new PurchaseVerifyJob(purchase, configOwner));
        return new ae.i_2(verification, 2, new ForwardingFunction(19, Transformer.INSTANCE));
    }

    /**
     * Runs the BillingConnector call through a CallableSource on the io scheduler and reports on
     * the main thread. The caller's two handlers are wrapped as the success and error callbacks,
     * and completion goes to the shared eventLogger. onCreate and onRestart pass different handler
     * variants.
     */
    public final void queryPurchases(MelrovikLoginPurchaseHandler onSuccess, MelrovikLoginPurchaseHandler onError) {
        ConfigOwner configOwner = this.billingClient;
        NullChecks.checkNotNull(configOwner);
        BillingConnector billingConnector = new BillingConnector(configOwner, 0);
        AsyncValue source = new CallableSource(0, billingConnector).subscribeOn(WorkerSchedulers.io).observeOn(UiSchedulers.main());
        ConsumerObserver consumerObserver = new ConsumerObserver(new ForwardingFunction(9, new QrScanResultHandler(1, onSuccess)), new ForwardingFunction(10, new QrScanResultHandler(2, onError)), ErrorHandlerHolder.eventLogger);
        source.subscribe(consumerObserver);
    }

    /**
     * Returns the injected manager, or throws when it has not been set.
     */
    public final UserStatusManager getUserStatus() {
        UserStatusManager userStatusManager = this.userStatus;
        if (userStatusManager != null) {
            return userStatusManager;
        }
        NullChecks.throwUninitialized("userStatus");
        throw null;
    }

    /**
     * Result code 2 with no intent data ends the screen without a login.
     */
    public final void finishWithoutLogin() {
        setResult(2);
        finish();
    }

    @Override
    public final void onPurchasesUpdated(PurchaseResponse billingResult, List list) {
        NullChecks.checkParameter("response", billingResult);
        AsyncValue source;
        ForwardingFunction onSuccess;
        ForwardingFunction onError;
        CompletionAction onComplete;
        switch (billingResult.responseCode) {
            case -2:
                CompatUtils.logDebug("BillingResponse: FEATURE_NOT_SUPPORTED");
                EventLogger.logCode(132);
                return;
            case -1:
                CompatUtils.logDebug("BillingResponse: SERVICE_DISCONNECTED");
                EventLogger.logCode(136);
                return;
            case 0: {
                CompatUtils.logDebug("BillingResponse: OK");
                EventLogger.logCode(127);
                AsyncValue purchaseSource;
                Iterator it;
                // Only the first purchase in the list is verified; a null or empty list falls back
                // to EmptySource so the same subscription path still runs.
                if (list != null && (it = list.iterator()).hasNext()) {
                    purchaseSource = handlePurchase((Purchase) it.next());
                } else {
                    purchaseSource = EmptySource.INSTANCE;
                }
                // Verification runs on the io scheduler and the callbacks run on the main thread,
                // where they may touch views.
                source = purchaseSource.subscribeOn(WorkerSchedulers.io).observeOn(UiSchedulers.main());
                onSuccess = new ForwardingFunction(14, new MelrovikLoginMethodRef(0, this));
                onError = new ForwardingFunction(15, new MelrovikLoginPurchaseHandler(this, 5));
                onComplete = new CompletionAction(14);
                break;
            }
            case 1:
                CompatUtils.logDebug("BillingResponse: USER_CANCELED");
                EventLogger.logCode(129);
                // USER_CANCELED only shows a long toast and does not change the result.
                Toast.makeText(this, "購入をキャンセルしました。", Toast.LENGTH_LONG).show();
                return;
            case 2:
                CompatUtils.logDebug("BillingResponse: SERVICE_UNAVAILABLE");
                EventLogger.logCode(137);
                return;
            case 3:
                CompatUtils.logDebug("BillingResponse: BILLING_UNAVAILABLE");
                EventLogger.logCode(130);
                return;
            case 4:
                CompatUtils.logDebug("BillingResponse: ITEM_UNAVAILABLE");
                EventLogger.logCode(135);
                return;
            case 5:
                CompatUtils.logDebug("BillingResponse: DEVELOPER_ERROR");
                EventLogger.logCode(131);
                return;
            case 6: {
                CompatUtils.logDebug("BillingResponse: ERROR");
                EventLogger.logCode(129);
                CompatUtils.logDebug("MelrovikLoginActivity.showNetworkErrorDialog() - NetworkErrorDialog");
                // ERROR shows an OK dialog with the billing error title and message and logs a
                // Show_Login_BillingErrorDialog event.
                AppUtils.createOkDialog(this, getString(R.string.GoogleBillingErrorTitle), getString(R.string.GoogleBillingErrorMsg)).create().show();
                Analytics event = Analytics.Show_Login_BillingErrorDialog;
                Bundle params = new Bundle();
                AppHelper.putParam(params, event.category, null);
                AppHelper.putParam(params, event.action, null);
                AppHelper.putParam(params, event.label, null);
                AppHelper.analytics().logEvent("Show_Login_BillingErrorDialog", params);
                return;
            }
            case 7: {
                CompatUtils.logDebug("BillingResponse: ITEM_ALREADY_OWNED");
                EventLogger.logCode(133);
                ConfigOwner configOwner = this.billingClient;
                NullChecks.checkNotNull(configOwner);
                // The item is already owned, so the current purchases are fetched again on the io
                // scheduler and flat-mapped through handler variant 6, with their own success,
                // error and completion handlers.
                AsyncValue ownedPurchases = configOwner.fetchPurchases().subscribeOn(WorkerSchedulers.io);
                ForwardingFunction forwardingFunction = new ForwardingFunction(16, new MelrovikLoginPurchaseHandler(this, 6));
                source = new FlatMapSource(ownedPurchases, forwardingFunction, 0).observeOn(UiSchedulers.main());
                onSuccess = new ForwardingFunction(17, new MelrovikLoginMethodRef(1, this));
                onError = new ForwardingFunction(18, new MelrovikLoginPurchaseHandler(this, 7));
                onComplete = new CompletionAction(15);
                break;
            }
            case 8:
                CompatUtils.logDebug("BillingResponse: ITEM_NOT_OWNED");
                EventLogger.logCode(134);
                return;
            default:
                return;
        }
        // One subscription serves both the OK and the ITEM_ALREADY_OWNED branches with the source
        // and callbacks chosen above.
        source.subscribe(new ConsumerObserver(onSuccess, onError, onComplete));
    }

    @Override
    public final void onBackPressed() {
        View view = this.purchaseView;
        if (view == null) {
            NullChecks.throwUninitialized("purchaseView");
            throw null;
        }
        // Back goes to the default handling when the purchase view is showing or the web view has
        // history to go back to.
        if (view.getVisibility() != View.INVISIBLE || webView.canGoBack()) {
            // Only INVISIBLE counts as hidden here, so a GONE purchase view also takes this
            // default path.
            super.onBackPressed();
            return;
        }
        View view2 = this.purchaseView;
        if (view2 != null) {
            // While the purchase view is hidden and the web view has nothing to go back to, Back
            // re-shows the purchase view instead of leaving the screen.
            view2.setVisibility(View.VISIBLE);
        } else {
            NullChecks.throwUninitialized("purchaseView");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        LayoutInflater layoutInflater = getLayoutInflater();
        int version = PagerBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = BindingInflater.mapper;
        PagerBinding loginBinding = (PagerBinding) BindingInflater.bind(layoutInflater.inflate(R.layout.login, null, false), R.layout.login);
        NullChecks.checkNotNullExpressionValue("inflate(...)", loginBinding);
        this.binding = loginBinding;
        View view = loginBinding.z;
        NullChecks.checkNotNullExpressionValue("getRoot(...)", view);
        this.layoutView = view;
        // Comes after layoutView is assigned because getContentView throws until then.
        super.onCreate(bundle);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle("");
        ((Toolbar) findViewById(R.id.toolbar)).setTitleMarginStart((int) getResources().getDimension(R.dimen.TPMaterialSideMargin));
        PagerBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        ScrollView scrollView = pagerBinding.scrollView;
        NullChecks.checkNotNullExpressionValue("scrollView", scrollView);
        this.purchaseView = scrollView;
        PagerBinding pagerBinding2 = this.binding;
        if (pagerBinding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        LoopViewPager loopViewPager = pagerBinding2.viewPager;
        NullChecks.checkNotNullExpressionValue("viewPager", loopViewPager);
        this.viewPager = loopViewPager;
        loopViewPager.setImageAspect(0.5656402F);
        // Five slide images back the pager adapter; the indicator count below is taken from this
        // same list, giving 5 dots.
        List<Integer> slides = j4_2.m(new Integer[]{Integer.valueOf(R.drawable.slide_01), Integer.valueOf(R.drawable.slide_02), Integer.valueOf(R.drawable.slide_03), Integer.valueOf(R.drawable.slide_04), Integer.valueOf(R.drawable.slide_05)});
        this.slideAdapter = new GuidePagerAdapter(slides);
        ViewPager viewPager = this.viewPager;
        if (viewPager == null) {
            NullChecks.throwUninitialized("viewPager");
            throw null;
        }
        viewPager.setAdapter(slideAdapter);
        PagerBinding pagerBinding3 = this.binding;
        if (pagerBinding3 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        PageIndicatorView pageIndicatorView = pagerBinding3.pageIndicator;
        NullChecks.checkNotNullExpressionValue("indicatorView", pageIndicatorView);
        this.indicatorView = pageIndicatorView;
        pageIndicatorView.setCount(slides.size());
        PageIndicatorView pageIndicatorView2 = this.indicatorView;
        if (pageIndicatorView2 == null) {
            NullChecks.throwUninitialized("indicatorView");
            throw null;
        }
        // -3355444 and -7829368 are the ARGB values of Color.LTGRAY and Color.GRAY, the same
        // colors TutorialActivity uses.
        pageIndicatorView2.setUnselectedColor(-3355444);
        PageIndicatorView pageIndicatorView3 = this.indicatorView;
        if (pageIndicatorView3 == null) {
            NullChecks.throwUninitialized("indicatorView");
            throw null;
        }
        pageIndicatorView3.setSelectedColor(-7829368);
        LoopViewPager loopViewPager2 = this.viewPager;
        if (loopViewPager2 == null) {
            NullChecks.throwUninitialized("viewPager");
            throw null;
        }
        // The pager reports its indicator progress through this holder, which keeps the indicator
        // in step with the looping pager.
        loopViewPager2.setOnIndicatorProgressListener(new MelrovikLoginActivityHolder(this));
        ViewPager viewPager2 = this.viewPager;
        if (viewPager2 == null) {
            NullChecks.throwUninitialized("viewPager");
            throw null;
        }
        // Starts on item 1 without a scroll animation.
        viewPager2.setCurrentItem(1, false);
        // Created after the pager is ready, because onResume posts it and it is used only through
        // handler.
        this.slideRunnable = new SlideRunnable(19, this);
        TextView textView = (TextView) findViewById(R.id.text_purchase);
        String string = getString(R.string.SubscriptionPrice);
        NullChecks.checkNotNullExpressionValue("getString(...)", string);
        String string2 = getString(R.string.SubscriptionPerMonth);
        NullChecks.checkNotNullExpressionValue("getString(...)", string2);
        String string3 = getString(R.string.SubscriptionTaxIncluded);
        NullChecks.checkNotNullExpressionValue("getString(...)", string3);
        // The purchase label joins price, per-month text and tax note. For example, "500" + "/mo"
        // + "(tax)" is 13 characters: the size span covers 0..3 (the price only) and the color
        // span covers 0..8 (price and per-month text), leaving the tax note unstyled.
        String str = string + string2 + string3;
        SpannableString spannableString = new SpannableString(str);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.TPPurchaseTextLarge);
        Object obj = ColorResources.lock;
        int color = ColorUtils.getColor(this, R.color.SubscriptionPrice);
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // extend the span.
        spannableString.setSpan(new AbsoluteSizeSpan(dimensionPixelSize, false), 0, string.length(), 33);
        spannableString.setSpan(new ForegroundColorSpan(color), 0, str.length() - string3.length(), 33);
        textView.setText(spannableString);
        this.processDialog = new ProgressDialog(this);
        ProgressDialog dialog = this.processDialog;
        if (dialog == null) {
            NullChecks.throwUninitialized("processDialog");
            throw null;
        }
        dialog.setMessage(getString(R.string.HelpWaitingMessage));
        ProgressDialog progressDialog = this.processDialog;
        if (progressDialog == null) {
            NullChecks.throwUninitialized("processDialog");
            throw null;
        }
        // Style 0 is ProgressDialog.STYLE_SPINNER, an indeterminate spinner.
        progressDialog.setProgressStyle(0);
        Dialog dialog2 = this.processDialog;
        if (dialog2 == null) {
            NullChecks.throwUninitialized("processDialog");
            throw null;
        }
        // Taps outside the dialog do not dismiss it while loadProducts is working.
        dialog2.setCanceledOnTouchOutside(false);
        // Must exist before the click listeners and queryPurchases below, which read
        // billingClient.
        this.billingClient = new ConfigOwner(this, this);
        View findViewById = findViewById(R.id.buttonPurchaseMonthly);
        NullChecks.checkNotNullExpressionValue("findViewById(...)", findViewById);
        LinearLayout linearLayout = (LinearLayout) findViewById;
        this.monthlyPurchaseView = linearLayout;
        // Each of the four clickable views gets the same listener type with its own variant
        // number, 0 to 3.
        linearLayout.setOnClickListener(new MelrovikLoginClickListener(this, 0));
        ((Button) findViewById(R.id.button_purchase)).setOnClickListener(new MelrovikLoginClickListener(this, 1));
        ((Button) findViewById(R.id.button_restore)).setOnClickListener(new MelrovikLoginClickListener(this, 2));
        ((Button) findViewById(R.id.button_aries_login)).setOnClickListener(new MelrovikLoginClickListener(this, 3));
        // Checks existing purchases as soon as the screen is built; onRestart repeats the check
        // with variants 8 and 9.
        queryPurchases(new MelrovikLoginPurchaseHandler(this, 3), new MelrovikLoginPurchaseHandler(this, 4));
        Analytics event = Analytics.Show_Login;
        Bundle params = new Bundle();
        AppHelper.putParam(params, event.category, null);
        AppHelper.putParam(params, event.action, null);
        AppHelper.putParam(params, event.label, null);
        AppHelper.analytics().logEvent("Show_Login", params);
    }

    @Override
    public final void onDestroy() {
        // Disconnects billing and disposes compositeDisposable; this throws if onCreate never
        // created billingClient.
        super.onDestroy();
        Analytics event = Analytics.Destory_Login;
        Bundle params = new Bundle();
        AppHelper.putParam(params, event.category, null);
        AppHelper.putParam(params, event.action, null);
        AppHelper.putParam(params, event.label, null);
        AppHelper.analytics().logEvent("Destory_Login", params);
        ConfigOwner configOwner = this.billingClient;
        NullChecks.checkNotNull(configOwner);
        configOwner.connection.disconnect();
        this.compositeDisposable.dispose();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Removing the pending slide stops the slideshow while paused; onResume posts it again.
        this.handler.removeCallbacks(slideRunnable);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Purchases are queried again when the screen comes back from being stopped, since they
        // may have changed meanwhile.
        queryPurchases(new MelrovikLoginPurchaseHandler(this, 8), new MelrovikLoginPurchaseHandler(this, 9));
        Analytics event = Analytics.Restart_Login;
        Bundle params = new Bundle();
        AppHelper.putParam(params, event.category, null);
        AppHelper.putParam(params, event.action, null);
        AppHelper.putParam(params, event.label, null);
        AppHelper.analytics().logEvent("Restart_Login", params);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first automatic slide change comes 3000 ms after each resume.
        this.handler.postDelayed(slideRunnable, 3000L);
    }

    @Override
    public final boolean shouldCheckLicense() {
        // The login screen opts out of the license check that the base class offers.
        return false;
    }

    @Override
    public final String getUrl() {
        // Throws if the app config is not loaded. variantConfig.getClass() only forces a null
        // check, and the same address is returned for every config.
        AppConfig appConfig = AppConfigHolder.config;
        if (appConfig == null) {
            NullChecks.throwUninitialized("config");
            throw null;
        }
        appConfig.variantConfig.getClass();
        return "https://id.account-portal.example/ma/svc/member_ids/select_login_mobile";
    }
}
