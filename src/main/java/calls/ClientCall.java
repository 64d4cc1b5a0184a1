package calls;

import client.ApiClient;

/**
 * A call made on a connected service client. accept runs it with the client and the task source
 * that receives its result.
 */
public interface ClientCall {
    void accept(ApiClient client, Object taskSource);
}
