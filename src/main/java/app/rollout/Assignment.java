package app.rollout;

/**
 * Base of a rollout assignment: one rollout's chosen variant for one parameter.
 */
public abstract class Assignment {
}
