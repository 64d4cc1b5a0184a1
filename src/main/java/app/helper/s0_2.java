package app.helper;

import java.util.List;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

import tf.b0_2;
import tf.t_2;

/**
 * Turns an API interface into an HTTP client: hands on to a Retrofit built from the client, the
 * base URL and the factories. Retrofit adds its own built-in converters and call adapters, so
 * the slots that stand for them are left out; the default call adapter's executor becomes
 * Retrofit's callback executor.
 */
public final class s0_2 {
    public final Retrofit retrofit;

    public s0_2(b0_2 client, t_2 baseUrl, List converterFactories, List callAdapterFactories, boolean validateEagerly) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client.client)
                .baseUrl(baseUrl.url)
                .validateEagerly(validateEagerly);
        for (Object factory : converterFactories) {
            if (factory instanceof qg.b_2 || factory instanceof z_2) {
                continue;
            }
            builder.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : callAdapterFactories) {
            if (factory instanceof qg.m_2) {
                builder.callbackExecutor(((qg.m_2) factory).executor);
                continue;
            }
            if (factory instanceof i_2) {
                continue;
            }
            builder.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        this.retrofit = builder.build();
    }

    /** An implementation of the API interface. */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }
}
