package app.calllog;

import app.yellowfeedback.YellowPositiveFeedbackDao;

/**
 * The database's access object for the yellow_positive_feedback table, which keeps the call
 * entries the user up-voted; the database hands out the implementation.
 */
public interface CallLogSource extends YellowPositiveFeedbackDao {
}
