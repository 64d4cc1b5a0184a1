package news;

/** Posted on the message bus when news arrives. */
public final class NewsEvent {
    public final NewsEventType type;

    public NewsEvent() {
        this(NewsEventType.RECEIVED);
    }

    public NewsEvent(NewsEventType type) {
        this.type = type;
    }
}
