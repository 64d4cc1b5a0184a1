package result;

/** An activity result kept until the activity can hand it on. */
public final class ActivityResultRecord {
    public final int requestCode;
    public final int resultCode;
    public final Object data;

    public ActivityResultRecord(int requestCode, int resultCode, Object data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
