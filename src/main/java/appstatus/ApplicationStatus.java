package appstatus;

import status.ApiClient;

import app.feedback.ClientHolder;

import com.google.firebase.messaging.t_2;

/**
 * The app's bookkeeping values (background run dates and the like), read from the same
 * preference store the API client keeps them in.
 */
public final class ApplicationStatus {
    public final ApiClient client;
    public final t_2 storage;

    public ApplicationStatus() {
        this(new ClientHolder().client);
    }

    public ApplicationStatus(ApiClient client) {
        if (client == null) {
            throw new NullPointerException("client");
        }
        this.client = client;
        this.storage = client.preferences;
    }
}
