package account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * Signs the app's own accounts out of the device's account list, e.g. when the licence server
 * no longer knows the user.
 */
public final class AccountReset {
    private AccountReset() {
    }

    /**
     * Removes every account of this app's account type; other apps' accounts stay.
     */
    public static void reset(Context context) {
        AccountManager manager = AccountManager.get(context);
        String type = context.getPackageName();
        for (Account account : manager.getAccountsByType(type)) {
            manager.removeAccountExplicitly(account);
        }
    }
}
