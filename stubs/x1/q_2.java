// Stand-in for Room's invalidation tracker observer (obfuscated name): told when observed tables change.
package x1;

import java.util.Set;

public interface q_2 {
    void a(Set<String> tables);
}
