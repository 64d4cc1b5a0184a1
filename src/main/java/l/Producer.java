package l;

/** Makes a value on request (ProviderLambda kind 1 hands its call on to one). */
public interface Producer {
    Object produce();
}
