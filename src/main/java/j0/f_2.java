package j0;

/** Decides text direction from the first strongly directional character: 0 RTL, 1 LTR, 2 undecided. */
public interface f_2 {
    int a(CharSequence paragraph, int end);
}
