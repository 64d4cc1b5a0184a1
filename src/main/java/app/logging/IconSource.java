package app.logging;

/** Where an icon comes from: its URL. */
public final class IconSource {
    public final String url;

    public IconSource(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
