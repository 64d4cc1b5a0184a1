package smsfilter;

import com.melrovik.tobilaphone.mobile.android.sms.SmsStateReceiver;

/** A component that can fill in the dependencies of an SmsStateReceiver. */
public interface SmsStateReceiverInjector {
    void injectSmsStateReceiver(SmsStateReceiver receiver);
}
