package lists;

/**
 * Posted when the user moves to another page of the tour; page is its index.
 */
public final class TourEvent {
    public final int page;

    public TourEvent(int page) {
        this.page = page;
    }
}
