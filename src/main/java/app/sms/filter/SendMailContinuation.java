/*
 * Holds the request, phone number, spilled values and resume point of a suspended checkMessage
 * call. On resume it stores the incoming value in result, sets the sign bit of label, and
 * re-enters SmsSafetyChecker.checkMessage with this object and a null first argument.
 */
package app.sms.filter;

import com.melrovik.tobilaphone.core.network.sms.model.CheckSmsRequest;

import pe.Continuation;

import app.number.PhoneNumber;

import continuations.ContinuationImpl;

// State of a suspended SmsSafetyChecker.checkMessage call
public final class SendMailContinuation extends ContinuationImpl {
    public CheckSmsRequest request;
    public PhoneNumber phoneNumber;
    public Object result;
    public int label;
    public Object spilledValue;
    public Object spilledOtherValue;
    public final SmsSafetyChecker owner;

    public SendMailContinuation(SmsSafetyChecker smsSafetyChecker, Continuation continuation) {
        super(continuation);
        this.owner = smsSafetyChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkMessage(null, this);
    }
}
