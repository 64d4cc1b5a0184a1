package coroutinecore;

/** A plain job, the child of parent (or top-level when parent is null). */
public class JobImpl extends CoroutineJobImpl {
    public JobImpl(CoroutineJob parent) {
        super(parent);
    }
}
