/*
 * Startup step for three screens, each shown as an activity and chosen by kind. start launches the
 * matching activity for a result under requestCode, and onActivityResult maps RESULT_OK to
 * onSuccess and any other code to onFailure. isDone reads saved state from payload. On success the
 * step saves state where needed, sends analytics and asks the host for the next step. On failure
 * the agreement kinds store 0 as the agreed version, and every kind finishes the host activity.
 */
package app.startup;

import android.app.Activity;
import android.content.Intent;

import startup.StartupPrefs;
import analytics.Analytics;
import notification.AppEventsManager;
import app.user.PreferenceKey;
import app.user.UserStatusManager;

import com.melrovik.tobilaphone.mobile.android.activity.AgreementUserDataUsageActivity;
import com.melrovik.tobilaphone.mobile.android.activity.StartupActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TPAgreementActivity;
import com.melrovik.tobilaphone.mobile.android.activity.TutorialActivity;

// kind 0: terms agreement, kind 1: user data usage agreement, kind 2: tutorial
public final class StartupFlowStep implements StartupTask, ActivityResultListener {
    public final int kind;
    /**
     * Holds a StartupPrefs for kinds 0 and 1 and a UserStatusManager for kind 2; the casts in the
     * methods below depend on this pairing.
     */
    public final Object payload;
    public final StartupTaskManager host;
    public final int requestCode;

    /**
     * Both branches are the same: whatever the kind, this constructor stores a new StartupPrefs.
     * The tutorial step comes from the other constructor, which supplies the UserStatusManager
     * that its methods cast to.
     */
    public StartupFlowStep(StartupTaskManager host, int requestCode, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.payload = new StartupPrefs();
                this.host = host;
                this.requestCode = requestCode;
                return;
            default:
                this.payload = new StartupPrefs();
                this.host = host;
                this.requestCode = requestCode;
        }
    }

    /**
     * Tutorial step with the fixed request code 4.
     */
    public StartupFlowStep(StartupTaskManager startupTaskManager, UserStatusManager userStatusManager) {
        this.kind = 2;
        this.host = startupTaskManager;
        this.requestCode = 4;
        this.payload = userStatusManager;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (this.kind) {
            case 0:
                // -1 is Activity.RESULT_OK, so a cancel or any other code counts as failure.
                if (resultCode == -1) {
                    onSuccess();
                    return;
                } else {
                    onFailure();
                    return;
                }
            case 1:
                if (resultCode == -1) {
                    onSuccess();
                    return;
                } else {
                    onFailure();
                    return;
                }
            default:
                if (resultCode == -1) {
                    onSuccess();
                    return;
                } else {
                    onFailure();
                    return;
                }
        }
    }

    @Override
    public final int getRequestCode() {
        return this.requestCode;
    }

    @Override
    public final boolean isDone() {
        switch (this.kind) {
            case 0:
                // Both agreement kinds use the same isAgreed check on their StartupPrefs.
                return ((StartupPrefs) this.payload).isAgreed();
            case 1:
                return ((StartupPrefs) this.payload).isAgreed();
            default:
                UserStatusManager userStatusManager = (UserStatusManager) this.payload;
                userStatusManager.getClass();
                PreferenceKey firstTour = PreferenceKey.FIRST_TOUR;
                // True once onSuccess for the tutorial has stored this flag.
                boolean hasFirstTour = userStatusManager.storage.getBoolean(firstTour);
                return hasFirstTour;
        }
    }

    @Override
    public final void onFailure() {
        switch (kind) {
            case 0: {
                ((StartupPrefs) payload).saveAgreedVersion(0);
                Activity activity = (StartupActivity) host;
                activity.getClass();
                activity.finish();
                return;
            }
            case 1: {
                ((StartupPrefs) payload).saveAgreedVersion(0);
                Activity activity = (StartupActivity) host;
                activity.getClass();
                activity.finish();
                return;
            }
        }

        // The tutorial kind leaves saved state unchanged and only finishes the host.
        Activity activity = (StartupActivity) host;
        activity.getClass();
        activity.finish();
    }

    @Override
    public final void onSuccess() {
        switch (kind) {
            case 0:
                StartupPrefs startupPrefs = (StartupPrefs) payload;
                // Saves the prefs' latestVersion as the agreed version, which is then in place
                // before the host moves on.
                startupPrefs.saveAgreedVersion(startupPrefs.latestVersion);

                AppEventsManager eventsManager = AppEventsManager.INSTANCE;
                AppEventsManager manager = AppEventsManager.getInstance();
                // Sends event code 1005 to AppEventsManager after the agreement has been saved.
                manager.dispatch(1005);

                Analytics.Startup_Finish_Agreement.send();
                ((StartupActivity) host).runNextStep();
                return;
            case 1:
                // The data usage step saves nothing on success, though it sends the same
                // finish-agreement event as kind 0.
                Analytics.Startup_Finish_Agreement.send();
                ((StartupActivity) host).runNextStep();
                return;
        }

        UserStatusManager userStatusManager = (UserStatusManager) payload;
        userStatusManager.getClass();
        PreferenceKey firstTour = PreferenceKey.FIRST_TOUR;

        // Storing FIRST_TOUR as true makes isDone return true for this step from then on.
        userStatusManager.storage.putBoolean(firstTour, true);

        Analytics.Startup_Finish_Tutorial.send();
        ((StartupActivity) host).runNextStep();
    }

    @Override
    public final void start() {
        int requestCode = this.requestCode;
        StartupTaskManager host = this.host;

        switch (this.kind) {
            case 0: {
                Analytics.Startup_Start_Agreement.send();
                StartupActivity activity = (StartupActivity) host;
                activity.startActivityForResult(new Intent(activity, TPAgreementActivity.class), requestCode);
                return;
            }
            case 1: {
                Analytics.Startup_Start_Agreement.send();
                StartupActivity activity = (StartupActivity) host;
                activity.startActivityForResult(new Intent(activity, AgreementUserDataUsageActivity.class), requestCode);
                return;
            }
        }

        Analytics.Startup_Start_Tutorial.send();
        StartupActivity startupActivity = (StartupActivity) host;
        startupActivity.getClass();
        int initPage = TutorialActivity.INITIAL_PAGE;
        Intent intent = new Intent(startupActivity, TutorialActivity.class);
        intent.putExtra("AppStartFlag", true);
        startupActivity.startActivityForResult(intent, requestCode);
        // Passing 0 for both animations turns off the transition animation for the tutorial
        // launch.
        startupActivity.overridePendingTransition(0, 0);
    }
}
