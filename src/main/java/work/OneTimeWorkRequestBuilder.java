package work;

/** Builds a request for a job that runs once. */
public final class OneTimeWorkRequestBuilder extends WorkRequestBuilder {
    public OneTimeWorkRequestBuilder(Class<?> workerClass) {
        super(workerClass);
    }

    @Override
    protected WorkItem buildItem() {
        return new WorkItem(id, workSpec, tags);
    }
}
