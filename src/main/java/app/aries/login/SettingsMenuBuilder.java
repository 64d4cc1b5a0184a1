/*
 * Builds the settings menu entries as icon-and-title items in a fixed order when the builder is
 * constructed.
 */
package app.aries.login;

import app.di.IconTitleItem;

import app.user.UserStatusManager;

import com.melrovik.tobilaphone.mobile.android.R;

import java.util.ArrayList;

public final class SettingsMenuBuilder {
    public final UserStatusManager userStatusManager;
    public final ArrayList items = new ArrayList();

    public SettingsMenuBuilder(UserStatusManager featureFlags) {
        this.userStatusManager = featureFlags;
        // Seven entries are always added: preferences, notices, feature guide, terms of use,
        // privacy policy, app info and service integration.
        this.items.add(new IconTitleItem(R.drawable.ic_settings_primary_dark, "環境設定"));
        this.items.add(new IconTitleItem(R.drawable.ic_notifications_gray_24dp, "お知らせ"));
        this.items.add(new IconTitleItem(R.drawable.ic_import_contacts_black_24dp, "機能説明"));
        this.items.add(new IconTitleItem(R.drawable.ic_assignment_black_24dp, "利用規約"));
        this.items.add(new IconTitleItem(R.drawable.ic_privacy_black_24dp, "プライバシーポリシー"));
        this.items.add(new IconTitleItem(R.drawable.ic_info_black_24dp, "アプリ情報"));
        this.items.add(new IconTitleItem(R.drawable.ic_cable_black_24dp, "サービス連携"));
        // The subscription check entry is added last and only for Google purchases, so indices 0
        // to 6 are the same in both cases.
        if (featureFlags.isGooglePurchase()) {
            this.items.add(new IconTitleItem(R.drawable.ic_account_balance_wallet_black_24dp, "定期購入の確認"));
        }
    }
}
