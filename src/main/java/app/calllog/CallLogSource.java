package app.calllog;

import app.yellowfeedback.YellowPositiveFeedbackDao;

/**
 * An access object for call records that the database hands out: the call_log table's
 * (CallDatabase, behind the call-log repository) or the yellow_positive_feedback table's, which
 * keeps the call entries the user up-voted (CallLogCache).
 */
public interface CallLogSource extends YellowPositiveFeedbackDao {
}
