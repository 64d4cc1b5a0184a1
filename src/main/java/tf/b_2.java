package tf;

/** Maps a host name and pattern to a replacement; null keeps the default. */
public interface b_2 {
    String d(String hostname, String pattern);
}
