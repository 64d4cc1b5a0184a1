package ringtone;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * The ringtones the user picked for warning sounds, by name. A name with no choice has none.
 */
public final class RingtoneStore {
    public static final String PREFERENCES_NAME = "ringtones";
    public final SharedPreferences preferences;

    public RingtoneStore(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public Uri get(String name) {
        String value = preferences.getString(name, null);
        return value == null ? null : Uri.parse(value);
    }

    /**
     * A null uri removes the choice.
     */
    public void put(String name, Uri uri) {
        SharedPreferences.Editor editor = preferences.edit();
        (uri == null ? editor.remove(name) : editor.putString(name, uri.toString())).apply();
    }
}
