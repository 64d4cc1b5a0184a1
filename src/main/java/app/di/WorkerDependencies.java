package app.di;

import android.content.Context;

import com.melrovik.core.database.TpmDatabase;
import com.melrovik.data.news.NewsManager$NoContentException;
import com.melrovik.tobilaphone.core.network.old_server.MelrovikApi;
import com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule_ProvideOldApiFactory;
import com.melrovik.tobilaphone.core.network.old_server.model.NewsRequest;
import com.melrovik.tobilaphone.core.network.old_server.model.NewsResponse;

import java.io.IOException;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.devicereg.DeviceRegistrar;
import app.feedback.ApiDependencies;
import app.feedback.SyncDependencies;
import app.news.NewsItem;
import db.NumberLookupRepository;
import dbutil.RowInserter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import news.NewsManager;
import retrofit2.Response;

/**
 * The worker dependencies that the singleton component has no getter for, built from its parts
 * the way its own getters build theirs.
 */
public final class WorkerDependencies {
    private WorkerDependencies() {
    }

    /**
     * The news manager of the news worker: its loader asks the API's notifications call for the
     * news modified after the last fetch and keeps them in the news_item table (a row with the
     * same sid is replaced), from which the news list reads. An HTTP error is an IOException; an
     * empty answer is NewsManager$NoContentException.
     */
    public static NewsManager newsManager(SingletonCImpl component) {
        final Context context = component.module.context;
        final MelrovikApi api = OldServerModule_ProvideOldApiFactory.provideOldApi();
        final DeviceRegistrar registrar = component.getLicenseRepository();
        final TpmDatabase database = (TpmDatabase) component.databaseProvider.get();
        final RowInserter<NewsItem> inserter = new RowInserter<NewsItem>(database,
                "INSERT OR REPLACE INTO `news_item` (`msg`,`level`,`detail_url`,`read`,`end_date`,`sid`,`create_date`,`modified_date`,`image_url`) VALUES (?,?,?,?,?,?,?,?,?)") {
            @Override
            protected void bind(SupportSQLiteStatement statement, NewsItem item) {
                statement.bindString(1, item.message);
                statement.bindLong(2, item.level);
                statement.bindString(3, item.detailUrl);
                statement.bindLong(4, item.readState);
                statement.bindLong(5, item.endDate);
                statement.bindLong(6, item.syncId);
                statement.bindLong(7, item.createDate);
                statement.bindLong(8, item.modifiedDate);
                statement.bindString(9, item.imageUrl);
            }
        };
        return new NewsManager(context, lastFetchedAt -> {
            NewsRequest request = new NewsRequest(lastFetchedAt, registrar.getApiId());
            Response<List<NewsResponse>> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> api.getNewsList(request, continuation));
            if (!response.isSuccessful()) {
                throw new IOException("notifications: HTTP " + response.code());
            }
            List<NewsResponse> news = response.body();
            if (news == null || news.isEmpty()) {
                throw new NewsManager$NoContentException();
            }
            for (NewsResponse entry : news) {
                NewsItem item = new NewsItem();
                item.message = entry.getMsg();
                item.level = entry.getLevel();
                item.detailUrl = entry.getDetailUrl() == null ? "" : entry.getDetailUrl();
                item.endDate = entry.getEndDateMillis();
                item.syncId = entry.getId();
                item.createDate = entry.getCreatedDate();
                item.modifiedDate = entry.getModified();
                inserter.insertAndGetId(item);
            }
            return news;
        });
    }

    public static ApiDependencies apiDependencies(SingletonCImpl component) {
        TpmDatabase database = (TpmDatabase) component.databaseProvider.get();
        return new ApiDependencies(OldServerModule_ProvideOldApiFactory.provideOldApi(), component.getLicenseRepository(),
                component.getMyListRepository(), component.getBlacklistRepository(),
                new NumberLookupRepository(database.getYellowPageCacheDao()));
    }

    public static SyncDependencies syncDependencies(SingletonCImpl component) {
        return new SyncDependencies(component.getLicenseRepository(), OldServerModule_ProvideOldApiFactory.provideOldApi(),
                component.getAdapterStore(), component.getAdapter(), component.getCallLogRepository(),
                component.getSmsRepository(), component.getMyListRepository());
    }

    /**
     * Builds a worker by its constructor (Context, WorkerParameters, then the given dependency
     * types). The news and feedback workers are built this way so that the component compiles
     * apart from them while they are kept out of the build; once they compile it is the same as
     * calling the constructor.
     */
    public static androidx.work.ListenableWorker construct(String className, Context context, androidx.work.WorkerParameters parameters,
            Class<?>[] dependencyTypes, Object... dependencies) {
        Class<?>[] types = new Class<?>[dependencyTypes.length + 2];
        types[0] = Context.class;
        types[1] = androidx.work.WorkerParameters.class;
        System.arraycopy(dependencyTypes, 0, types, 2, dependencyTypes.length);
        Object[] args = new Object[dependencies.length + 2];
        args[0] = context;
        args[1] = parameters;
        System.arraycopy(dependencies, 0, args, 2, dependencies.length);
        try {
            return (androidx.work.ListenableWorker) Class.forName(className).getConstructor(types).newInstance(args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException("cannot build " + className, e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + className, e);
        }
    }
}
