/*
 * An empty abstract base type with no members.
 */
package app.logging;

public abstract class EmptyBase {}
