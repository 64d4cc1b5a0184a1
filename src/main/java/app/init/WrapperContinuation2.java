/*
 * Resume point for a suspended call in WrapperOwner. On resumption it stores the result, sets the
 * high bit of label and re-enters owner.advance with itself as the continuation.
 */
package app.init;

public final class WrapperContinuation2 extends re.c_2 {

    public Object result;

    public int label;

    public final WrapperOwner owner;


    public WrapperContinuation2(WrapperOwner wrapperOwner, pe.d_2 continuation) {
        super(continuation);
        this.owner = wrapperOwner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.advance(null, this);
    }
}
