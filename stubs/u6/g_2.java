// Stand-in for Firebase's delegating resolvable future (obfuscated name).
package u6;

public class g_2 extends p.i_2 {
}
