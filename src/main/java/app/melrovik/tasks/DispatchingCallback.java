/*
 * Routes many callback interfaces through one class. Each instance holds a kind code plus an owner
 * and a payload, and each interface method casts those two to the types its branch expects. The
 * branches drive a real-time config connection with retry handling, record config fetch status,
 * and launch an in-app review flow. Others query billing purchases and match them to a product id,
 * filter and map call-history entries, delete or record events in SQLite, and build history tab
 * views. The caller must pair the kind and object types with the method it will invoke, or the
 * casts throw ClassCastException.
 */
package app.melrovik.tasks;

import a5.e_2;
import a5.j_2;
import a5.t_2;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidutil.CompatUtils;

import b7.v0_2;

import app.license.ConfigOwner;
import app.license.PurchaseQueryListener;

import com.android.billingclient.api.Purchase;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.firebase.messaging.q_2;
import com.melrovik.tobilaphone.mobile.android.R;
import com.melrovik.tobilaphone.mobile.android.activity.HistoryDetailActivity;
import com.melrovik.tobilaphone.mobile.android.activity.HomeActivity;

import app.history.AppDetailsInfo;
import history.ContactCallLog;
import app.history.HistoryItemState;

import i1.w_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.number.CallType;
import app.number.PhoneEntry;
import app.number.PhoneNumber;

import org.json.JSONArray;
import org.json.JSONObject;

import pd.f_2;
import pd.k_2;

import app.logging.q9_2;

import s2.l_2;

import app.history.HistoryTabsFragment;

import td.c_2;

import app.ui.DialogClickListener2;

import app.blocklist.BlockNumberViewModel;
import app.blocklist.CallDirectionFilter;
import app.blocklist.NumberListViewModel;

import x2.g_2;

import ui.pager.i_2;

import z8.h_2;
import z8.m_2;

public final class DispatchingCallback implements p3.b_2, e8.a_2, a5.b_2, td.a_2, td.b_2, i_2, k_2, g_2, c_2, f_2, e_2
{
    /**
     * Chooses the branch in a, apply, b, c and g; the other methods ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * The first argument becomes owner and the third payload; nothing is checked here, so wrong
     * types only fail when a method casts them.
     */
    public DispatchingCallback(Object cursorAdapter, int i, Object context) {
        this.kind = i;
        this.owner = cursorAdapter;
        this.payload = context;
    }

    /**
     * Makes one real-time connection attempt through the m_2 client, using the j_2 task's result
     * as the connection. Whatever happens, it then decides between retrying and reporting failure.
     * An unsuccessful task or an IOException is logged and treated like a missing status.
     */
    private final t_2 fetchRealtimeConfig( ) {
        try
        {
            m_2 client = (m_2) this.owner;
            j_2 task = (j_2) this.payload;
            int[] checkParam =  m_2.p;
            Date date;
            boolean isRetryable;
            HttpURLConnection connection;
            Integer httpStatusCode;
            String exceptionMessage;
            connection  = null;
            // A status left null means no response code was read, which the finally block counts
            // as retryable.
            httpStatusCode = null;
            try
            {
                try
                {
                    if (!task.j()) {
                        throw new IOException(task.g());
                    }
                    // b is true only while a connection attempt is in progress; the finally block
                    // resets it.
                    synchronized (client) {
                        client.b = true;
                    }
                    connection = (HttpURLConnection) task.h();
                    httpStatusCode = connection.getResponseCode();
                    // On HTTP 200, c is set to 8 under the client lock before o.d and
                    // i(connection).c() run; other codes are left to the finally block.
                    if (httpStatusCode == HttpURLConnection.HTTP_OK)
                    {
                        synchronized (client) {
                            client.c = 8;
                        }
                        client.o.d(0, z8.k_2.f);
                        client.i(connection).c();
                    }
                }
                catch (IOException exception)
                {
                    Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", exception);
                }
            }
            finally
            {
                // Runs on success, on a logged IOException and before any other failure is rethrown.
                m_2.b(connection);
                synchronized (client) {
                    client.b = false;
                }
                // A null status, as after the task failed or getResponseCode threw, is retryable
                // without consulting m_2.c.
                if (httpStatusCode == null)
                {
                    isRetryable = true;
                }
                else
                {
                    isRetryable = m_2.c(httpStatusCode);
                }
                if (isRetryable)
                {
                    client.n.getClass();
                    // The time passed to j is read from the wall clock at this moment.
                    date = new Date(System.currentTimeMillis());
                    client.j(date);
                }
                // A retryable outcome or a 200 goes to g; anything else builds an error message
                // and goes to f.
                if (isRetryable || httpStatusCode == HttpURLConnection.HTTP_OK)
                {
                    client.g();
                }
                else
                {
                    exceptionMessage = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            httpStatusCode);
                    if (httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN)
                    {
                        // For 403 the generic message is replaced by the text m_2.e reads from the
                        // error stream.
                        exceptionMessage = m_2.e(connection.getErrorStream());
                    }
                    new y8.f_2(httpStatusCode, exceptionMessage, 0);
                    client.f();
                }
            }
            return q9_2.k(null);
        }
        catch (Throwable exception)
        {
            // Any Throwable, checked or not, leaves unchanged through rethrowUnchecked rather than
            // being wrapped.
            throw rethrowUnchecked(exception);
        }
    }

    @Override
    public void a(j_2 task)
    {
        // Kind 0 forwards the payload Intent to the owner's a. Every other kind treats the task as
        // a review-info request and starts the review flow only when it succeeded, doing nothing
        // on failure.
        switch (this.kind) {
            case 0:
                ((com.google.firebase.messaging.g_2)this.owner).a((Intent)this.payload);
                return;
            default:
                l_2 manager =  (l_2)this.owner;
                HomeActivity this$0 = (HomeActivity)this.payload;
                int i = HomeActivity.initialIndex;
                v0_2.k("$manager", manager);
                v0_2.k("this$0", this$0);
                v0_2.k("task", task);
                if (task.j())
                {

                    e6.b_2 reviewInfo = (e6.b_2) ((e6.a_2)task.h());
                    t_2 reviewFlow;
                    // When w is set, no activity is started and reviewFlow is q9_2.k(null)
                    // instead.
                    if (reviewInfo.w)
                    {
                        reviewFlow = q9_2.k(null);
                    }
                    else
                    {
                        Intent intent = new Intent(this$0, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.v);
                        intent.putExtra("window_flags", this$0.getWindow().getDecorView().getWindowSystemUiVisibility());
                        a5.k_2 k2 = new a5.k_2();
                        // The result receiver posts through manager.w and is tied to k2, whose
                        // task a becomes the returned flow.
                        intent.putExtra("result_receiver", new e6.c_2((Handler)manager.w, k2));
                        this$0.startActivity(intent);
                        reviewFlow = k2.a;
                    }
                    v0_2.i("launchReviewFlow(...)", reviewFlow);

                    reviewFlow.l(new com.google.firebase.messaging.m_2());
                }
                return;
        }
    }

    @Override
    public void accept(Object booleanObj)
    {
        // Receives whether the phone entry is already saved. If so, it shows a short toast saying
        // so. Otherwise it shows a confirmation dialog whose register button is handled by a
        // DialogClickListener2 carrying the activity and the entry.
        HistoryDetailActivity activity = (HistoryDetailActivity)this.owner;
        PhoneEntry phoneEntry = (PhoneEntry) this.payload;
        Boolean alreadyExists = (Boolean) booleanObj;
        int requestCode = HistoryDetailActivity.requestCode;
        activity.getClass();
        if (alreadyExists)
        {
            Toast.makeText(activity, "既に登録されています。", Toast.LENGTH_SHORT).show();
        }
        else
        {
            h.j_2 builder = app.logging.l_2.e(activity, activity.getString(R.string.HistoryDetailAddContact), activity.getString(R.string.HistoryDetailAddContactConfirm));
            builder.h(R.string.ButtonRegist, new DialogClickListener2(activity, 0, phoneEntry));
            builder.l();
        }
    }

    @Override
    public Object apply(Object which) {
        switch (this.kind) {
            // Kind 15 attaches the looked-up contact to the history item, copies its name, and
            // files the item in the map under getKey, replacing any item already stored under that
            // key.
            case 15: {

                HistoryItemState item =  (HistoryItemState)this.owner;
                Map map = (Map)this.payload;
                PhoneEntry contact = (PhoneEntry) which;
                item.contact = contact;
                item.setName(contact.name);
                map.put(item.getKey(), item);
                return item;
            }
            case 16: {
                BlockNumberViewModel viewModel =  (BlockNumberViewModel)this.owner;
                PhoneNumber phoneNumber = (PhoneNumber)this.payload;
                Integer integer = (Integer) which;
                // The incoming integer is ignored; the result is the repository lookup for the
                // payload number.
                return viewModel.repository.findByNumber(phoneNumber);
            }
            default: {
                NumberListViewModel viewModel =  (NumberListViewModel)this.owner;
                AppDetailsInfo contact = (AppDetailsInfo)this.payload;
                HistoryItemState historyItemState = (HistoryItemState) which;
                // The refetched state replaces the group's first one, so the row shows its entry.
                contact.items.set(0, historyItemState);
                ContactCallLog contactCalllog = new ContactCallLog(contact);
                List<ContactCallLog> list = contact.callLogs;
                // callLogs is created on first use so the add below always has a list.
                if (list == null) {
                    contact.callLogs = new ArrayList();
                }
                contact.callLogs.add(contactCalllog);
                // Nothing guards against repeats, so applying twice for the same contact adds it,
                // and a call log, twice.
                viewModel.numbers.add(contact);
                return contact;
            }
        }
    }

    @Override
    public void b(yd.a_2 emitter)
    {
        switch (this.kind) {
            case 12:
                ConfigOwner configOwner = (ConfigOwner) this.owner;
                x2.i_2 skuDetailsParams = (x2.i_2) this.payload;
                v0_2.k("this$0", configOwner);
                v0_2.k("$skuDetailsParams", skuDetailsParams);
                // The emitter is handed to PurchaseQueryListener, which receives the details
                // response.
                PurchaseQueryListener listener = new PurchaseQueryListener(emitter);
                configOwner.billingClient.d(skuDetailsParams, listener);
                return;
            default:
                ConfigOwner owner =  (ConfigOwner)this.owner;
                String skuId1 = (String)this.payload;
                v0_2.k("this$0", owner);
                v0_2.k("$skuId", skuId1);
                // Other kinds query subscription purchases. The results come back to a kind-14
                // instance of this class, whose d method searches them for skuId and completes the
                // emitter.
                DispatchingCallback purchasesListener = new DispatchingCallback(emitter, 14, skuId1);
                owner.billingClient.l("subs", purchasesListener);
                return;
        }
    }

    @Override
    public Object c(j_2 initResult)
    {
        switch (this.kind) {
            case 5:
                q_2 queue =  (q_2)this.owner;
                String str = (String)this.payload;
                // Kind 5 drops the payload key from queue.b under the queue lock and passes the
                // task through unchanged.
                synchronized (queue) {
                    queue.b.remove(str);
                }
                return initResult;
            case 6:
                h_2 h2 = (h_2)this.owner;
                Date cd = (Date)this.payload;

                // Kind 6 records the fetch outcome. Success stores status -1 with the payload
                // time, a y8.e_2 failure stores 2, and any other exception stores 1. A failed task
                // with no exception stores nothing.
                if (initResult.j())
                {
                    z8.k_2 c = h2.g;
                    synchronized (c.b)
                    {
                        c.a.edit().putInt("last_fetch_status", -1)
                                .putLong("last_fetch_time_in_millis", cd.getTime())
                                .apply();
                    }
                }
                else
                {
                    Exception e = initResult.g();

                    if (e != null)
                    {
                        boolean otherFailure;
                        if (e instanceof y8.e_2)
                        {
                            otherFailure = false;
                        }
                        else
                        {
                            otherFailure = true;
                        }

                        if (otherFailure)
                        {
                            z8.k_2 c = h2.g;
                            synchronized (c.b)
                            {
                                c.a.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                        else
                        {
                            z8.k_2 c = h2.g;
                            synchronized (c.b)
                            {
                                c.a.edit().putInt("last_fetch_status", 2).apply();
                            }
                        }
                    }
                }
                return initResult;
            case 7:
                h_2 h2_2 = (h_2)this.owner;
                Map map = (Map)this.payload;
                // Kind 7 delegates to h2_2.b with zero as its first argument.
                return h2_2.b(0L, initResult, map);
            default:
                // Every other kind ignores initResult and makes a real-time connection attempt.
                return fetchRealtimeConfig();
        }
    }

    @Override
    public void d(x2.f_2 billingResponse, List list)
    {
        // Completes the emitter from a purchases query. Response code 6 signals an error.
        // Otherwise the first purchase whose product ids include skuId is emitted and ends the
        // search. If none matches, a reason is logged and b is called.
        pd.i_2 emitter = (pd.i_2)this.owner;
        String skuId = (String)this.payload;

        v0_2.k("$emitter", emitter);
        v0_2.k("$skuId", skuId);
        v0_2.k("response", billingResponse);
        v0_2.k("list", list);

        if (billingResponse.a == 6) {
            Throwable throwable = new Throwable("queryPurchasesAsync(): ERROR");
            ((yd.a_2) emitter).c(throwable);
        } else {
            String message;
            if (list.isEmpty() == false) {
                for (Purchase purchase: (List<Purchase>) list) {

                    final JSONObject jsonPurchase = purchase.c;

                    List<String> skus = new ArrayList<>();

                    // productIds takes precedence, and productId is read only when productIds is
                    // absent, so a productIds value that is not an array yields no ids at all.
                    if (jsonPurchase.has("productIds")) {
                        JSONArray jsonArray = jsonPurchase.optJSONArray("productIds");
                        if (jsonArray != null) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                skus.add(jsonArray.optString(i));
                            }
                        }
                    } else if (jsonPurchase.has("productId")) {
                        skus.add(jsonPurchase.optString("productId"));
                    }

                    if (skus.isEmpty()) {
                        CompatUtils.logDebug("skus.isNullOrEmpty");
                    } else {
                        boolean containsSKUId = false;

                        // For example, with skuId "x", the ids ["a", "x"] match on the second
                        // entry and that purchase is emitted.
                        for (String sku : skus) {
                            if (v0_2.d(sku, skuId)) {
                                containsSKUId = true;
                                break;
                            }
                        }

                        if (containsSKUId) {
                            ((yd.a_2) emitter).d(purchase);
                            return;
                        }
                    }
                }
                // Reached only when no purchase matched, including when every purchase had no ids.
                message = String.format("Could not be found. sku:%s", Arrays.copyOf(new Object[]{skuId}, 1));
                v0_2.i("format(...)", message);
            } else {
                message = "list.isNullOrEmpty";
            }
            CompatUtils.logDebug(message);
            ((yd.a_2) emitter).b();
        }
    }

    @Override
    public void e(e8.c_2 listener) {
        ((e8.a_2)this.owner).e(listener);
        ((e8.a_2)this.payload).e(listener);
    }

    @Override
    public void f(zd.b_2 callback)
    {
        // Emits each number whose first history item passes the direction filter, then always
        // calls a, even for an empty list.
        NumberListViewModel viewModel =  (NumberListViewModel) this.owner;
        CallDirectionFilter filter = (CallDirectionFilter)this.payload;
        ArrayList<AppDetailsInfo> list = viewModel.numbers;
        boolean isEmpty = list.isEmpty();
        if (false == isEmpty)
        {
            for (AppDetailsInfo item: list) {
                HistoryItemState item2 = (HistoryItemState) item.items.get(0);
                // Direction 0 is incoming and any other value outgoing, so MISSING never arises
                // here; for example, direction 1 under filter ordinal 1 is excluded.
                CallType callType = item2.direction == 0 ?  CallType.INCOMING : CallType.OUTGOING;
                int i = filter.ordinal();

                boolean value;
                // Ordinal 0 accepts all, 1 incoming or missing, 2 outgoing, and any other ordinal
                // nothing.
                if (i == 0) {
                    value = true;
                } else if (i == 1) {
                    value = (CallType.INCOMING == callType || CallType.MISSING == callType);
                } else if (i == 2)  {
                    value = (CallType.OUTGOING == callType);
                } else {
                    value = false;
                }

                Boolean booleanValue = Boolean.valueOf(value);
                if(booleanValue) {
                    callback.c(item);
                }
            }
        }

        callback.a();
    }

    @Override
    public Object g()
    {
        switch (this.kind) {
            case 1:
                n3.j_2 sqliteHolder =  (n3.j_2)this.owner;
                Iterable iterable = (Iterable) this.payload;
                o3.k_2 db = (o3.k_2) sqliteHolder.c;
                db.getClass();
                // Kind 1 deletes the listed event ids in one statement whose id list is built by
                // b0, and runs it only when at least one id is given.
                if (iterable.iterator().hasNext()) {
                    String query = "DELETE FROM events WHERE _id in " + o3.k_2.b0(iterable);
                    db.a().compileStatement(query).execute();
                }
                return null;
            default:
                n3.j_2 sqliteHolder2 = (n3.j_2)this.owner;
                Map queryMap = (Map)this.payload;
                sqliteHolder2.getClass();
                for (Map.Entry entry: (Set<Map.Entry>) queryMap.entrySet()) {
                    // Every other kind records each map entry through p. The value must be an
                    // Integer or the cast throws, and it is widened to long and stored with its
                    // key under reason INVALID_PAYLOD.
                    long amount = ((Integer) entry.getValue()).intValue();
                    l3.c_2 reason = l3.c_2.INVALID_PAYLOD;
                    String inputStr = (String) entry.getKey();

                    o3.k_2 sqlHolder = (o3.k_2)sqliteHolder2.i;
                    sqlHolder.getClass();
                    sqlHolder.p(new n3.i_2(amount, inputStr, reason));
                }
                return null;
        }
    }

    @Override
    public View h(y9.j_2 parent, int i, i2.a_2 adapter)
    {
        // Builds the tab view for position i. Position 0 gets the history_tab layout titled "電話",
        // and 1 gets the same layout titled "メッセージ". Any other position gets an empty View made
        // with fragment.S() as its context.
        LayoutInflater inflater = (LayoutInflater) this.owner;
        w_2 fragment =  (HistoryTabsFragment) this.payload;
        int defaultTab = HistoryTabsFragment.DEFAULT_TAB;
        v0_2.k("$inflater", inflater);
        v0_2.k("this$0", fragment);
        final String text;
        TextView textView;
        View inflate;
        if (i == 0)
        {
            // Inflating with attachToRoot false leaves adding the view to parent to the caller.
            inflate = inflater.inflate(R.layout.history_tab, parent, false);
            textView = (TextView) inflate.findViewById(R.id.TabTitle);
            text = "電話";
            textView.setText(text);
        }
        else if (i == 1)
        {
            inflate = inflater.inflate(R.layout.history_tab, parent, false);
            textView = (TextView) inflate.findViewById(R.id.TabTitle);
            text = "メッセージ";
            textView.setText(text);
        }
        else
        {
            inflate = new View(fragment.S());
        }

        return inflate;
    }

    @Override
    public void run() {
        // Passes the list to the batcher's c only when it has entries, then always calls a.
        List listResult = (List)this.owner;
        pd.e_2 batcher = (pd.e_2) this.payload;
        if (listResult.isEmpty() == false) {
            batcher.c(listResult);
        }
        batcher.a();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // throwable escape; the declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
