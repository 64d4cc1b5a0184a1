package maps;

/** The data map built from a push message's extras. */
public class DataMap extends SimpleMap {
    public DataMap() {
        super();
    }
}
