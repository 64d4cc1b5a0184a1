/*
 * Reads and writes user status flags in a t_2 store named after the application id. It also
 * derives a stable customer UUID from the device's ANDROID_ID combined with a stored customer key.
 */
package app.user;

import android.content.Context;
import android.provider.Settings;

import androidx.appcompat.widget.h3_2;

import b7.v0_2;

import com.google.firebase.messaging.t_2;

import gf.a_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import config.AppConfig;

import app.logging.AppConfigHolder;

public final class UserStatusManager {

	public static final String prefsName;
	public final t_2 storage;
	public final String deviceId;

	static {
		StringBuilder s = new StringBuilder();
		final AppConfig config = AppConfigHolder.config;
		if (config != null) {
			// Computed once at class load from AppConfigHolder.config through h3_2.r with the
			// .UserStatus suffix, so config must be set before this class is first used.
			prefsName = h3_2.r(s,config.applicationId,".UserStatus");
		} else {
			v0_2.G("config");
			// throw null raises NullPointerException if v0_2.G returns, so a missing config always
			// fails class initialization.
			throw null;
		}
	}

	public UserStatusManager(Context context) {
		v0_2.k("context",context);
		this.storage = new t_2(context,prefsName);
		this.deviceId = Settings.Secure.getString(context.getContentResolver(),"android_id");
		v0_2.h(deviceId);
	}

	public final String getCustomerUuid() {

		String uuid = deviceId + this.storage.c(PreferenceKey.CUSTOMER_KEY);
		byte[] data = new byte[0];
		try {

			// The SHA-256 digest of the device id plus the customer key goes to
			// UUID.nameUUIDFromBytes, which hashes it again with MD5 and marks it version 3, so
			// the same inputs always give the same UUID.
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte[] bytes = uuid.getBytes(a_2.a);
			v0_2.i("getBytes(...)",bytes);
			data = md.digest(bytes);

		} catch(NoSuchAlgorithmException e){}

		String uu = UUID.nameUUIDFromBytes(data).toString();
		v0_2.i("toString(...)",uu);
		return uu;

	}

	public final boolean isAriesLogin() {
		return this.storage.a(PreferenceKey.IS_ARIES_LOGIN);
	}
	public final boolean isGooglePurchase() {
		return this.storage.a(PreferenceKey.IS_GOOGLE_PURCHASE);
	}

	/** Paid through either channel: an Aries login or a Google Play purchase. */
	public final boolean isPaidUser() {
		return isAriesLogin() || isGooglePurchase();
	}

	/** Paid through both channels at once, so the user is billed twice. */
	public final boolean hasDuplicateBilling() {
		return isAriesLogin() && isGooglePurchase();
	}

	public final void setGooglePurchase(boolean purchased) {
		this.storage.d(PreferenceKey.IS_GOOGLE_PURCHASE,purchased);
	}

}
