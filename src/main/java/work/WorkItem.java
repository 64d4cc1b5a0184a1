/*
 * Captures one finished request: its id, its spec and a frozen copy of its tags.
 */
package work;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/** A built job request, ready to be enqueued. */
public final class WorkItem {
    public final UUID id;
    public final WorkRequestBuilder.WorkSpec workSpec;
    public final Set<String> tags;

    public WorkItem(UUID id, WorkRequestBuilder.WorkSpec workSpec, Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        // Copying means tags added to the builder after build do not change this item.
        this.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    public String getStringId() {
        return id.toString();
    }
}
