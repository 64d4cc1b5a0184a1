package functional;

/** A test on one value. */
public interface ValuePredicate extends io.reactivex.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
