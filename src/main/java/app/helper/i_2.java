package app.helper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * The slot of Retrofit's CompletableFuture call adapter. Retrofit installs that adapter itself on
 * platforms with Java 8 types, so this factory makes none and leaves the type to it.
 */
public final class i_2 extends d_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
