package license;

import app.disposable.b_2;
import app.license.ConfigOwner;

import com.android.billingclient.api.Purchase;

import functions.UnaryFunction;

import java.util.List;

import pd.r;

import reactive.SingleResult;

/**
 * Step after the billing connection is checked. Kind 1 asks the billing client for the owned
 * subscriptions and gives Boolean.TRUE when one of them renews automatically, FALSE when none
 * does; a failed query is the error.
 */
public final class ConfigCallback implements UnaryFunction {
    public final ConfigOwner owner;
    public final int kind;

    public ConfigCallback(ConfigOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object loaded) {
        return new SingleResult() {
            @Override
            public void c(final r observer) {
                owner.fetchPurchases().subscribe(new r() {
                    @Override
                    public void b(b_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void d(Object value) {
                        boolean renewing = false;
                        for (Object purchase : (List) value) {
                            if (purchase instanceof Purchase && ((Purchase) purchase).isAutoRenewing()) {
                                renewing = true;
                                break;
                            }
                        }
                        observer.d(Boolean.valueOf(renewing));
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }
                });
            }
        };
    }
}
