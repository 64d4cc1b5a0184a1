/*
 * Two-argument suspend block that checks whether an incoming store state is exactly the state
 * captured at construction. f makes a fresh instance through o, which stores the argument in
 * state, and then runs q on it.
 */
package app.init;

public final class DataStoreCoroutine extends re.g_2 implements ye.p_2 {

    public Object state;

    public final StoreState previous;


    public DataStoreCoroutine(StoreState storeState, pe.d_2 continuation) {
        super(2, continuation);
        previous = storeState;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DataStoreCoroutine) o((StoreState) obj, (pe.d_2) obj2)).q(le.i_2.a);
    }

    @Override
    public final pe.d_2 o(Object obj, pe.d_2 continuation) {
        DataStoreCoroutine dataStoreCoroutine = new DataStoreCoroutine(this.previous, continuation);
        dataStoreCoroutine.state = obj;
        return dataStoreCoroutine;
    }

    @Override
    public final Object q(Object obj) {
        app.logging.AppUtils.throwOnFailure(obj);
        StoreState storeState = (StoreState) this.state;
        // True only when previous is neither Data nor ReadException and is the very same object as
        // the incoming state. An equal but distinct state still gives false.
        return Boolean.valueOf(!(this.previous instanceof Data) && !(this.previous instanceof ReadException) && this.previous == storeState);
    }
}
