package smsfilter;

/**
 * Marks the component an SmsStateReceiver takes its dependencies from (the application component,
 * through app.di.ApplicationInjector).
 */
public interface SmsStateReceiverInjector {
}
