/*
 * Hands only its first Class argument to the e_2 constructor.
 */
package cg;

public final class n_2 extends e_2 {
    public n_2(Class baseClass, Class secondClass, Class thirdClass) {
        super(baseClass);
    }
}
