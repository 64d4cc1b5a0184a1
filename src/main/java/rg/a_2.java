/*
 * A Retrofit converter factory that builds one GsonConverterFactory from the gson field of its
 * constructor argument. It passes every request and response body lookup straight to that factory,
 * so bodies are converted as JSON.
 */
package rg;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import h9.m_2;

/**
 * Reads and writes bodies as JSON: hands on to Retrofit's Gson converter.
 */
public final class a_2 extends Converter.Factory {
    private final GsonConverterFactory delegate;

    public a_2(m_2 gson) {
        // A null argument fails here with a clear message instead of at the field read below.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        this.delegate = GsonConverterFactory.create(gson.gson);
    }

    /**
     * Returns whatever the Gson factory gives for this type, with the annotations forwarded
     * unchanged.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
