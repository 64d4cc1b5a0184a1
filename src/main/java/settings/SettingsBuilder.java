package settings;

/** Collects the values of a settings item; unset values stay null. */
public final class SettingsBuilder {
    public String title;
    public String subtitle;
    public String body;
    public String note;
    public Object iconUrl;
    public String linkUrl;
    public Object enabled;
    public Object visible;
    public Object clickable;
    public Object width;
    public Object height;
}
