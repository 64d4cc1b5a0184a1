/*
 * Collects child disposables so that one e() call disposes all of them. Index 0 stores them in a
 * g_2 and any other index in a LinkedList, both held untyped in resources. Every mutator reads the
 * volatile disposed flag without locking, then locks the group and checks again, so work racing
 * with e() never touches resources after e() has taken them. Once disposed, the group stays
 * disposed: add disposes newcomers at once and remove returns false.
 */
package app.disposable;

import b7.x0_2;

import he.d_2;
import he.g_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DisposableGroup implements rd.b_2, ud.a_2 {

    /**
     * Set true only by e(), inside the monitor; it is volatile so the unlocked fast-path checks
     * see it.
     */
    public volatile boolean disposed;
    /**
     * A g_2 or a List depending on index, created on the first add and set to null by e(); null
     * also means no children.
     */
    public Object resources;
    public final int index;

    public DisposableGroup(int index) {
        this.index = index;
    }

    public final boolean add(rd.b_2 disposable) {
        boolean success = true;
        switch (this.index) {
            case 0:
                if (disposable == null) {
                    throw new NullPointerException("disposable is null");
                }
                // The unlocked check avoids locking a group already disposed; the second check
                // under the lock catches an e() that ran in between.
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            g_2 set = (g_2) this.resources;
                            if (set == null) {
                                set = new g_2();
                                this.resources = set;
                            }
                            set.a(disposable);
                            return success;
                        }
                    }
                }
                // Reached only when the group is disposed, so the newcomer is disposed at once
                // rather than held by a dead group; false tells the caller it was not stored.
                disposable.e();
                return false;
            default:
                if (disposable == null) {
                    throw new NullPointerException("d is null");
                }
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List list = (List) this.resources;
                            if (list == null) {
                                // A LinkedList keeps insertion order, so e() disposes these
                                // children in the order they were added; duplicates are stored
                                // twice.
                                list = new LinkedList<>();
                                this.resources = list;
                            }
                            list.add(disposable);
                            return success;
                        }
                    }
                }
                disposable.e();
                return false;
        }
    }

    /**
     * Detaches a child without disposing it and returns true only if it was present; a null
     * argument throws, and a disposed group answers false.
     */
    public final boolean remove(rd.b_2 disposable) {
        boolean success = true;
        switch (this.index) {
            case 0:
                if (disposable == null) {
                    throw new NullPointerException("disposables is null");
                }
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            g_2 set = (g_2) this.resources;
                            if (set != null) {
                                Object[] keys = set.d;
                                int mask = set.a;
                                // The start slot mixes the hash: multiply, fold the high 16 bits
                                // into the low ones, then mask with set.a. For a mixed value of 37
                                // and mask 15, the probe starts at slot 5 and continues 6, 7 and
                                // so on, wrapping from 15 to 0.
                                int hash = disposable.hashCode() * -1640531527;
                                int pos = (hash ^ hash >>> 16) & mask;
                                Object current = keys[pos];
                                boolean removed;
                                found: {
                                    notFound: {
                                        if (current != null) {
                                            if (!current.equals(disposable)) {
                                                Object probe;
                                                do {
                                                    pos = pos + 1 & mask;
                                                    probe = keys[pos];
                                                    // A null slot ends the probe chain, so the element
                                                    // is absent.
                                                    if (probe == null) {
                                                        break notFound;
                                                    }
                                                } while (!probe.equals(disposable));
                                            }
                                            // set.b drops by one per removed element before the
                                            // slots are repaired.
                                            set.b--;
                                            // open addressing: shift following entries back into the freed slot
                                            while (true) {
                                                int next = pos + 1;
                                                while (true) {
                                                    next &= mask;
                                                    Object entry = keys[next];
                                                    // An empty slot means no later entry depends on pos,
                                                    // so pos is cleared and removal finishes.
                                                    if (entry == null) {
                                                        keys[pos] = null;
                                                        removed = true;
                                                        break found;
                                                    }
                                                    int entryHash = entry.hashCode() * -1640531527;
                                                    int home = (entryHash ^ entryHash >>> 16) & mask;
                                                    // An entry must fill the hole when its home slot
                                                    // does not lie cyclically in (pos, next]; otherwise
                                                    // a lookup starting at its home would stop at the
                                                    // emptied slot before reaching it. With pos 5 and
                                                    // next 7, home 5 moves and home 6 stays; in the
                                                    // wrapped case of pos 14 and next 1, only homes 2 to
                                                    // 14 move.
                                                    if (pos <= next ? pos >= home || home > next : pos >= home && home > next) {
                                                        keys[pos] = entry;
                                                        // The moved entry leaves a new hole at next, and
                                                        // scanning resumes just after it.
                                                        pos = next;
                                                        break;
                                                    }
                                                    next++;
                                                }
                                            }
                                        }
                                    }
                                    removed = false;
                                }
                                if (removed) {
                                    return success;
                                }
                            }
                        }
                    }
                }
                return false;
            default:
                if (disposable == null) {
                    throw new NullPointerException("Disposable item is null");
                }
                if (!this.disposed) {
                    synchronized (this) {
                        if (!this.disposed) {
                            List list = (List) this.resources;
                            // List.remove drops only the first equal occurrence.
                            if (list != null && list.remove(disposable)) {
                                return success;
                            }
                        }
                    }
                }
                return false;
        }
    }

    public final boolean isDisposed() {
        switch (this.index) {
            case 0:
                return this.disposed;
            default:
                return this.disposed;
        }
    }

    /**
     * Disposes the argument only when remove found it, so a disposable that is not in this group
     * is left alone.
     */
    public final boolean removeAndDispose(rd.b_2 disposable) {
        switch (this.index) {
            case 0: {
                if (this.remove(disposable)) {
                    disposable.e();
                    return true;
                }
                return false;
            }
            default: {
                if (this.remove(disposable)) {
                    disposable.e();
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public final void e() {
        // Collects failures from children so that one throwing e() does not stop the rest from
        // being disposed.
        List errors = null;
        switch (this.index) {
            case 0:
                if (!this.disposed) {
                    g_2 set;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        // Flag and detach under the lock, so a racing add either lands before the
                        // snapshot or sees disposed and disposes its own argument; the children
                        // are then disposed outside the lock.
                        this.disposed = true;
                        set = (g_2) this.resources;
                        this.resources = null;
                    }
                    if (set != null) {
                        // Walks the raw slot array; empty slots are skipped because instanceof is
                        // false for null.
                        for (Object entry : set.d) {
                            if (entry instanceof rd.b_2) {
                                try {
                                    ((rd.b_2) entry).e();
                                } catch (Throwable throwable) {
                                    x0_2.y(throwable);
                                    if (errors == null) {
                                        errors = new ArrayList<>();
                                    }
                                    errors.add(throwable);
                                }
                            }
                        }
                        if (errors != null) {
                            // One failure is thrown through d_2.a; two or more are bundled into a
                            // single sd.b_2 carrying the whole list.
                            if (errors.size() == 1) {
                                throw d_2.a((Throwable) errors.get(0));
                            }
                            throw new sd.b_2(errors);
                        }
                    }
                }
                return;
            default:
                if (!this.disposed) {
                    List list;
                    synchronized (this) {
                        if (this.disposed) {
                            return;
                        }
                        this.disposed = true;
                        list = (List) this.resources;
                        this.resources = null;
                    }
                    if (list != null) {
                        for (rd.b_2 disposable : (List<rd.b_2>) list) {
                            try {
                                disposable.e();
                            } catch (Throwable throwable) {
                                x0_2.y(throwable);
                                if (errors == null) {
                                    errors = new ArrayList<>();
                                }
                                errors.add(throwable);
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw d_2.a((Throwable) errors.get(0));
                            }
                            throw new sd.b_2(errors);
                        }
                    }
                }
                return;
        }
    }

}
