// Stand-in for Play services' Task (obfuscated name): the outcome of an asynchronous call.
package a5;

/** An asynchronous operation: j() tells whether it succeeded, h() its result, g() its failure. */
public abstract class j_2 {
    /** True once the task has finished, either way. */
    public abstract boolean i();

    /** True when the task finished with a result. */
    public abstract boolean j();

    /** The failure, or null. */
    public abstract Exception g();

    /** The result; throws when the task failed or has not finished. */
    public abstract Object h();
}
