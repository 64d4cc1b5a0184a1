package a5;

/** Continues a task with its result: o(result) returns the next task. */
public interface i_2 {
    t_2 o(Object result);
}
