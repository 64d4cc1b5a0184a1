package app.helper;

import retrofit2.CallAdapter;

/**
 * Makes call adapters for service method return types; hands on to Retrofit's CallAdapter.Factory.
 */
public abstract class d_2 extends CallAdapter.Factory {
}
