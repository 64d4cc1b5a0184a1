package news;

import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;

/**
 * Gives access to the news API of the server.
 */
public interface AgreementDataUsageHelper {
    MelrovikApi getNewsApi();
}
