package taskstore;

/**
 * A stored task: its row id (0 before it is stored), its name and its serialized input.
 */
public final class TaskEntry {
    public long id;
    public final String name;
    public final String input;
    public final long created;

    public TaskEntry(String name, String input, long created) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
        this.input = input;
        this.created = created;
    }
}
