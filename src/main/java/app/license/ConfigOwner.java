package app.license;

import android.content.Context;

import app.disposable.b_2;
import app.events.StoreTask;

import async.AsyncSource;
import async.AsyncValue;

import billing.BillingClientCore;
import billing.BillingResponse;
import billing.PurchaseQueryCallback;

import emitters.ResultEmitter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Cancellable;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;

import pd.r;

import reactive.EmitterSource;
import reactive.SingleResult;

import scheduling.ConfigOptions;

import source.Source;

/**
 * Owns the connection to the billing client and turns its calls into sources. Nothing here
 * decides that anything is paid: every answer comes from the billing client, and a failed or
 * unavailable billing call ends as an error.
 */
public final class ConfigOwner {
    public static final String SUBSCRIPTION_TYPE = "subs";

    public final Context context;
    /** Told about purchases or failures (a PurchaseCallback or a failure action), may be null. */
    public final Object listener;
    public final ConfigOptions options;
    public final BillingClientCore billingClient;
    public final Connection connection;
    /** The subscription product querySkuDetails looks up; must be set before that call. */
    public volatile String skuId;
    /** Holds the context the purchase verification reads the device's accounts with. */
    public final ContextHolder contextHolder;

    public ConfigOwner(Context context, Object listener) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.context = context;
        this.listener = listener;
        this.options = listener instanceof ConfigOptions ? (ConfigOptions) listener : new ConfigOptions(0);
        this.billingClient = new BillingClientCore();
        this.connection = new Connection();
        this.contextHolder = new ContextHolder(context);
    }

    /** The server API that checks a purchase (PurchaseVerifyJob); made on first use. */
    public com.melrovik.tobilaphone.core.network.old_server.MelrovikApi getApi() {
        return com.melrovik.tobilaphone.core.network.old_server.di.OldServerModule.INSTANCE.get();
    }

    /** The context of this owner. */
    public static final class ContextHolder {
        public final Context context;

        ContextHolder(Context context) {
            this.context = context;
        }
    }

    /**
     * The billing connection of this owner.
     */
    public static final class Connection {
        private final AtomicBoolean closed = new AtomicBoolean(false);

        public void disconnect() {
            closed.set(true);
        }

        public boolean isClosed() {
            return closed.get();
        }
    }

    /**
     * Checks the connection and subscription support; gives the billing response or fails.
     */
    public SingleResult load() {
        return fromEmitter(new BillingConnector(this, 1));
    }

    /** load under the name the login view model calls it. */
    public SingleResult fetch() {
        return load();
    }

    /**
     * The details of the subscription product (skuId).
     */
    public SingleResult querySkuDetails() {
        String id = skuId;
        if (id == null) {
            return failed(new IllegalStateException("No subscription product set"));
        }
        return fromEmitter(new StoreTask(0, this, SUBSCRIPTION_TYPE, id));
    }

    /**
     * The subscription product's details as a one-item stream.
     */
    public Source loadSubscription() {
        final SingleResult details = querySkuDetails();
        return new Source() {
            @Override
            protected void subscribeActual(final Observer<? super Object> observer) {
                observer.onSubscribe(Disposables.empty());
                details.b(new r() {
                    @Override
                    public void b(b_2 disposable) {
                    }

                    @Override
                    public void d(Object value) {
                        observer.onNext(value);
                        observer.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }

    /**
     * Opens the billing client's purchase flow for the product. Gives the launch response when the
     * flow opened; a response other than OK is an error. The purchase's own result reaches the
     * listener (a purchases.PurchaseCallback) through onPurchasesUpdated.
     */
    public SingleResult launchBillingFlow(final com.android.billingclient.api.SkuDetails details) {
        return fromEmitter(new EmitterSource() {
            @Override
            public void subscribe(emitter.SourceEmitter emitter) {
                BillingResponse result = billingClient.launchBillingFlow(context, details);
                if (result.responseCode == 0) {
                    emitter.onNext(result);
                } else {
                    emitter.onError(new IllegalStateException("Billing flow failed (" + result.responseCode + "): " + result.debugMessage));
                }
            }
        });
    }

    /**
     * The first owned subscription purchase as the billing client reports it; with none the source
     * ends empty, and a response other than OK is an error.
     */
    public AsyncValue fetchPurchases() {
        return new AsyncSource() {
            @Override
            protected void subscribeActual(final r observer) {
                observer.b(new b_2() {
                    @Override
                    public void e() {
                    }
                });
                billingClient.queryPurchases(SUBSCRIPTION_TYPE, new PurchaseQueryCallback() {
                    @Override
                    public void onPurchasesResponse(BillingResponse result, List purchases) {
                        if (result.responseCode != 0) {
                            observer.onError(new IllegalStateException("Purchases query failed (" + result.responseCode + "): " + result.debugMessage));
                        } else if (purchases != null && !purchases.isEmpty()) {
                            observer.d(purchases.get(0));
                        } else if (observer instanceof pd.i_2) {
                            ((pd.i_2) observer).b();
                        } else {
                            observer.onError(new IllegalStateException("Purchases query failed (" + result.responseCode + "): " + result.debugMessage));
                        }
                    }
                });
            }
        };
    }

    private static SingleResult failed(final Throwable error) {
        return new SingleResult() {
            @Override
            public void c(r observer) {
                observer.b(new b_2() {
                    @Override
                    public void e() {
                    }
                });
                observer.onError(error);
            }
        };
    }

    /**
     * A single of the first value the body reports through its emitter.
     */
    static SingleResult fromEmitter(final EmitterSource body) {
        return new SingleResult() {
            @Override
            public void c(r observer) {
                SingleEmitter emitter = new SingleEmitter(observer);
                observer.b(emitter);
                try {
                    body.subscribe(emitter);
                } catch (Throwable error) {
                    emitter.onError(error);
                }
            }
        };
    }

    /**
     * Emitter that passes the first value (or the error) to a single observer; completing without
     * a value is reported as NoSuchElementException.
     */
    static final class SingleEmitter implements ResultEmitter, b_2 {
        private final r observer;
        private final AtomicBoolean done = new AtomicBoolean(false);
        private volatile Disposable resource;

        SingleEmitter(r observer) {
            this.observer = observer;
        }

        @Override
        public void onNext(Object value) {
            if (value == null) {
                onError(new NullPointerException("onNext called with null."));
                return;
            }
            if (done.compareAndSet(false, true)) {
                observer.d(value);
                dispose();
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!tryOnError(error)) {
                io.reactivex.plugins.RxJavaPlugins.onError(error);
            }
        }

        @Override
        public boolean tryOnError(Throwable error) {
            if (done.compareAndSet(false, true)) {
                observer.onError(error == null ? new NullPointerException("onError called with null.") : error);
                dispose();
                return true;
            }
            return false;
        }

        @Override
        public void onComplete() {
            tryOnError(new NoSuchElementException("The source completed without a value"));
        }

        @Override
        public void setDisposable(Disposable disposable) {
            resource = disposable;
            if (done.get() && disposable != null) {
                disposable.dispose();
            }
        }

        @Override
        public void setCancellable(final Cancellable cancellable) {
            setDisposable(Disposables.fromAction(new io.reactivex.functions.Action() {
                @Override
                public void run() throws Exception {
                    cancellable.cancel();
                }
            }));
        }

        @Override
        public boolean isDisposed() {
            return done.get();
        }

        @Override
        public io.reactivex.ObservableEmitter<Object> serialize() {
            return this;
        }

        @Override
        public void e() {
            done.set(true);
            dispose();
        }

        private void dispose() {
            Disposable current = resource;
            if (current != null) {
                current.dispose();
            }
        }
    }
}
