package ud;

/** A holder of disposables: add keeps one, remove drops it, removeAndDispose drops and disposes it. */
public interface a_2 {
    boolean add(rd.b_2 disposable);

    boolean remove(rd.b_2 disposable);

    boolean removeAndDispose(rd.b_2 disposable);
}
