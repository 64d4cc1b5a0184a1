// Stand-in for Firebase Performance's trace metric message (obfuscated name).
package w8;

public class z_2 {
}
