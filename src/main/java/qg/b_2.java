package qg;

import retrofit2.Converter;

/**
 * The slot of Retrofit's built-in converters (raw bodies, Void, Unit, strings for parameters).
 * Retrofit always consults its own first, so this factory adds none of its own.
 */
public final class b_2 extends Converter.Factory {
}
