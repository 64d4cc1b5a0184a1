package com.melrovik.tobilaphone.mobile.android;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app as Robolectric, its host here, runs it (Robolectric picks this class by its name). The
 * host does what a device does before the app starts: it gives the device its ANDROID_ID and a
 * validated network, and creates the content providers of the manifest. Its WebView is
 * {@link HostWebView}.
 */
public class TestMelrovikApplication extends MelrovikApplication {
    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        NetworkCapabilities network = ShadowNetworkCapabilities.newInstance();
        ((ShadowNetworkCapabilities) Shadow.extract(network)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        ((ShadowNetworkCapabilities) Shadow.extract(network)).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        ((ShadowConnectivityManager) Shadow.extract(connectivity)).setNetworkCapabilities(connectivity.getActiveNetwork(), network);
        try {
            ProviderInfo[] providers = getPackageManager()
                    .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(
                        (Class<ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
