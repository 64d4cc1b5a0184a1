package app.ui;

/**
 * Adds nothing to WebPageActivity, so subclasses get its behaviour unchanged.
 */
public abstract class BaseAppActivity extends WebPageActivity {
}
