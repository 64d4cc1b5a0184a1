package pd;

import java.util.List;

/**
 * Receives results in batches: c takes one non-empty batch, a says no more will come.
 */
public interface e_2 {
    void c(List batch);

    void a();
}
