package work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import app.result.ChannelHolder;

/** Builds a background job request: the worker class, its input, its constraints and tags. */
public abstract class WorkRequestBuilder {
    /** What the job is: which worker runs, with what input and under which constraints. */
    public static final class WorkSpec {
        public final String id;
        public final String workerClassName;
        public InputData inputData = InputData.EMPTY;
        public ChannelHolder constraints;
        public long initialDelay;

        public WorkSpec(String id, String workerClassName) {
            this.id = id;
            this.workerClassName = workerClassName;
        }
    }

    public UUID id;
    public WorkSpec workSpec;
    public final Set<String> tags = new LinkedHashSet<>();

    protected WorkRequestBuilder(Class<?> workerClass) {
        this.id = UUID.randomUUID();
        this.workSpec = new WorkSpec(id.toString(), workerClass.getName());
        tags.add(workerClass.getName());
    }

    public WorkRequestBuilder setChannel(ChannelHolder constraints) {
        workSpec.constraints = constraints;
        return this;
    }

    public WorkRequestBuilder setInputData(InputData inputData) {
        workSpec.inputData = inputData;
        return this;
    }

    public WorkRequestBuilder addTag(String tag) {
        tags.add(tag);
        return this;
    }

    /** Makes the request; each call gives a new id so the builder can be reused. */
    public final Object build() {
        WorkItem item = buildItem();
        id = UUID.randomUUID();
        WorkSpec copy = new WorkSpec(id.toString(), workSpec.workerClassName);
        copy.inputData = workSpec.inputData;
        copy.constraints = workSpec.constraints;
        copy.initialDelay = workSpec.initialDelay;
        workSpec = copy;
        return item;
    }

    protected abstract WorkItem buildItem();
}
