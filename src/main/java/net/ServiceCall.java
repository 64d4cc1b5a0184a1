package net;

import tf.j0_2;

/**
 * A typed call to a web service: parseResponse turns the raw HTTP response into its result.
 */
public interface ServiceCall {
    ServiceResponse parseResponse(j0_2 response) throws Exception;
}
