// Stand-in for Firebase Performance's device cache (obfuscated name): a holds its shared preferences once set.
package m8;

import android.content.SharedPreferences;

public class w_2 {
    public volatile SharedPreferences a;
}
