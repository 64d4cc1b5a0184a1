// Stand-in for Play services' OnCompleteListener (obfuscated name).
package a5;

/** Told when a task has finished, successfully or not. */
public interface e_2 {
    void a(j_2 task);
}
