// Stand-in for Fragment strict mode's policy violation (obfuscated name): the error thrown when a fragment breaks a policy with death as penalty.
package j1;

public abstract class f_2 extends RuntimeException {
    protected f_2(String message) {
        super(message);
    }
}
