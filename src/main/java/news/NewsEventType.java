package news;

/** What happened to the news. */
public enum NewsEventType {
    RECEIVED
}
