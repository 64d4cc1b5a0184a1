package calls.data;

/**
 * One row of the app's own call_log table: the number, the category it was found in (type,
 * a NumberCategory code), what was done with the call (setting), the direction (inOut), the
 * duration, the call time (date, ms) and when the row was written (created, ms).
 */
public final class CallLogEntry {
    public long id;
    public String number;
    public int type;
    public int setting;
    public int inOut;
    public int duration;
    public Long date;
    public long created;

    public CallLogEntry(long id, String number, int type, int setting, int inOut, int duration, Long date, long created) {
        if (number == null) {
            throw new NullPointerException("number");
        }
        this.id = id;
        this.number = number;
        this.type = type;
        this.setting = setting;
        this.inOut = inOut;
        this.duration = duration;
        this.date = date;
        this.created = created;
    }

    @Override
    public String toString() {
        return "CallLogEntry(id=" + id + ", number=" + number + ", type=" + type + ", setting=" + setting
                + ", inOut=" + inOut + ", duration=" + duration + ", date=" + date + ", created=" + created + ")";
    }
}
