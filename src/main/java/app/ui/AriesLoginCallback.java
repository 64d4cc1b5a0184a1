/*
 * Turns values posted by the Aries login view model into dialogs on AriesLoginActivity, with the
 * integer type given at construction deciding which kind of value an instance handles. invoke
 * casts each value to the type its case expects and shows a dialog whose buttons hand control back
 * to the activity through listener classes. Every case skips a null value. After showing its
 * dialog, each case sets the view-model field the value came from (status, message, action, event
 * or result) back to null.
 */
package app.ui;

import com.melrovik.tobilaphone.core.network.license.model.LicenseDeviceInfo;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.AriesLoginActivity;

import analytics.Analytics;
import app.aries.login.CompleteDialogData;
import app.aries.login.UsedDialogData;
import app.compat.CompatDialogBuilder;
import app.functions.SingleArgFunction;
import lambdas.LambdaBase;
import stdlib.Unit;
import app.logging.AppUtils;
import checks.NullChecks;

public final class AriesLoginCallback extends LambdaBase implements SingleArgFunction {
    /**
     * Selects the branch in invoke: 0 and 1 take a token string, 2 takes UsedDialogData, 3 takes
     * CompleteDialogData, and any other value takes an Integer error code; a value of the wrong
     * class fails at the cast with ClassCastException.
     */
    public final int type;
    public final AriesLoginActivity activity;

    public AriesLoginCallback(AriesLoginActivity ariesLoginActivity, int i) {
        super(1);
        this.type = i;
        this.activity = ariesLoginActivity;
    }

    /**
     * Type 0 shows the duplicate-billing dialog; any other type asks to confirm the shorter expiry
     * before going on with the key. A null token is ignored in both cases.
     */
    public final void handlePartnerToken(String partnerToken) {
        AriesLoginActivity ariesLoginActivity = this.activity;
        switch (this.type) {
            case 0:
                if (partnerToken != null) {
                    int i = AriesLoginActivity.DEFAULT_INDEX;
                    ariesLoginActivity.getClass();
                    Analytics.log(Analytics.Aries_Login_DoubleBillingDialog_Show, null, 7);
                    CompatDialogBuilder createAlertBuilder = AppUtils.createAlertBuilder(ariesLoginActivity, ariesLoginActivity.getString(R.string.DuplicateBillingDialogTitle), ariesLoginActivity.getString(R.string.GoogleBillingDialogMsg));
                    createAlertBuilder.setPositiveButton(R.string.LaunchGooglePlayBtn, new AriesLoginDialogClickListener2(ariesLoginActivity, 2));
                    // The negative button keeps the token so the flow can go on with it after the
                    // warning; the positive button gets only the activity.
                    createAlertBuilder.setNegativeButton(R.string.ContinueBtn, new AriesLoginDialogClickListener(ariesLoginActivity, partnerToken, 2));
                    createAlertBuilder.show();
                    ariesLoginActivity.getViewModel().status.update(null);
                }
                return;
            default:
                if (partnerToken != null) {
                    int i2 = AriesLoginActivity.DEFAULT_INDEX;
                    // Unlike type 0, this branch logs no analytics event before its dialog.
                    ariesLoginActivity.showShortExpiryDialog(partnerToken);
                    ariesLoginActivity.getViewModel().message.update(null);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AriesLoginActivity loginActivity = this.activity;
        switch (this.type) {
            case 0:
                // Types 0 and 1 both go through handlePartnerToken, which switches on type again
                // to pick the dialog.
                handlePartnerToken((String) obj);
                return unit;
            case 1:
                handlePartnerToken((String) obj);
                return unit;
            case 2:
                UsedDialogData usedDialogData = (UsedDialogData) obj;
                if (usedDialogData != null) {
                    AriesLoginActivity ariesLoginActivity3 = loginActivity;
                    LicenseDeviceInfo licenseDeviceInfo = usedDialogData.deviceInfo;
                    // Each device field is passed as null when deviceInfo is absent, so the format
                    // string still gets its three arguments.
                    String string = ariesLoginActivity3.getString(R.string.MultiDeviceDialogMsg, licenseDeviceInfo != null ? licenseDeviceInfo.getDeviceType() : null, licenseDeviceInfo != null ? licenseDeviceInfo.getDeviceName() : null, licenseDeviceInfo != null ? licenseDeviceInfo.getDeviceInfo() : null);
                    NullChecks.checkExpression("getString(...)", string);
                    Analytics.log(Analytics.Aries_Login_Multi_Device_Dialog_Show, null, 7);
                    CompatDialogBuilder createAlertBuilder2 = AppUtils.createAlertBuilder(ariesLoginActivity3, ariesLoginActivity3.getString(R.string.MultiDeviceDialogTitle), string);
                    // OK carries isShorter and the license key on to
                    // AriesLoginMultiDeviceDialogListener; Cancel uses listener variant 0, which
                    // gets only the activity.
                    createAlertBuilder2.setPositiveButton(R.string.DialogOkButton, new AriesLoginMultiDeviceDialogListener(usedDialogData.isShorter, ariesLoginActivity3, usedDialogData.licenseKey));
                    createAlertBuilder2.setNegativeButton(R.string.DialogCancelButton, new AriesLoginDialogClickListener2(ariesLoginActivity3, 0));
                    createAlertBuilder2.show();
                    ariesLoginActivity3.getViewModel().action.update(null);
                }
                return unit;
            case 3:
                CompleteDialogData completeDialogData = (CompleteDialogData) obj;
                if (completeDialogData != null) {
                    AriesLoginActivity ariesLoginActivity4 = loginActivity;
                    String string2;
                    // With isOverwrite set, the success text is followed by a second message
                    // formatted from the device type and name; otherwise the success text stands
                    // alone.
                    if (completeDialogData.isOverwrite) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(ariesLoginActivity4.getString(R.string.AriesLoginSuccessDialogMsg));
                        LicenseDeviceInfo licenseDeviceInfo2 = completeDialogData.deviceInfo;
                        sb.append(ariesLoginActivity4.getString(R.string.NoUseDeviceDialogMsg, licenseDeviceInfo2 != null ? licenseDeviceInfo2.getDeviceType() : null, licenseDeviceInfo2 != null ? licenseDeviceInfo2.getDeviceName() : null));
                        string2 = sb.toString();
                    } else {
                        string2 = ariesLoginActivity4.getString(R.string.AriesLoginSuccessDialogMsg);
                        NullChecks.checkExpression("getString(...)", string2);
                    }
                    String str = string2;
                    int i3 = AriesLoginActivity.DEFAULT_INDEX;
                    Analytics.log(Analytics.Aries_Login_Complete_Dialog_Show, null, 7);
                    CompatDialogBuilder createAlertBuilder3 = AppUtils.createAlertBuilder(ariesLoginActivity4, ariesLoginActivity4.getString(R.string.DialogTitleCompletion), str);
                    // Close is the only button, and it passes customerKey on with listener variant
                    // 0.
                    createAlertBuilder3.setPositiveButton(R.string.DialogCloseButton, new AriesLoginDialogClickListener(ariesLoginActivity4, completeDialogData.customerKey, 0));
                    createAlertBuilder3.show();
                    ariesLoginActivity4.getViewModel().event.update(null);
                }
                return unit;
            default:
                Integer num = (Integer) obj;
                if (num != null) {
                    int intValue = num.intValue();
                    AriesLoginActivity ariesLoginActivity5 = loginActivity;
                    // An error code of -1 selects the network error text; any other code, such as
                    // 500, is formatted into the server error message.
                    String string3 = intValue == -1 ? ariesLoginActivity5.getString(R.string.TblNetworkErrorMsg) : ariesLoginActivity5.getString(R.string.AriesLoginServerErrorDialogMsg, num);
                    NullChecks.checkNotNull(string3);
                    int i4 = AriesLoginActivity.DEFAULT_INDEX;
                    Analytics analytics = Analytics.Show_Login;
                    AppUtils.createCloseDialog(ariesLoginActivity5, ariesLoginActivity5.getString(R.string.DialogTitleError), string3).show();
                    ariesLoginActivity5.getViewModel().result.update(null);
                }
                return unit;
        }
    }
}
