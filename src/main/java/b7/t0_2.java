package b7;

/** One running process of the app in a crash report: its name, pid, importance and whether it is the default process. */
public final class t0_2 {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public t0_2(String processName, int pid, int importance, boolean defaultProcess) {
        if (processName == null) {
            throw new NullPointerException("Null processName");
        }
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public String toString() {
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance
                + ", defaultProcess=" + defaultProcess + "}";
    }
}
