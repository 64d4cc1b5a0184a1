/*
 * Value object for one app process in crash details, with equals and hashCode over all four
 * fields.
 */
package b7;

/**
 * One process of the app as reported in crash details: name, pid, importance and whether it is
 * the default process.
 */
public final class AppProcessInfo {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    /**
     * The boxed arguments are unboxed on assignment, so a null pid, importance or defaultProcess
     * throws NullPointerException even though only processName is checked by name.
     */
    public AppProcessInfo(String processName, Integer pid, Integer importance, Boolean defaultProcess) {
        if (processName == null) {
            throw new NullPointerException("Null processName");
        }
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AppProcessInfo)) {
            return false;
        }
        AppProcessInfo other = (AppProcessInfo) o;
        return processName.equals(other.processName) && pid == other.pid && importance == other.importance
                && defaultProcess == other.defaultProcess;
    }

    @Override
    public int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003; the
        // boolean adds 1231 for true or 1237 for false, the values Boolean.hashCode uses.
        int h = (processName.hashCode() ^ 1000003) * 1000003;
        h = (h ^ pid) * 1000003;
        h = (h ^ importance) * 1000003;
        return h ^ (defaultProcess ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ProcessDetails{processName=" + processName + ", pid=" + pid + ", importance=" + importance
                + ", defaultProcess=" + defaultProcess + "}";
    }
}
