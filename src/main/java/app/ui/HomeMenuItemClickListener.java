/*
 * Handles taps on the home screen's navigation menu by list position. Positions 0 to 5 open the
 * settings, news, tutorial, terms of use, privacy policy and app info screens, and all but app
 * info also log an analytics tap. Position 6 asks for confirmation before Aries login, and
 * position 7 offers to open Google Play only when the user status marks a Google purchase. Any
 * other position is only logged. The home activity's view model must be initialized before any
 * tap, even for positions that do not use it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.AppInfoActivity;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;
import com.melrovik.tobilaphone.mobile.android.activity.NewsListActivity;
import com.melrovik.tobilaphone.mobile.android.activity.SettingsActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TPPrivacyPolicyActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TPUseContractActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TutorialActivity;

import analytics.Analytics;
import androidutil.CompatUtils;
import app.aries.login.SettingsMenuBuilder;
import app.logging.AppUtils;
import applog.AppLog;
import dialog.AlertDialogBuilder;
import app.analytics.EventLogger;

public final class HomeMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final HomeActivity activity;

    public HomeMenuItemClickListener(HomeActivity homeActivity) {
        super();
        this.activity = homeActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int n, long l) {
        int initialIndex = HomeActivity.initialIndex;
        HomeActivity homeActivity = this.activity;
        SettingsMenuBuilder settingsMenuBuilder = homeActivity.viewModel;
        // Checked for every position, so a null viewModel throws before the tap is logged or
        // handled.
        if (settingsMenuBuilder == null) {
            CompatUtils.throwUninitializedProperty("viewModel");
            throw null;
        }
        AppLog.logDebug("menu item clicked(position:" + n + ")");
        // The position numbers are fixed here, so reordering the menu items means changing these
        // cases. They are not listed in numeric order, and 2 comes last.
        switch (n) {
            case 0:
                view.getContext().startActivity(new Intent(view.getContext(), SettingsActivity.class));
                // Settings logs the numeric event 79 through EventLogger rather than an Analytics
                // constant.
                EventLogger.log(79);
                break;
            case 1:
                view.getContext().startActivity(new Intent(view.getContext(), NewsListActivity.class));
                Analytics.Tap_Navi_Notification.log();
                break;
            case 3:
                view.getContext().startActivity(new Intent(view.getContext(), TPUseContractActivity.class));
                Analytics.Tap_Navi_Term.log();
                break;
            case 4:
                view.getContext().startActivity(new Intent(view.getContext(), TPPrivacyPolicyActivity.class));
                Analytics.Tap_Navi_Privacy.log();
                break;
            case 5:
                view.getContext().startActivity(new Intent(view.getContext(), AppInfoActivity.class));
                break;
            case 7:
                // For users without a Google purchase this position does nothing.
                if (settingsMenuBuilder.userStatusManager.isGooglePurchase()) {
                    AlertDialogBuilder dialogBuilder = AppUtils.createAlertBuilder(view.getContext(), view.getContext().getString(R.string.DialogTitleConfirmation), view.getContext().getString(R.string.LaunchGooglePlayText));
                    // The Google Play action itself lives in DialogClickListener kind 12, and
                    // close uses kind 13.
                    dialogBuilder.setPositiveButton(R.string.LaunchGooglePlayBtn, new DialogClickListener(12));
                    dialogBuilder.setNegativeButton(R.string.DialogCloseButton, new DialogClickListener(13));
                    dialogBuilder.show();
                }
                break;
            case 6:
                Analytics.logDefaults(Analytics.Home_Aries_Login_Confirm_Dialog_Show, null, 7);
                AlertDialogBuilder confirmDialog = AppUtils.createAlertBuilder(homeActivity,
                        homeActivity.getString(R.string.DialogTitleConfirmation),
                        homeActivity.getString(R.string.AriesLoginConfirmDialogMsg));
                // Confirming goes to HomeDialogClickListener kind 2. The tap event is logged when
                // the dialog is shown, not when it is confirmed.
                confirmDialog.setPositiveButton(R.string.DialogOkButton, new HomeDialogClickListener(homeActivity, 2));
                confirmDialog.setNegativeButton(R.string.DialogCancelButton, new DialogClickListener(4));
                confirmDialog.show();
                Analytics.Tap_Navi_Aries_Login.log();
                break;
            case 2:
                Context context = view.getContext();
                int initialPage = TutorialActivity.INITIAL_PAGE;
                Intent intent = new Intent(context, TutorialActivity.class);
                // Built the same way as the other screen launches, except that this intent carries
                // AppStartFlag set to false.
                intent.putExtra("AppStartFlag", false);
                view.getContext().startActivity(intent);
                Analytics.Tap_Navi_Function.log();
                break;
            default:
                break;
        }

    }
}
