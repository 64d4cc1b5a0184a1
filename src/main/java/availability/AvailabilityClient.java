package availability;

import client.BaseClient;

/**
 * A client whose getService is an AvailabilityService.
 */
public interface AvailabilityClient extends BaseClient {
}
