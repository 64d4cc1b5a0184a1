package api;

/**
 * Retrofit service through which the background work uploads the user's feedback (reports about
 * numbers). Its calls are declared by the code that uses them.
 */
public interface FeedbackApi {
}
