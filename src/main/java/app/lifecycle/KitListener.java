package app.lifecycle;

import errors.InitializationError;

/**
 * Told how a kit's background start ended: onSuccess when it ran to the end, onFailure with the
 * reason when it was cancelled or failed.
 */
public interface KitListener {
    /** Does nothing either way; a kit starts with this until a caller sets its own. */
    KitListener NONE = new KitListener() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onFailure(InitializationError error) {
        }
    };

    void onSuccess();

    void onFailure(InitializationError error);
}
