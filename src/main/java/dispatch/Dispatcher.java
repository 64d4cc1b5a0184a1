package dispatch;

/**
 * A source the history screen's view model gets its news updates from; the view model holds it as
 * its database helper.
 */
public interface Dispatcher extends app.database.DatabaseHelper {
}
