// Stand-in for Play services' task Continuation (obfuscated name).
package a5;

/** Turns a finished task into the result of the task that follows it. */
public interface b_2 {
    Object c(j_2 task) throws Exception;
}
