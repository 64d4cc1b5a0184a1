/*
 * A continuation for DeviceRegistrar.register. Each resume records the incoming value and sets the
 * top bit of label, then re-enters register with this same object.
 */
package app.devicereg;

import coroutine.ResumableStep;

import resume.Resumable;

public final class StateMachineContinuationA extends ResumableStep {
    public int label;
    public DeviceRegistrar helper;
    public Object result;
    public final DeviceRegistrar stateMachine;

    public StateMachineContinuationA(DeviceRegistrar registrar, Resumable continuation) {
        super(continuation);
        this.stateMachine = registrar;
    }

    @Override
    public final Object resumeStep(Object obj) throws Exception {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.register(this);
    }
}
