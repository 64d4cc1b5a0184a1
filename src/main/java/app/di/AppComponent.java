/*
 * Activity-level component holding the SingletonCImpl and the ActivityRetainedCImpl it was built
 * from. Its many injector and entry-point interfaces let callers cast one instance to whichever
 * screen's injector they need.
 */
package app.di;

import activities.ActivityComponent;

import app.ui.AppInfoActivityInjector;
import app.ui.AriesLoginActivityInjector;
import app.ui.BugReportActivityInjector;
import app.ui.CallObjectFilterActivityInjector;
import app.ui.FunctionRequestActivityInjector;
import app.ui.HomeViewActivityInjector;
import app.ui.LoginFragmentInjector;
import app.ui.MainActivityInjector;
import app.ui.MyListFragmentInjector;
import app.ui.RegisterMyListNumberActivityInjector;
import app.ui.SettingActivityInjector;
import app.ui.SettingFragmentInjector;
import app.ui.SmsDetailActivityInjector;

import components.GeneratedComponent;

import managers.ViewComponentEntryPoint;

import viewmodels.ActivityViewModelEntryPoint;

public final class AppComponent implements AppInfoActivityInjector, AriesLoginActivityInjector, BugReportActivityInjector, CallObjectFilterActivityInjector, FunctionRequestActivityInjector, HomeViewActivityInjector, LoginFragmentInjector, MainActivityInjector, MyListFragmentInjector, RegisterMyListNumberActivityInjector, SettingActivityInjector, SettingFragmentInjector, SmsDetailActivityInjector, app.ui.ActivityInjectors, ActivityComponent, ActivityViewModelEntryPoint, ViewComponentEntryPoint, GeneratedComponent {
  /**
   * Refers to this same instance, like the self field of the other components here.
   */
  public final AppComponent self = this;

  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public AppComponent(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    // Both references are stored as given, with no null check, so a null passed in surfaces only
    // when a caller later reads the field.
    this.activityRetainedCImpl = activityRetainedCImpl;

  }
}
