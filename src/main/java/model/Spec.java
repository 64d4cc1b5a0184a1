/*
 * Pairs a field name with its entries. The constructor wraps the list in a read-only view, so it
 * cannot be changed through entries, though changes made to the passed list still show.
 */
package model;

import java.util.Collections;
import java.util.List;

import app.logging.SpecEntry;

import spec.SpecBuilder;

/** The description of one named field: its name and its properties. */
public final class Spec {
    public final String name;
    public final List<SpecEntry> entries;

    public Spec(String name, List<SpecEntry> entries) {
        this.name = name;
        this.entries = Collections.unmodifiableList(entries);
    }

    public static SpecBuilder newBuilder(String name) {
        return new SpecBuilder(name);
    }

    @Override
    public String toString() {
        return "Spec{name=" + name + ", entries=" + entries + "}";
    }
}
