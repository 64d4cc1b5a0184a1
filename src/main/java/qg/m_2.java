package qg;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import app.helper.d_2;

/**
 * The slot of Retrofit's default call adapter, which delivers callbacks on executor. Retrofit
 * installs that adapter itself with the executor it is given, so this factory makes none.
 */
public final class m_2 extends d_2 {
    public final Executor executor;

    public m_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
