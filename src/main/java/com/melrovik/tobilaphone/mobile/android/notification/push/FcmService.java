/*
 * Receives Firebase push messages and token refreshes. onMessageReceived turns the message bundle
 * into a string map and validates it into an FcmData, then takes one of three paths by category.
 * DELETE is handed to PushSettings, and STATUS_UPDATE sends the user status in the background.
 * Every other category goes through checks on the push switch, the duplicate id, registration and
 * license state before a notification that opens the splash screen is posted. onNewToken reports
 * the new token to AppsFlyer and registers it through PushManager on the IO scheduler. Messages
 * that fail validation are dropped without any output beyond debug logging.
 */
package com.melrovik.tobilaphone.mobile.android.notification.push;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import checks.NullChecks;

import app.license.ActionHandler;
import app.license.LicenseManager;
import app.license.ListenerAdapter;
import app.license.NoLogin;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.p_2;
import com.google.firebase.messaging.t_2;
import com.melrovik.tobilaphone.mobile.android.activity.TPSplashActivity;

import notification.AppEventsManager;
import push.PushSettings;
import push.PushStatus;

import app.push.FcmData;
import app.push.NotifyCategory;
import app.push.NotifyLevel;
import app.push.PushManager;
import push.PushStatusTask;
import app.push.UserStatusSender;

import failures.UnmatchedBranchException;

import logging.AppsFlyerEvent;
import androidutil.AppsFlyerTracker;
import androidutil.CompatUtils;

import maps.DataMap;
import maps.SimpleMap;

import analytics.Analytics;

import async.AsyncValue;

import bus.MessageBus;

import news.NewsEvent;
import news.NewsEventType;

import app.devicereg.DeviceRegistrar;

import startup.StartupPrefs;

import app.logging.CoroutineLauncher;

import app.schedulers.IoScheduler;

import observers.ConsumerCallback;
import observers.ErrorConsumer;

import compat.ExpandedTextStyle;
import compat.NotificationBuilder;

public final class FcmService extends FirebaseMessagingService {

    public static final int serviceFlags = 0;

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(p_2 remoteMessage) {
        FcmData fcmData;
        NullChecks.checkParameter("remoteMessage", remoteMessage);
        super.onMessageReceived(remoteMessage);
        BaseBundle extras = remoteMessage.v;
        extras.getString("from");
        // Build the data map from the bundle, skipping Firebase-internal keys
        if (remoteMessage.w == null) {
            DataMap map = new DataMap();
            for (String key : extras.keySet()) {
                Object obj = extras.get(key);
                if (obj instanceof String) {
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        map.put(key, (String) obj);
                    }
                }
            }
            remoteMessage.w = map;
        }
        SimpleMap data = remoteMessage.w;
        NullChecks.checkNotNull(data);
        CompatUtils.debug("Fcm validation check");
        // FcmData is built only when message_id, target_id, title and body are all present, and
        // category and notify_level each equal an enum constant name exactly. A missing body, or a
        // category of news in lower case, leaves fcmData null and the message is ignored.
        String messageId = (String) data.getOrDefault("message_id", null);
        if (messageId == null) {
            fcmData = null;
        } else {
            String targetId = (String) data.getOrDefault("target_id", null);
            if (targetId == null) {
                fcmData = null;
            } else {
                String title = (String) data.getOrDefault("title", null);
                if (title == null) {
                    fcmData = null;
                } else {
                    String body = (String) data.getOrDefault("body", null);
                    if (body == null) {
                        fcmData = null;
                    } else {
                        NotifyCategory notifyCategory = null;
                        // Linear scan in which the first constant whose name equals the category
                        // string wins. An absent category compares against null and matches none.
                        for (NotifyCategory candidate : NotifyCategory.values()) {
                            if (NullChecks.areEqual(candidate.name(), data.getOrDefault("category", null))) {
                                notifyCategory = candidate;
                                break;
                            }
                        }
                        if (notifyCategory == null) {
                            fcmData = null;
                        } else {
                            NotifyLevel notifyLevel = null;
                            for (NotifyLevel candidate : NotifyLevel.values()) {
                                if (NullChecks.areEqual(candidate.name(), data.getOrDefault("notify_level", null))) {
                                    notifyLevel = candidate;
                                    break;
                                }
                            }
                            if (notifyLevel == null) {
                                fcmData = null;
                            } else {
                                fcmData = new FcmData(messageId, targetId, title, body, notifyCategory, notifyLevel);
                            }
                        }
                    }
                }
            }
        }
        if (fcmData != null) {
            // The message id doubles as the push id used for analytics, the intent extra and the
            // duplicate check.
            String pushId = fcmData.messageId;
            // Receipt is recorded for every valid message before any check, so received counts
            // include pushes that are never shown.
            Analytics.send(Analytics.Fcm_Received, pushId, 6);
            AppEventsManager events = AppEventsManager.INSTANCE;
            // A fresh PushSettings supplies the collaborators used below: registrar, preference
            // stores, license manager, startup prefs and notification channel.
            PushSettings pushSettings = new PushSettings();
            CompatUtils.debug("Push notification from Fcm data");
            NotifyCategory category = fcmData.category;
            // DELETE and STATUS_UPDATE never post a notification; each ends the method after its
            // own action.
            if (category == NotifyCategory.DELETE) {
                CompatUtils.debug("Fcm category DELETE");
                pushSettings.handleDelete();
            } else {
                DeviceRegistrar deviceRegistrar = pushSettings.deviceRegistrar;
                if (category == NotifyCategory.STATUS_UPDATE) {
                    CompatUtils.debug("Fcm category STATUS_UPDATE(send user status)");
                    UserStatusSender userStatusSender = new UserStatusSender(deviceRegistrar, pushSettings.preferenceStore);
                    // The status send is scheduled on the IO scheduler, and this method returns
                    // without waiting for it.
                    CoroutineLauncher.launch(new PushStatusTask(userStatusSender, null)).subscribeOn(IoScheduler.IO).subscribe(new ErrorConsumer());
                } else {
                    CompatUtils.debug("check show notification by user status");
                    PushStatus pushStatus = PushStatus.LAST_PUSH_ID;
                    t_2 prefs = pushSettings.pushPrefs;
                    // shouldShow starts true and each check below can only clear it. A cleared
                    // flag ends the method before any notification work begins.
                    boolean shouldShow = true;
                    // PUSH_ENABLED is read with true as its default, so a device that never stored
                    // the switch is not blocked here.
                    if (!prefs.a.getBoolean("PUSH_ENABLED", true)) {
                        CompatUtils.debug("status disabled");
                        shouldShow = false;
                    } else {
                        String lastPushId = prefs.c(PushStatus.LAST_PUSH_ID);
                        NullChecks.checkExpression("getString(...)", lastPushId);
                        // A push whose id equals the value under LAST_PUSH_ID is dropped, so a
                        // redelivered message with the same message_id is not shown twice.
                        if (NullChecks.areEqual(pushId, lastPushId)) {
                            CompatUtils.debug("same notification id. cancel");
                            shouldShow = false;
                        } else {
                            // The switch keys on the ordinal, so reordering the NotifyCategory
                            // constants would change which rule applies to which category.
                            int ordinal = category.ordinal();
                            StartupPrefs startupPrefs = pushSettings.startupPrefs;
                            LicenseManager licenseManager = pushSettings.licenseManager;
                            // The rules by category, as the debug labels name them: NORMAL and
                            // NEWS need a non-empty API id and a paid license. BEFORE_REGISTER
                            // needs an empty API id. LICENSE_OVER needs at least one launch and an
                            // unpaid license. REQUIRE_LOGIN needs at least one launch and the
                            // NoLogin license state.
                            switch (ordinal) {
                                case 0:
                                    CompatUtils.debug("fcm category NORMAL");
                                    // An empty API id clears the flag first. The short circuit
                                    // then skips the paid check, and the flag stays false.
                                    if (deviceRegistrar.getApiId().length() <= 0) {
                                        shouldShow = false;
                                    }
                                    if (shouldShow && licenseManager.getLicenseState().isPaid()) {
                                        break;
                                    }
                                    shouldShow = false;
                                    break;
                                case 1:
                                    CompatUtils.debug("fcm category NEWS");
                                    if (deviceRegistrar.getApiId().length() <= 0) {
                                        shouldShow = false;
                                    }
                                    if (shouldShow && licenseManager.getLicenseState().isPaid()) {
                                        break;
                                    }
                                    shouldShow = false;
                                    break;
                                case 2:
                                    CompatUtils.debug("fcm category BEFORE_REGISTER");
                                    if (deviceRegistrar.getApiId().length() != 0) {
                                        shouldShow = false;
                                        break;
                                    }
                                    break;
                                case 3:
                                    CompatUtils.debug("fcm category LICENSE_OVER");
                                    // With a launch count of 0 the push is suppressed whatever the
                                    // license is. With 3 launches and an unpaid license it is
                                    // shown.
                                    if (!(startupPrefs.launchCount() >= 1) || licenseManager.getLicenseState().isPaid()) {
                                        shouldShow = false;
                                        break;
                                    }
                                    break;
                                case 4:
                                    CompatUtils.debug("fcm category DELETE(nothing to do)");
                                    shouldShow = false;
                                    break;
                                case 5:
                                    CompatUtils.debug("fcm category REQUIRE_LOGIN");
                                    if (!(startupPrefs.launchCount() >= 1) || !NullChecks.areEqual(licenseManager.getLicenseState(), NoLogin.INSTANCE)) {
                                        shouldShow = false;
                                        break;
                                    }
                                    break;
                                case 6:
                                    CompatUtils.debug("fcm category STATUS_UPDATE(nothing to do)");
                                    shouldShow = false;
                                    break;
                                default:
                                    throw new UnmatchedBranchException(8);
                            }
                        }
                    }
                    if (!shouldShow) {
                        return;
                    }
                    if (category == NotifyCategory.NEWS) {
                        MessageBus bus = MessageBus.getDefault();
                        NewsEventType type = NewsEventType.RECEIVED;
                        bus.post(new NewsEvent());
                    } else if (category == NotifyCategory.BEFORE_REGISTER && !prefs.a(PushStatus.ASKED_PUSH)) {
                        prefs.d(PushStatus.SHOULD_ASK, true);
                    }
                    int splashFlags = TPSplashActivity.FLAGS;
                    Application application = AppEventsManager.getApplication();
                    // The intent targets TPSplashActivity with action SERVER_PUSH and carries the
                    // push and target ids as extras. Auto cancel removes the notification once it
                    // is tapped.
                    Intent intent = new Intent(application, TPSplashActivity.class);
                    intent.setAction("SERVER_PUSH");
                    intent.putExtra("SERVER_PUSH_ID", pushId);
                    intent.putExtra("SERVER_PUSH_TARGET_ID", fcmData.targetId);
                    NotificationBuilder builder = AppEventsManager.createNotificationBuilder(intent, pushSettings.notificationChannel);
                    String bodyText = fcmData.body;
                    builder.setContentText(bodyText);
                    String titleText = fcmData.title;
                    builder.setContentTitle(titleText);
                    builder.setAutoCancel(true);
                    // The expanded style carries the title and body after limitLength, while the
                    // collapsed title and text set above keep the full strings.
                    ExpandedTextStyle bigStyle = new ExpandedTextStyle();
                    bigStyle.title = NotificationBuilder.limitLength(titleText);
                    bigStyle.text = NotificationBuilder.limitLength(bodyText);
                    builder.setStyle(bigStyle);
                    Notification build = builder.build();
                    NullChecks.checkExpression("build(...)", build);
                    // News and other notifications use separate counters and id ranges, based at
                    // 3000 and 4000. A news count of 2 gives id 3002, so pushes with different
                    // counts do not replace one another.
                    if (category == NotifyCategory.NEWS) {
                        PushStatus newsCount = PushStatus.NEWS_COUNT;
                        int count = (int) prefs.b(newsCount, 0L);
                        prefs.e(newsCount, count + 1);
                        PushSettings.post(count + 3000, build);
                        prefs.d(PushStatus.NEWS_BADGE, true);
                    } else {
                        PushStatus notifyCount = PushStatus.NOTIFY_COUNT;
                        int count = (int) prefs.b(notifyCount, 0L);
                        prefs.e(notifyCount, count + 1);
                        PushSettings.post(count + 4000, build);
                    }
                    // Reached only after a notification has been posted; a suppressed push returns
                    // earlier and never gets here.
                    Analytics.send(Analytics.Fcm_Show_Notification, pushId, 6);
                    prefs.f(PushStatus.LAST_PUSH_ID, pushId);
                }
            }
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(final String token) {
        NullChecks.checkParameter("token", token);
        AppsFlyerLib appsFlyerLib = AppsFlyerTracker.appsFlyerLib;
        Context baseContext = getBaseContext();
        NullChecks.checkExpression("getBaseContext(...)", baseContext);
        // The token goes to AppsFlyer first, using the service's base context, and then to the
        // app's own registration.
        AppsFlyerTracker.handleAction(baseContext, AppsFlyerEvent.SendNewToken, token);
        // Registration runs on the IO scheduler. The TOKEN_SENT and TOKEN_FAILED handlers are
        // wrapped for the success and failure sides of the subscription.
        AsyncValue result = new PushManager().registerToken(token).subscribeOn(IoScheduler.IO);
        ActionHandler onSent = ActionHandler.TOKEN_SENT;
        ListenerAdapter successAdapter = new ListenerAdapter(10, onSent);
        ActionHandler onFailed = ActionHandler.TOKEN_FAILED;
        ListenerAdapter failureAdapter = new ListenerAdapter(11, onFailed);
        result.subscribe(new ConsumerCallback(successAdapter, 0, failureAdapter));
    }
}
