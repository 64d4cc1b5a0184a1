// Stand-in for Firebase Realtime Database's DatabaseReference: the repo and path of one location; lets the app's code run here.
package i7;

/**
 * A location in the database: a is the repo that holds it, b its path.
 */
public class DatabaseReference {
    public final n7.i_2 a;
    public final n7.e_2 b;

    public DatabaseReference(n7.i_2 repo, n7.e_2 path) {
        this.a = repo;
        this.b = path;
    }

    @Override
    public String toString() {
        return String.valueOf(b);
    }
}
