/*
 * A continuation for DeviceRegistrar.registerOrThrow. Unlike the other two continuations, it keeps
 * no helper field, only the label and the last resumed value.
 */
package app.devicereg;

import coroutine.ResumableStep;

import resume.Resumable;

public final class StateMachineContinuationC extends ResumableStep {
    public int label;
    public Object result;
    public final DeviceRegistrar stateMachine;

    public StateMachineContinuationC(DeviceRegistrar registrar, Resumable continuation) {
        super(continuation);
        this.stateMachine = registrar;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.registerOrThrow(this);
    }
}
