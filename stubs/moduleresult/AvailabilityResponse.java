// Stand-in for Play services' ModuleAvailabilityResponse: whether the requested modules are present.
package moduleresult;

public final class AvailabilityResponse {
    public final int availabilityStatus;
    public final boolean modulesAvailable;

    public AvailabilityResponse(int availabilityStatus, boolean modulesAvailable) {
        this.availabilityStatus = availabilityStatus;
        this.modulesAvailable = modulesAvailable;
    }

    public boolean areModulesAvailable() {
        return modulesAvailable;
    }
}
