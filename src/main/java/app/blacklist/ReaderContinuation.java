/*
 * Carries the values saved across a suspension point of loadBlacklist in its spilled fields, and
 * label records where to continue when BlacklistManager resumes the call.
 */
package app.blacklist;

import pe.Continuation;

import java.io.Serializable;
import java.util.List;

import continuations.ContinuationImpl;

// State of a suspended BlacklistManager.loadBlacklist call
public final class ReaderContinuation extends ContinuationImpl {
    public Serializable spilledSerializable;
    public List spilledList;
    public int spilledInt;
    public int spilledSecondInt;
    public long spilledLong;
    public Object result;
    public int label;
    public BlacklistManager spilledManager;
    public Object spilledObject;
    public final BlacklistManager owner;

    public ReaderContinuation(BlacklistManager blacklistManager, Continuation continuation) {
        super(continuation);
        this.owner = blacklistManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored here before re-entry, so loadBlacklist reads it from this
        // object rather than from its null first argument.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadBlacklist(null, this);
    }
}
