// Stand-in for Firebase components' lazy set (obfuscated name): providers wait in a until the set b is built.
package t6;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class q_2 {
    public final Set<e8.c_2> a = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> b;
}
