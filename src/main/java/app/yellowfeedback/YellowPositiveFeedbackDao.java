package app.yellowfeedback;

/**
 * Data access for the yellow_positive_feedback table (the user's up-votes of yellow-page
 * entries). The database's generated DAO implements it.
 */
public interface YellowPositiveFeedbackDao {
}
