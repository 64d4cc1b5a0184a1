package app.helper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The slot of Retrofit's Optional converter. Retrofit installs that converter itself on platforms
 * with Java 8 types, so this factory makes none and leaves the type to it.
 */
public final class z_2 extends Converter.Factory {
    public static final z_2 a = new z_2();

    private z_2() {
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return null;
    }
}
