/*
 * Decides which popup, if any, to show for an incoming number, and keeps the one on screen in
 * current. show first calls updatePosition on the previous popup, stops if popups are disabled,
 * maps the number's category through NumberTypeSwitchMap to a popup type, shows that popup and
 * increments a popup counter. The static block builds the ApiClient whose preferences hold the
 * counter, and it throws if the config is not yet set.
 */
package app.popup;

import android.app.Application;
import android.content.Context;

import app.di.AppContextHolder;
import app.di.SingletonCImpl;
import app.logging.AppConfigHolder;
import app.messaging.CompositeHelper;
import app.number.NumberCategory;
import app.number.PhoneEntry;
import status.ApiClient;
import prefs.PrefKey;
import settings.PreferenceStore;
import app.store.ViewTagHelper;
import b7.v0_2;
import com.google.firebase.messaging.t_2;
import config.AppConfig;
import app.logging.b9_2;

public abstract class PopupManager {
    public static final Application application = AppContextHolder.application;

    /**
     * Shared by show and dismissCurrent. It is null when nothing is showing or the last category
     * built no popup.
     */
    public static AlertPopup current = null;

    public static final ApiClient store;
    static {
        AppConfig config = AppConfigHolder.config;
        // throw null raises a NullPointerException, so class initialization fails if config is
        // missing.
        if (config == null) {
            v0_2.G("config");
            throw null;
        }
        store = new ApiClient(application, config);
    }

    public static final PreferenceStore cache = new PreferenceStore(application);

    public static final void show(CompositeHelper entry) {
        AlertPopup popup  = current;
        if (popup != null)
            popup.updatePosition();

        // Returning here leaves current pointing at the previous popup and skips the counter.
        if (!AppContextHolder.getSettings().isPopupEnabled())
            return;
        NumberCategory category = ((PhoneEntry)entry.primary).category;
        // A null category becomes -1 and lands in the default. For example, ordinal 3 maps to 2,
        // which builds a CallPopup of kind 1.
        int type = category == null ? -1 : NumberTypeSwitchMap.$EnumSwitchMapping$0[category.ordinal()];
        switch (type) {
            case 1: {
                Context context = application;
                v0_2.i("application", context);
                Context applicationContext = context.getApplicationContext();
                v0_2.i("getApplicationContext(...)", applicationContext);
                // The blacklist repository comes from the app's dependency entry point;
                // SearchPopup starts its number lookup with it inside its constructor.
                ViewTagHelper blacklist = ((SingletonCImpl) (PopupEntryPoint) b9_2.a(applicationContext, PopupEntryPoint.class)).getBlacklistRepository();
                current = new SearchPopup(entry, blacklist);
                break;
            }
            case 2: {
                Context context = application;
                v0_2.i("application", context);
                current = new CallPopup(entry, 1);
                break;
            }
            case 3: {
                Context context = application;
                v0_2.i("application", context);
                current = new CallPopup(entry, 2);
                break;
            }
            case 4: {
                Context context = application;
                v0_2.i("application", context);
                current = new CallPopup(entry, 2);
                break;
            }
            case 5: {
                Context context = application;
                v0_2.i("application", context);
                current = new CallPopup(entry, 0);
                break;
            }
            case 6: {
                Context context = application;
                v0_2.i("application", context);
                current = new CallPopup(entry, 4);
                break;
            }
            case 7: {
                Context context = application;
                v0_2.i("application", context);
                current = new CallPopup(entry, 3);
                break;
            }
            case 9: {
                Context context = application;
                v0_2.i("application", context);
                current = new CallPopup(entry, 2);
                break;
            }
            // Types 8, 10 to 13 and -1 end here. Clearing current stops the previous popup from
            // being shown again below.
            default:
                current = null;
                break;
        }

        AlertPopup alertPopup = current;
        if (alertPopup != null)
            alertPopup.showPopup();

        AlertPopup alertPopup1 = current;
        if (alertPopup1 != null)
            alertPopup1.showWhenUnlocked();

        t_2 preference = store.preferences;
        PrefKey key = PrefKey.POPUP_COUNT;
        // The counter is read as a long defaulting to 0, cast to int and incremented, e.g. 4
        // becomes 5. It rises even when no popup was built, but not when popups are disabled.
        preference.e(key, (int) preference.b(key, 0L) + 1);
    }

    /**
     * Called by the home screen at start so that the static block above (store and cache) runs
     * then rather than on the first popup.
     */
    public static final void initialize() {
    }

    /**
     * Calls updatePosition on the popup being shown, then forgets it, so the next show has no
     * previous popup to act on.
     */
    public static final void dismissCurrent() {
        AlertPopup alertPopup  = current;
        if (alertPopup != null)
            alertPopup.updatePosition();

        current = null;
    }
}
