/*
 * One click listener serves several screens: the constructor stores a kind selector plus two
 * objects, and onClick casts target and extra to the types that kind expects, then runs that
 * screen's action. The kinds cover reloading the data-usage terms page, requesting the QR scanner
 * module, validating a typed license key, submitting bug reports and feature requests, closing the
 * phone-number search dialog, rescheduling background jobs from a debug field, disabling an add
 * button, and opening SMS details for a list row. The kind and the two objects must match, or the
 * casts throw ClassCastException. No state is kept between clicks.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.AgreementUserDataUsageActivity;
import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;
import com.melrovik.tobilaphone.mobile.android.activity.BugReportActivity;
import com.melrovik.tobilaphone.mobile.android.activity.FunctionRequestActivity;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;
import com.melrovik.tobilaphone.mobile.android.activity.SmsDetailActivity;
import com.melrovik.tobilaphone.mobile.android.debug.DebugAuthActivity;
import com.melrovik.tobilaphone.mobile.android.viewmodel.AriesLoginActivityViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import analytics.Analytics;
import app.analytics.EventLogger;
import app.aries.login.AriesLicenseFetchCoroutine;
import app.aries.login.FirebaseLogger;
import app.feedback.BackgroundJobScheduler;
import app.helper.AppHelper;
import app.history.SmsListAdapter;
import app.logging.AppUtils;
import app.result.ChannelHolder;
import app.melrovik.tasks.ApiCallbackHandler;
import app.ui.lists.JunkSmsViewHolder;
import app.calllog.CallLogItem;
import app.widget.FieldDescriptorBuilder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 through 7 have their own cases and every other value,
     * negatives included, takes the SMS-row default branch.
     */
    public final int kind;
    /**
     * What target and extra hold depends on kind: for kinds 2 and 6 target is the EditText and
     * extra the activity, the reverse of kinds 1, 3, 4 and 5, where target is the activity.
     */
    public final Object target;
    public final Object extra;

    /**
     * Arguments come in the order target, kind, extra, which differs from the field order above,
     * so callers must not pass kind first.
     */
    public ActionClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0: target is the AgreementWebViewClient and extra the WebView it drives;
                // the back tap logs its event and then loads the fixed terms page into that
                // WebView.
                AgreementWebViewClient this$0 = (AgreementWebViewClient) target;
                WebView $data = (WebView) extra;
                this$0.getClass();
                // 戻るボタンタップイベント
                Analytics.Tap_Back_userDataContract.log();

                ((AgreementUserDataUsageActivity) this$0.activity2).getClass();

                // データ利用規約をロード
                $data.loadUrl("https://app.vendor.example/andapi/vendor/mobile/user_data_usage/4.0.1.html");
                return;
            case 1:
                // Kind 1, the QR button: builds a feature request for a single API, the scanner
                // module's, and turns it into a pending task whose outcome reaches the caller's
                // callback.
                AriesLoginActivity this$02 = (AriesLoginActivity) target;
                ye.l_2 callback = (ye.l_2) extra;
                int i = AriesLoginActivity.DEFAULT_INDEX;
                b7.v0_2.k("this$0", this$02);
                b7.v0_2.k("$callback", callback);
                Analytics.logEvent(Analytics.Aries_Login_Qr_Button_Tap, null, 7);
                modules.ModuleClient apiClient = new moduleinstall.InstallClient(this$02);
                ArrayList clientList = new ArrayList();
                clientList.add(scanner.ScannerModule.moduleApi);
                pf.b_2.b("APIs must not be empty.", !clientList.isEmpty());
                moduleinstall.FeatureRequest ariesRequest = moduleinstall.FeatureRequest.fromApis(clientList, true);
                tasks.PendingTask pendingTask;
                // If the request resolves to no features, the task is already finished with an
                // availability response built from 0 and false, so no install call is made;
                // otherwise a call with method key 27304 and automatic resolution of missing
                // features runs through the install client.
                if (ariesRequest.features.isEmpty()) {
                    pendingTask = common.TaskResults.forResult(new moduleresult.AvailabilityResponse(0, false));
                } else {
                    apicall.CallBuilder requestBuilder = new apicall.CallBuilder(0);
                    requestBuilder.features = new com.google.android.gms.common.d_2[] { common.GoogleApiConstants.installFeature };
                    requestBuilder.autoResolveMissingFeatures = true;
                    requestBuilder.methodKey = 27304;
                    requestBuilder.execute = new calls.ModuleAvailabilityCall(apiClient, 0, ariesRequest);
                    pendingTask = apiClient.runCall(0, requestBuilder.build());
                }
                // The success path goes through ForwardingFunction into ApiCallbackHandler, which
                // gets the activity and the caller's callback; failures go to
                // AriesLoginFailureListener, and both listeners run on the main executor.
                ApiCallbackHandler apiCallbackHandler = new ApiCallbackHandler(this$02, 4, callback);
                ForwardingFunction forwardingFunction = new ForwardingFunction(0, apiCallbackHandler);

                pendingTask.getClass();
                tasks.TaskExecutor executor = tasks.ExecutorProvider.mainExecutor;
                pendingTask.addOnSuccessListener(executor, forwardingFunction);
                pendingTask.addOnFailureListener(executor, new AriesLoginFailureListener(this$02, 0));
                return;
            case 2:
                // Kind 2, license key entry: target is the input field and extra the login
                // activity.
                EditText editText = (EditText) target;
                AriesLoginActivity this$03 = (AriesLoginActivity) extra;
                int i2 = AriesLoginActivity.DEFAULT_INDEX;
                b7.v0_2.k("this$0", this$03);
                Analytics.logEvent(Analytics.Aries_Login_Button_Tap, null, 7);
                String editable = editText.getText().toString();

                //文字数と正規表記の確認
                int errorResId;
                // Checks run in order: empty text, then more than 100 characters, then a pattern
                // of ASCII letters, digits and hyphens only. For example "AB-12" starts the fetch,
                // "AB_12" gets the format error, and a 101-character key gets the length error
                // before its characters are looked at.
                if (editable.length() == 0) {
                    errorResId = R.string.LicenseKeyNullErrorDialogMsg;
                } else if (editable.length() > 100) {
                    errorResId = R.string.LicenseKeyMaxOverErrorDialogMsg;
                } else {
                    Pattern pattern = Pattern.compile("^[a-zA-Z0-9-]+$");
                    b7.v0_2.i("compile(...)", pattern);
                    if (pattern.matcher(editable).matches()) {
                        // A valid key launches the fetch coroutine in the view model's scope with
                        // the key and the activity, and the listener returns at once, so no dialog
                        // is shown on this path.
                        AriesLoginActivityViewModel mViewModel = this$03.getViewModel();
                        String licenseKey = editable;
                        app.logging.s0_2.o(app.logging.ViewModelCoroutineScopes.getViewModelCoroutineScope(mViewModel), null, new AriesLicenseFetchCoroutine(mViewModel, licenseKey, this$03, null), 3);
                        return;
                    }
                    errorResId = R.string.LicenseKeyFormatErrorDialogMsg;
                }
                // Every rejected key ends here with a close dialog that pairs the generic error
                // title with the message chosen above.
                String error = this$03.getString(errorResId);
                b7.v0_2.i("getString(...)", error);
                String title = this$03.getString(R.string.DialogTitleError);
                AppUtils.createCloseDialog(this$03, title, error).l();
                return;
            case 3:
                // Kind 3, bug report: only the situation field is required; the mail, screen and
                // screen-text inputs may be left empty and are still sent.
                BugReportActivity this$04 = (BugReportActivity) target;
                String subject = (String) extra;

                if (this$04.binding.inputSituation.getText().toString().isEmpty()) {
                    EventLogger.log(61);
                    AppUtils.createCloseDialog(this$04, "必須項目が入力されていません。", "アプリ改善のため、不具合の状況を教えてください。").l();
                } else {
                    EventLogger.log(62);
                    FirebaseLogger logger = this$04.logger;
                    // Each entry is keyed by the label's on-screen text and valued by the matching
                    // input, so two labels with identical text would collapse into one HashMap
                    // entry, the later put winning.
                    HashMap map = new HashMap();
                    map.put(this$04.binding.mailText.getText().toString(), this$04.binding.inputMail.getText().toString());
                    map.put(this$04.binding.situationText.getText().toString(), this$04.binding.inputSituation.getText().toString());
                    map.put(this$04.binding.screenText.getText().toString(), this$04.binding.inputScreen.getText().toString());
                    map.put(this$04.binding.screenTextText.getText().toString(), this$04.binding.inputScreenText.getText().toString());
                    // The record is written by the activity's logger under the subject passed in
                    // as extra.
                    logger.writeRecord(subject, map);
                }
                return;
            case 4:
                // Kind 4, function request: the same shape as kind 3, with one required input
                // stored under its label's text.
                FunctionRequestActivity this$05 = (FunctionRequestActivity) target;
                String subject2 = (String) extra;

                if (this$05.binding.inputText.getText().toString().isEmpty()) {
                    EventLogger.log(64);
                    String title2 = "未入力の項目があります";
                    String msg2 = "お問い合わせ内容を入力してください。";
                    AppUtils.createCloseDialog(this$05, title2, msg2).l();
                } else {
                    EventLogger.log(65);
                    FirebaseLogger logger2 = this$05.logger;
                    HashMap map2 = new HashMap();
                    map2.put(this$05.binding.messageText.getText().toString(), this$05.binding.inputText.getText().toString());
                    logger2.writeRecord(subject2, map2);
                }
                return;
            case 5:
                // Kind 5, closing the phone-number search dialog: logs the close event with a
                // bundle whose three parameter values are all null, then clears the search field
                // before acting on the dialog.
                HomeActivity this$06 = (HomeActivity) target;
                h.k_2 $dialog = (h.k_2) extra;
                int i6 = HomeActivity.initialIndex;
                b7.v0_2.k("this$0", this$06);
                b7.v0_2.k("$dialog", $dialog);
                Analytics event = Analytics.Search_Phone_Number_Dialog_Close;
                Bundle bundle = new Bundle();
                AppHelper.putTypedValue(bundle, event.firstParamKey, null);
                AppHelper.putTypedValue(bundle, event.secondParamKey, null);
                AppHelper.putTypedValue(bundle, event.thirdParamKey, null);
                AppHelper.getAnalytics().a("Search_Phone_Number_Dialog_Close", bundle);
                TextView textView = this$06.searchEditText;
                // The search field must be set before this dialog can close; if it is still null
                // the branch ends in an exception and the field is never cleared.
                if (textView == null) {
                    b7.v0_2.G("searchEditText");
                    throw null;
                }
                textView.getEditableText().clear();
                $dialog.h();
                return;
            case 6:
                // Kind 6, debug screen: on a parsed interval the background jobs are enqueued
                // again for this activity with the millisecond value and the REPLACE argument.
                EditText $intervalEditText = (EditText) target;
                DebugAuthActivity this$07 = (DebugAuthActivity) extra;
                int i7 = DebugAuthActivity.DEFAULT_FLAG;
                b7.v0_2.k("$intervalEditText", $intervalEditText);
                b7.v0_2.k("this$0", this$07);
                // The field holds seconds, so "30" becomes 30000 ms. Empty or non-numeric text
                // is ignored, and values above Long.MAX_VALUE / 1000 overflow.
                long j;
                try {
                    j = Long.parseLong($intervalEditText.getText().toString()) * 1000;
                } catch (NumberFormatException e) {
                    return;
                }
                j2.f_2 channelHolder = BackgroundJobScheduler.constraints;
                BackgroundJobScheduler.enqueueBackgroundJobs(this$07, j, j2.j_2.REPLACE);
                return;
            case 7:
                // Kind 7: the add button is disabled before onSuccess runs, so further taps on it
                // are ignored until something enables it again.
                FieldDescriptorBuilder this$08 = (FieldDescriptorBuilder) target;
                ImageButton $addButton = (ImageButton) extra;
                this$08.getClass();
                $addButton.setEnabled(false);
                this$08.onSuccess();
                return;
            default:
                // Default branch, an SMS list row: the holder's position picks the item in the
                // adapter's list, and that item's phone number goes to the detail screen.
                JunkSmsViewHolder $holder = (JunkSmsViewHolder) target;
                SmsListAdapter this$09 = (SmsListAdapter) extra;
                b7.v0_2.k("$holder", $holder);
                b7.v0_2.k("this$0", this$09);
                int position = $holder.d();
                String string = ((CallLogItem) this$09.items.get(position)).phoneNumber;

                // A missing number becomes an empty string, so the detail screen always gets a
                // non-null "phone_number" extra.
                if (string == null) {
                    string = "";
                }

                int i8 = SmsDetailActivity.DEFAULT_VALUE;
                // The intent is built with the RecyclerView's context and handed to the adapter's
                // fragment to start.
                Context context = this$09.recyclerView.getContext();
                b7.v0_2.i("getContext(...)", context);
                Intent intentExplicit = new Intent(context, SmsDetailActivity.class).putExtra("phone_number", string);
                b7.v0_2.i("putExtra(...)", intentExplicit);
                this$09.fragment.Y(intentExplicit);
        }
    }
}
