package app.di;

import app.logging.AppConfigHolder;

import checks.NullChecks;

/**
 * Fails early when the app config has not been set.
 */
 @SuppressWarnings("unused")
 public abstract class ConfigHolder {
     public static final int CONFIG_VERSION;

     static {
         CONFIG_VERSION = 0;
         // Loading this class throws if AppConfigHolder.config is still null, so config must be
         // set before first use.
         if (AppConfigHolder.config == null) {
             NullChecks.throwUninitialized("config");
             throw null;
         }
     }
 }
