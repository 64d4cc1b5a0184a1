package contacts;

import app.calllog.CallLogCache;
import app.calllog.CallLogEntry;
import app.calllog.CallLogLoader;
import app.di.AppContextHolder;
import app.di.SingletonCImpl;
import app.logging.EntryPointAccessor;

import data.ContactsRepository;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.SendChannel;

import sql.DbSession;

/**
 * The producer block of the contact-usage stream: run with the stream's producer scope, it sends
 * the user's up-votes of yellow-page entries (yellow_positive_feedback rows) modified after since,
 * oldest first, waiting while the consumer is behind. They are read from the application's
 * blacklist repository; the repository the caller gives holds none of them.
 */
public final class ContactUsageCoroutine implements Function2<Object, Object, Object> {
    public final long since;

    /** repository is not read here (see above); the last argument is the unused completion of the lambda form. */
    public ContactUsageCoroutine(ContactsRepository repository, long since, Object completion) {
        this.since = since;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        SingletonCImpl component = (SingletonCImpl) EntryPointAccessor.get(AppContextHolder.application, SingletonCImpl.class);
        DbSession query = DbSession.create(1, "SELECT * FROM yellow_positive_feedback WHERE modified > ? ORDER BY modified");
        query.bindLong(1, since);
        CallLogCache upvotes = (CallLogCache) component.getBlacklistRepository().feedbackDao;
        for (CallLogEntry row : (List<CallLogEntry>) new CallLogLoader(upvotes, query, 1).call()) {
            ChannelsKt.sendBlocking((SendChannel<Object>) scope, row);
        }
        return kotlin.Unit.INSTANCE;
    }
}
