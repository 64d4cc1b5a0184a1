package app.di;

/**
 * Marks the component that injects the application object.
 */
public interface ApplicationInjector extends smsfilter.SmsStateReceiverInjector {
}
