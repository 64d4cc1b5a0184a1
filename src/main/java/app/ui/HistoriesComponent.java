package app.ui;

/**
 * Injection entry point for the Histories screen; the app component implements it and the screen
 * casts its component to it before taking its dependencies.
 */
public interface HistoriesComponent {
}
