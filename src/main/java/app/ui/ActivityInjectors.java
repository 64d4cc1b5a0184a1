package app.ui;

import app.debugauth.DebugAuthComponent;

/**
 * The injection entry points of every activity; the activity component (AppComponent) implements
 * them all, so each activity can cast the component it is given to its own entry point.
 */
public interface ActivityInjectors extends AppInfoComponent, AriesLoginComponent, ChildViewSequence,
        DebugAuthComponent, HistoriesComponent, HistoryDetailComponent, HomeComponent, NewsListComponent,
        RegisterMyListNumberComponent, SettingsComponent, TPSplashComponent, hilt.FactoryEntryPoint {
}
