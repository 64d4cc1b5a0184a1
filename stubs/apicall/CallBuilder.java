// Stand-in for Play services' TaskApiCall.Builder: collects what a client call needs and builds it.
package apicall;

import com.google.android.gms.common.d_2;

import calls.ClientCall;

public final class CallBuilder {
    /** A built call. */
    public static final class Call {
        public final d_2[] features;
        public final int methodKey;
        public final boolean autoResolveMissingFeatures;
        public final ClientCall execute;

        Call(d_2[] features, int methodKey, boolean autoResolveMissingFeatures, ClientCall execute) {
            this.features = features;
            this.methodKey = methodKey;
            this.autoResolveMissingFeatures = autoResolveMissingFeatures;
            this.execute = execute;
        }
    }

    public final int kind;
    public d_2[] features;
    public int methodKey;
    public boolean autoResolveMissingFeatures = true;
    public ClientCall execute;

    public CallBuilder(int kind) {
        this.kind = kind;
    }

    public Call build() {
        if (execute == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return new Call(features, methodKey, autoResolveMissingFeatures, execute);
    }
}
