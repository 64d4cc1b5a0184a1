// Stand-in for Play's ReviewInfo (obfuscated name).
package e6;

/** What the review flow needs to start. */
public abstract class a_2 {
}
