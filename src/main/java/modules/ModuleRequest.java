/*
 * Names a requested module. The constructor rejects null, so equals and hashCode can use the name
 * alone, and two requests with the same name count as one map key.
 */
package modules;

/** A request for an optional module, by module name. */
public final class ModuleRequest {
    public final String name;

    public ModuleRequest(String name) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModuleRequest && name.equals(((ModuleRequest) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
