package q5;

/** A view or sheet that handles a back press itself: b() carries the back action out. */
public interface b_2 {
    void b();
}
