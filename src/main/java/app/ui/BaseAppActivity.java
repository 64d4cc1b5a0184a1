package app.ui;

/**
 * Adds to WebPageActivity only the flag its web view client sets when the page answered 404, so
 * subclasses otherwise get its behaviour unchanged.
 */
public abstract class BaseAppActivity extends WebPageActivity {
    public boolean pageNotFound;
}
