/*
 * Sends a fixed set of named events, and free-form events, to Firebase Analytics through the
 * application context kept in AppContextHolder. Every sending path, whether an instance method, a
 * static helper with the mask or a tracker overload, ends in post, which drops the event when no
 * context has been set yet. The list VALUES, filled in a static block, backs values(), ordinal()
 * and valueOf() much as an enum's own methods would. The tracker is a separate instance outside
 * that list, and its track overloads use only the event they are given.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.di.AppContextHolder;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's analytics events and the tracker that sends them.
 *
 * Each constant is one named event. Its parameter keys are category (the part of the name before
 * the first underscore), action (the rest of the name) and label (the full name); the same keys are
 * also offered under the first/second/third names some callers use. The static helpers take the
 * Kotlin default-argument mask as their last argument: bit 2 set means no value was passed.
 * getInstance() gives the tracker for free-form events.
 */
public final class Analytics {
    /**
     * Each constant is built from the string beside it: Aries_Login_Button_Tap gives category
     * Aries, action Login_Button_Tap and label Aries_Login_Button_Tap. The string, not the field
     * name, is what is sent and what valueOf matches.
     */
    public static final Analytics Aries_Login_Button_Tap = new Analytics("Aries_Login_Button_Tap");
    public static final Analytics Aries_Login_Cancel_Dialog_Show = new Analytics("Aries_Login_Cancel_Dialog_Show");
    public static final Analytics Aries_Login_Complete_Dialog_Show = new Analytics("Aries_Login_Complete_Dialog_Show");
    public static final Analytics Aries_Login_DoubleBillingDialog_Show = new Analytics("Aries_Login_DoubleBillingDialog_Show");
    public static final Analytics Aries_Login_DoubleBilling_Continue = new Analytics("Aries_Login_DoubleBilling_Continue");
    public static final Analytics Aries_Login_DoubleBilling_To_GooglePlay = new Analytics("Aries_Login_DoubleBilling_To_GooglePlay");
    public static final Analytics Aries_Login_ExpiryShorterDialog_Cancel = new Analytics("Aries_Login_ExpiryShorterDialog_Cancel");
    public static final Analytics Aries_Login_Expiry_Shorter_Dialog_Ok_Tap = new Analytics("Aries_Login_Expiry_Shorter_Dialog_Ok_Tap");
    public static final Analytics Aries_Login_Expiry_Shorter_Dialog_Show = new Analytics("Aries_Login_Expiry_Shorter_Dialog_Show");
    public static final Analytics Aries_Login_MultiDeviceDialog_Cancel = new Analytics("Aries_Login_MultiDeviceDialog_Cancel");
    public static final Analytics Aries_Login_Multi_Device_Dialog_Ok_Tap = new Analytics("Aries_Login_Multi_Device_Dialog_Ok_Tap");
    public static final Analytics Aries_Login_Multi_Device_Dialog_Show = new Analytics("Aries_Login_Multi_Device_Dialog_Show");
    public static final Analytics Aries_Login_Qr_Button_Tap = new Analytics("Aries_Login_Qr_Button_Tap");
    public static final Analytics Aries_Login_Qr_Scan_Failed = new Analytics("Aries_Login_Qr_Scan_Failed");
    public static final Analytics Aries_Login_Qr_Scan_Success = new Analytics("Aries_Login_Qr_Scan_Success");
    public static final Analytics Aries_Login_Scan_Install_Failed = new Analytics("Aries_Login_Scan_Install_Failed");
    public static final Analytics Background_Auth_Success = new Analytics("Background_Auth_Success");
    public static final Analytics Background_Auto_Renewing_Success = new Analytics("Background_Auto_Renewing_Success");
    public static final Analytics Background_No_License = new Analytics("Background_No_License");
    public static final Analytics Background_Processing_Start = new Analytics("Background_Processing_Start");
    public static final Analytics Background_Result_Error = new Analytics("Background_Result_Error");
    public static final Analytics Background_Result_Success = new Analytics("Background_Result_Success");
    public static final Analytics Close_Login_NeedLoginDialog = new Analytics("Close_Login_NeedLoginDialog");
    /**
     * The string is the event name exactly as reported, so changing it sends the event under a new
     * name, and lookups through valueOf must then use the new string.
     */
    public static final Analytics Destory_Login = new Analytics("Destory_Login");
    public static final Analytics Fcm_Open_Notification = new Analytics("Fcm_Open_Notification");
    public static final Analytics Fcm_Received = new Analytics("Fcm_Received");
    public static final Analytics Fcm_Show_Notification = new Analytics("Fcm_Show_Notification");
    public static final Analytics Home_Aries_LoginConfirmDialog_Cancel = new Analytics("Home_Aries_LoginConfirmDialog_Cancel");
    public static final Analytics Home_Aries_Login_Confirm_Dialog_Ok_Tap = new Analytics("Home_Aries_Login_Confirm_Dialog_Ok_Tap");
    public static final Analytics Home_Aries_Login_Confirm_Dialog_Show = new Analytics("Home_Aries_Login_Confirm_Dialog_Show");
    public static final Analytics Home_Destroy = new Analytics("Home_Destroy");
    public static final Analytics Home_DoubleBilling_Continue = new Analytics("Home_DoubleBilling_Continue");
    public static final Analytics Home_DoubleBilling_NeverShow_Tap = new Analytics("Home_DoubleBilling_NeverShow_Tap");
    public static final Analytics Home_DoubleBilling_To_GooglePlay = new Analytics("Home_DoubleBilling_To_GooglePlay");
    public static final Analytics Home_Duplicate_Billing_Dialog_Show = new Analytics("Home_Duplicate_Billing_Dialog_Show");
    public static final Analytics Home_History_Button_Tap = new Analytics("Home_History_Button_Tap");
    public static final Analytics Home_Latest_News_Button_Tap = new Analytics("Home_Latest_News_Button_Tap");
    public static final Analytics Home_My_List_Button_Tap = new Analytics("Home_My_List_Button_Tap");
    public static final Analytics Home_News_Button_Tap = new Analytics("Home_News_Button_Tap");
    public static final Analytics Home_Resume = new Analytics("Home_Resume");
    public static final Analytics Home_User_Review_Dialog_Close_Tap = new Analytics("Home_User_Review_Dialog_Close_Tap");
    public static final Analytics Home_User_Review_Dialog_Review_Tap = new Analytics("Home_User_Review_Dialog_Review_Tap");
    public static final Analytics Home_User_Review_Dialog_Show = new Analytics("Home_User_Review_Dialog_Show");
    public static final Analytics Initial_DescriptionPermission = new Analytics("Initial_DescriptionPermission");
    public static final Analytics Initial_PermissionSelfSetting_Dialog = new Analytics("Initial_PermissionSelfSetting_Dialog");
    public static final Analytics Initial_Setting_OverlayDialog = new Analytics("Initial_Setting_OverlayDialog");
    public static final Analytics NeedLoginDialog_Login_Google = new Analytics("NeedLoginDialog_Login_Google");
    public static final Analytics News_Detail_Create = new Analytics("News_Detail_Create");
    public static final Analytics News_List_Back_Button_Tap = new Analytics("News_List_Back_Button_Tap");
    public static final Analytics News_List_Create = new Analytics("News_List_Create");
    public static final Analytics News_List_Load_Failed = new Analytics("News_List_Load_Failed");
    public static final Analytics News_List_Resume = new Analytics("News_List_Resume");
    public static final Analytics Push_Denied_Dialog_Ng = new Analytics("Push_Denied_Dialog_Ng");
    public static final Analytics Push_Denied_Dialog_Ok = new Analytics("Push_Denied_Dialog_Ok");
    /**
     * Restart_Login splits into category Restart and action Login; the split is purely textual, so
     * the category is not always a screen name.
     */
    public static final Analytics Restart_Login = new Analytics("Restart_Login");
    public static final Analytics Screen_App_Info_Page = new Analytics("Screen_App_Info_Page");
    public static final Analytics Screen_CallRedirection_OSRequest_Dialog = new Analytics("Screen_CallRedirection_OSRequest_Dialog");
    public static final Analytics Screen_CallRedirection_Setting_Dialog = new Analytics("Screen_CallRedirection_Setting_Dialog");
    public static final Analytics Screen_CallScreening_OSRequest_Dialog = new Analytics("Screen_CallScreening_OSRequest_Dialog");
    public static final Analytics Screen_CallScreening_Setting_Dialog = new Analytics("Screen_CallScreening_Setting_Dialog");
    public static final Analytics Screen_First_Tutorial = new Analytics("Screen_First_Tutorial");
    public static final Analytics Screen_News = new Analytics("Screen_News");
    public static final Analytics Screen_Privacy_Page = new Analytics("Screen_Privacy_Page");
    public static final Analytics Screen_Request_Permission = new Analytics("Screen_Request_Permission");
    public static final Analytics Screen_Setting = new Analytics("Screen_Setting");
    public static final Analytics Screen_Setting_Permission = new Analytics("Screen_Setting_Permission");
    public static final Analytics Screen_Term = new Analytics("Screen_Term");
    public static final Analytics Screen_Terms_Page = new Analytics("Screen_Terms_Page");
    public static final Analytics Screen_Tutorial = new Analytics("Screen_Tutorial");
    public static final Analytics Search_Phone_Number_Button_Tap = new Analytics("Search_Phone_Number_Button_Tap");
    public static final Analytics Search_Phone_Number_Dialog_Close = new Analytics("Search_Phone_Number_Dialog_Close");
    public static final Analytics Search_Phone_Number_Dialog_Create = new Analytics("Search_Phone_Number_Dialog_Create");
    public static final Analytics Search_Phone_Number_Dialog_Show = new Analytics("Search_Phone_Number_Dialog_Show");
    public static final Analytics Search_Phone_Number_Open_Browser = new Analytics("Search_Phone_Number_Open_Browser");
    public static final Analytics Search_Phone_Number_Search_Web = new Analytics("Search_Phone_Number_Search_Web");
    public static final Analytics Search_Phone_Number_Web_View_Create = new Analytics("Search_Phone_Number_Web_View_Create");
    public static final Analytics Show_Login = new Analytics("Show_Login");
    public static final Analytics Show_Login_BillingErrorDialog = new Analytics("Show_Login_BillingErrorDialog");
    public static final Analytics Show_Login_GoogleBillingDialog = new Analytics("Show_Login_GoogleBillingDialog");
    public static final Analytics Show_Login_NetworkErrorDialog = new Analytics("Show_Login_NetworkErrorDialog");
    public static final Analytics Startup_Finish_Agreement = new Analytics("Startup_Finish_Agreement");
    public static final Analytics Startup_Finish_Tutorial = new Analytics("Startup_Finish_Tutorial");
    public static final Analytics Startup_Start_Agreement = new Analytics("Startup_Start_Agreement");
    public static final Analytics Startup_Start_Tutorial = new Analytics("Startup_Start_Tutorial");
    /**
     * Only the first underscore splits the name: category Status, action
     * CallRedirection_After_Startup.
     */
    public static final Analytics Status_CallRedirection_After_Startup = new Analytics("Status_CallRedirection_After_Startup");
    public static final Analytics Status_CallScreening_After_Startup = new Analytics("Status_CallScreening_After_Startup");
    public static final Analytics Tap_Agree_And_Start = new Analytics("Tap_Agree_And_Start");
    public static final Analytics Tap_Agreement_userDataContract = new Analytics("Tap_Agreement_userDataContract");
    public static final Analytics Tap_Back_userDataContract = new Analytics("Tap_Back_userDataContract");
    public static final Analytics Tap_Disagree_Terms = new Analytics("Tap_Disagree_Terms");
    public static final Analytics Tap_First_Tutorial_Skip = new Analytics("Tap_First_Tutorial_Skip");
    public static final Analytics Tap_Navi_Aries_Login = new Analytics("Tap_Navi_Aries_Login");
    public static final Analytics Tap_Navi_Function = new Analytics("Tap_Navi_Function");
    public static final Analytics Tap_Navi_Notification = new Analytics("Tap_Navi_Notification");
    public static final Analytics Tap_Navi_Privacy = new Analytics("Tap_Navi_Privacy");
    public static final Analytics Tap_Navi_Term = new Analytics("Tap_Navi_Term");
    public static final Analytics Tap_PurchaseDialog_Aries_Login_Button = new Analytics("Tap_PurchaseDialog_Aries_Login_Button");
    public static final Analytics Tap_PurchaseDialog_Purcahse_Button = new Analytics("Tap_PurchaseDialog_Purcahse_Button");
    public static final Analytics Tap_PurchaseDialog_Restore_Button = new Analytics("Tap_PurchaseDialog_Restore_Button");
    public static final Analytics Tap_Tutorial_Skip = new Analytics("Tap_Tutorial_Skip");

    /**
     * Holds the events in the order the static block adds them. That order is what values() lists
     * and what ordinal() counts from zero, so Aries_Login_Button_Tap is 0 and Tap_Tutorial_Skip,
     * added last of the hundred, is 99.
     */
    private static final List<Analytics> VALUES = new ArrayList<>();
    /**
     * The tracker is built like an event, so its category, action and label are all Tracker. It is
     * never added to VALUES, so its ordinal() is -1, values() omits it and valueOf("Tracker")
     * throws.
     */
    private static final Analytics TRACKER = new Analytics("Tracker");

    static {
        // Static initializers run in textual order, so every constant above already exists when
        // this block runs. A new constant needs its own add here as well; without one, ordinal()
        // returns -1 for it, values() leaves it out and valueOf cannot find it, although sending
        // it still works.
        VALUES.add(Aries_Login_Button_Tap);
        VALUES.add(Aries_Login_Cancel_Dialog_Show);
        VALUES.add(Aries_Login_Complete_Dialog_Show);
        VALUES.add(Aries_Login_DoubleBillingDialog_Show);
        VALUES.add(Aries_Login_DoubleBilling_Continue);
        VALUES.add(Aries_Login_DoubleBilling_To_GooglePlay);
        VALUES.add(Aries_Login_ExpiryShorterDialog_Cancel);
        VALUES.add(Aries_Login_Expiry_Shorter_Dialog_Ok_Tap);
        VALUES.add(Aries_Login_Expiry_Shorter_Dialog_Show);
        VALUES.add(Aries_Login_MultiDeviceDialog_Cancel);
        VALUES.add(Aries_Login_Multi_Device_Dialog_Ok_Tap);
        VALUES.add(Aries_Login_Multi_Device_Dialog_Show);
        VALUES.add(Aries_Login_Qr_Button_Tap);
        VALUES.add(Aries_Login_Qr_Scan_Failed);
        VALUES.add(Aries_Login_Qr_Scan_Success);
        VALUES.add(Aries_Login_Scan_Install_Failed);
        VALUES.add(Background_Auth_Success);
        VALUES.add(Background_Auto_Renewing_Success);
        VALUES.add(Background_No_License);
        VALUES.add(Background_Processing_Start);
        VALUES.add(Background_Result_Error);
        VALUES.add(Background_Result_Success);
        VALUES.add(Close_Login_NeedLoginDialog);
        VALUES.add(Destory_Login);
        VALUES.add(Fcm_Open_Notification);
        VALUES.add(Fcm_Received);
        VALUES.add(Fcm_Show_Notification);
        VALUES.add(Home_Aries_LoginConfirmDialog_Cancel);
        VALUES.add(Home_Aries_Login_Confirm_Dialog_Ok_Tap);
        VALUES.add(Home_Aries_Login_Confirm_Dialog_Show);
        VALUES.add(Home_Destroy);
        VALUES.add(Home_DoubleBilling_Continue);
        VALUES.add(Home_DoubleBilling_NeverShow_Tap);
        VALUES.add(Home_DoubleBilling_To_GooglePlay);
        VALUES.add(Home_Duplicate_Billing_Dialog_Show);
        VALUES.add(Home_History_Button_Tap);
        VALUES.add(Home_Latest_News_Button_Tap);
        VALUES.add(Home_My_List_Button_Tap);
        VALUES.add(Home_News_Button_Tap);
        VALUES.add(Home_Resume);
        VALUES.add(Home_User_Review_Dialog_Close_Tap);
        VALUES.add(Home_User_Review_Dialog_Review_Tap);
        VALUES.add(Home_User_Review_Dialog_Show);
        VALUES.add(Initial_DescriptionPermission);
        VALUES.add(Initial_PermissionSelfSetting_Dialog);
        VALUES.add(Initial_Setting_OverlayDialog);
        VALUES.add(NeedLoginDialog_Login_Google);
        VALUES.add(News_Detail_Create);
        VALUES.add(News_List_Back_Button_Tap);
        VALUES.add(News_List_Create);
        VALUES.add(News_List_Load_Failed);
        VALUES.add(News_List_Resume);
        VALUES.add(Push_Denied_Dialog_Ng);
        VALUES.add(Push_Denied_Dialog_Ok);
        VALUES.add(Restart_Login);
        VALUES.add(Screen_App_Info_Page);
        VALUES.add(Screen_CallRedirection_OSRequest_Dialog);
        VALUES.add(Screen_CallRedirection_Setting_Dialog);
        VALUES.add(Screen_CallScreening_OSRequest_Dialog);
        VALUES.add(Screen_CallScreening_Setting_Dialog);
        VALUES.add(Screen_First_Tutorial);
        VALUES.add(Screen_News);
        VALUES.add(Screen_Privacy_Page);
        VALUES.add(Screen_Request_Permission);
        VALUES.add(Screen_Setting);
        VALUES.add(Screen_Setting_Permission);
        VALUES.add(Screen_Term);
        VALUES.add(Screen_Terms_Page);
        VALUES.add(Screen_Tutorial);
        VALUES.add(Search_Phone_Number_Button_Tap);
        VALUES.add(Search_Phone_Number_Dialog_Close);
        VALUES.add(Search_Phone_Number_Dialog_Create);
        VALUES.add(Search_Phone_Number_Dialog_Show);
        VALUES.add(Search_Phone_Number_Open_Browser);
        VALUES.add(Search_Phone_Number_Search_Web);
        VALUES.add(Search_Phone_Number_Web_View_Create);
        VALUES.add(Show_Login);
        VALUES.add(Show_Login_BillingErrorDialog);
        VALUES.add(Show_Login_GoogleBillingDialog);
        VALUES.add(Show_Login_NetworkErrorDialog);
        VALUES.add(Startup_Finish_Agreement);
        VALUES.add(Startup_Finish_Tutorial);
        VALUES.add(Startup_Start_Agreement);
        VALUES.add(Startup_Start_Tutorial);
        VALUES.add(Status_CallRedirection_After_Startup);
        VALUES.add(Status_CallScreening_After_Startup);
        VALUES.add(Tap_Agree_And_Start);
        VALUES.add(Tap_Agreement_userDataContract);
        VALUES.add(Tap_Back_userDataContract);
        VALUES.add(Tap_Disagree_Terms);
        VALUES.add(Tap_First_Tutorial_Skip);
        VALUES.add(Tap_Navi_Aries_Login);
        VALUES.add(Tap_Navi_Function);
        VALUES.add(Tap_Navi_Notification);
        VALUES.add(Tap_Navi_Privacy);
        VALUES.add(Tap_Navi_Term);
        VALUES.add(Tap_PurchaseDialog_Aries_Login_Button);
        VALUES.add(Tap_PurchaseDialog_Purcahse_Button);
        VALUES.add(Tap_PurchaseDialog_Restore_Button);
        VALUES.add(Tap_Tutorial_Skip);
    }

    /**
     * The event name that send and log hand to Firebase; name(), getName() and toString() return
     * it, and valueOf compares against it.
     */
    private final String name;
    /**
     * The text before the first underscore, or the whole name when there is none; toBundle uses it
     * as a key with a null value.
     */
    public final String category;
    /**
     * The text after the first underscore, which may itself contain further underscores, or the
     * whole name when there is none.
     */
    public final String action;
    /**
     * Always equal to name; toBundle stores the optional value under this key.
     */
    public final String label;
    /**
     * This field and the eight below only alias the three above: every first and primary field
     * holds category, every second and secondary field holds action, and every third and tertiary
     * field holds label.
     */
    public final String firstParamKey;
    public final String secondParamKey;
    public final String thirdParamKey;
    public final String firstParam;
    public final String secondParam;
    public final String thirdParam;
    public final String primaryParamKey;
    public final String secondaryParamKey;
    public final String tertiaryParamKey;

    /**
     * Private, so the only instances are the hundred constants and the tracker.
     */
    private Analytics(String name) {
        this.name = name;
        int split = name.indexOf('_');
        // For Home_Resume the split index is 4, so category is Home (indexes 0 to 3) and action is
        // Resume (from index 5). For Tracker the index is -1, so category and action both take the
        // whole name.
        this.category = split < 0 ? name : name.substring(0, split);
        this.action = split < 0 ? name : name.substring(split + 1);
        this.label = name;
        this.firstParamKey = this.category;
        this.secondParamKey = this.action;
        this.thirdParamKey = this.label;
        this.firstParam = this.category;
        this.secondParam = this.action;
        this.thirdParam = this.label;
        this.primaryParamKey = this.category;
        this.secondaryParamKey = this.action;
        this.tertiaryParamKey = this.label;
    }

    /**
     * name(), getName() and toString() all return the constructor's string, so any of them gives
     * the event name that is sent.
     */
    public String name() {
        return name;
    }

    public String getName() {
        return name;
    }

    /**
     * Walks VALUES with equals, which this class does not override, so the match is by identity
     * and takes time that grows with the list. The result is -1 for the tracker or for any
     * instance the static block did not add.
     */
    public int ordinal() {
        return VALUES.indexOf(this);
    }

    /**
     * A read-only view of VALUES, not a copy: it lists events in ordinal order, and any attempt to
     * change it throws UnsupportedOperationException.
     */
    public static List<Analytics> values() {
        return Collections.unmodifiableList(VALUES);
    }

    /**
     * Walks VALUES in order and compares the exact, case-sensitive event string, not the field
     * name. valueOf("Home_Resume") returns Home_Resume, while "home_resume", "Tracker" or a null
     * name all end in IllegalArgumentException.
     */
    public static Analytics valueOf(String name) {
        for (Analytics event : VALUES) {
            if (event.name.equals(name)) {
                return event;
            }
        }
        throw new IllegalArgumentException("No analytics event " + name);
    }

    @Override
    public String toString() {
        return name;
    }

    /** The tracker used for free-form events. */
    public static Analytics getInstance() {
        // Returns the same object on every call. It is an ordinary instance, so calling its own
        // send() would post an event named Tracker.
        return TRACKER;
    }

    /** Builds the event's bundle: its three keys, with value under the label key when given. */
    public Bundle toBundle(String value) {
        // For Home_Resume and value "42", the bundle holds Home and Resume mapped to null and
        // Home_Resume mapped to "42". When keys are equal the later put wins: for the tracker all
        // three keys are Tracker, so only the value remains.
        Bundle bundle = new Bundle();
        bundle.putString(category, null);
        bundle.putString(action, null);
        // A null value is stored as a null entry under the label key rather than being left out.
        bundle.putString(label, value);
        return bundle;
    }

    private static void post(String eventName, Bundle bundle) {
        // The context is read from the shared holder on each call. An event sent before the holder
        // is set is dropped, with only a warning in the log, and is not kept for later.
        Context context = AppContextHolder.context;
        if (context == null) {
            Log.w("Analytics", "no context, dropped " + eventName);
            return;
        }
        // FirebaseAnalytics.getInstance is called on every post rather than kept in a field.
        // Nothing here catches a failure from it or from logEvent, so any such failure reaches the
        // caller.
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
    }

    // ---- one named event ----

    public void send() {
        // Sends a null value, so the bundle holds its keys with no value under any of them.
        post(name, toBundle(null));
    }

    /**
     * Both log() and logScreen() only call send(), so screen events and plain events reach
     * Firebase in the same form.
     */
    public void log() {
        send();
    }

    public void logScreen() {
        send();
    }

    /**
     * Like send(), but stores value under the label key; log(null) sends the same bundle as
     * send().
     */
    public void log(String value) {
        post(name, toBundle(value));
    }

    /** The label is the category's name, e.g. the kind of search result shown. */
    public void log(Enum<?> value) {
        // Uses name(), the constant's declared identifier, rather than toString(), so an enum that
        // overrides toString still sends its constant name. A null enum gives a null value.
        log(value != null ? value.name() : null);
    }

    // ---- static helpers with the default-argument mask ----

    public static void track(Analytics event, String value, int mask) {
        // The bit with value 2 marks the argument as omitted. Mask 0 sends value, mask 2 or 3
        // sends null whatever value holds, and mask 1 still sends value because only that bit is
        // tested.
        event.log((mask & 2) != 0 ? null : value);
    }

    public static void track(Analytics event) {
        // Gives the same result as track(event, null, 0) or track(event, anything, 2), since all
        // three send a null value.
        event.send();
    }

    /**
     * logEvent, log, logDefaults, send, logScreen and logScreenDefault can each stand in for
     * track: each passes its three arguments on unchanged, mask included.
     */
    public static void logEvent(Analytics event, String value, int mask) {
        track(event, value, mask);
    }

    public static void log(Analytics event, String value, int mask) {
        track(event, value, mask);
    }

    public static void logDefaults(Analytics event, String value, int mask) {
        track(event, value, mask);
    }

    public static void send(Analytics event, String value, int mask) {
        track(event, value, mask);
    }

    /**
     * The screen helpers also go through track, so they send the same event name and bundle shape
     * as any other event.
     */
    public static void logScreen(Analytics event, String value, int mask) {
        track(event, value, mask);
    }

    public static void logScreenDefault(Analytics event, String value, int mask) {
        track(event, value, mask);
    }

    // ---- tracker for free-form events ----

    public void track(AnalyticsEvent event) {
        // Uses only the given event's name and bundle. The instance this is called on, usually the
        // tracker, adds nothing, so calling it on any constant sends the same thing.
        post(event.name, event.toBundle());
    }

    public void logEvent(AnalyticsEvent event) {
        // logEvent and send for an AnalyticsEvent only forward to track.
        track(event);
    }

    public void send(AnalyticsEvent event) {
        track(event);
    }

    /** Sends an event of another kind under its string form. */
    public void track(Object event) {
        // A value statically typed AnalyticsEvent reaches track(AnalyticsEvent) directly through
        // overload resolution. This method handles values typed as Object and routes them by their
        // runtime type.
        if (event instanceof AnalyticsEvent) {
            track((AnalyticsEvent) event);
        } else if (event instanceof Analytics) {
            ((Analytics) event).send();
        } else {
            // Anything else becomes an event named by its string form, with an empty bundle. A
            // String "Opened" is sent as Opened, and an Object reference holding null is sent
            // under the name null.
            post(String.valueOf(event), new Bundle());
        }
    }

    /**
     * Like logScreenEvent below, this only forwards to track(Object). Neither adds parameters nor
     * marks the event as a screen.
     */
    public void logEvent(Object event) {
        track(event);
    }

    public void logScreenEvent(Object event) {
        track(event);
    }
}
