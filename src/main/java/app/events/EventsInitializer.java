package app.events;

import notification.AppEventsManager;

/**
 * Makes sure the app's notification channels exist; safe to call on every screen resume.
 */
public final class EventsInitializer {
    private EventsInitializer() {
    }

    public static void initialize() {
        AppEventsManager.INSTANCE.setUpChannels();
    }
}
