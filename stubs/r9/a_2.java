// Stand-in for the data transport's logging helper (obfuscated name): e(tag) gives the prefixed log tag.
package r9;

public final class a_2 {
    private a_2() {
    }

    public static String e(String tag) {
        String full = "TRuntime." + tag;
        return full.length() > 23 ? full.substring(0, 23) : full;
    }
}
