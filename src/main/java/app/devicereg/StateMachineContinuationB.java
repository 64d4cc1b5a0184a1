/*
 * A continuation for DeviceRegistrar.getOrRegisterApiId. On resume it stores the value, sets the
 * top bit of label, and calls getOrRegisterApiId again with itself.
 */
package app.devicereg;

import coroutine.ResumableStep;

import resume.Resumable;

public final class StateMachineContinuationB extends ResumableStep {
    public int label;
    public DeviceRegistrar helper;
    public Object result;
    public final DeviceRegistrar stateMachine;

    public StateMachineContinuationB(DeviceRegistrar registrar, Resumable continuation) {
        super(continuation);
        this.stateMachine = registrar;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.getOrRegisterApiId(this);
    }
}
