/*
 * Caches AppContextHolder.application as it stood at class initialization.
 */
package app.popup;

import android.app.Application;

import app.di.AppContextHolder;

public abstract class PopupContext {
    public static final Application application = AppContextHolder.application;
}
