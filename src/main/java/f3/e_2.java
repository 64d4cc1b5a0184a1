package f3;

import androidx.appcompat.widget.y3_2;

/** A component factory: p(container) makes the component from the dependencies in container. */
public interface e_2 {
    Object p(y3_2 container);
}
