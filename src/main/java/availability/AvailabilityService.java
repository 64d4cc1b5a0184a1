package availability;

import android.os.IInterface;

/**
 * The remote service that answers API availability requests.
 */
public interface AvailabilityService extends IInterface {
}
