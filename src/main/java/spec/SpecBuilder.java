package spec;

import java.util.ArrayList;
import java.util.List;

import app.logging.SpecEntry;

import model.Spec;

/** Collects a field's properties; build() makes the description from what was added so far. */
public final class SpecBuilder {
    public final String name;
    private final List<SpecEntry> entries = new ArrayList<>();

    public SpecBuilder(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
    }

    public SpecBuilder add(SpecEntry entry) {
        entries.add(entry);
        return this;
    }

    public Spec build() {
        return new Spec(name, new ArrayList<>(entries));
    }
}
