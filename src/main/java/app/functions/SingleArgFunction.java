package app.functions;

/**
 * A one-argument callback; the callback classes take their input in invoke.
 */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
