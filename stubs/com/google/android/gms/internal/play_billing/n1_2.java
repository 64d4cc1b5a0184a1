// Stand-in for Play Billing's internal future (an AbstractFuture look-alike): the value, listener stack and waiter stack its atomic helper works on.
package com.google.android.gms.internal.play_billing;

public class n1_2 {
    /** The result once set; null while pending. */
    public volatile Object a;
    /** The top of the listener stack. */
    public volatile f1_2 b;
    /** The top of the waiter stack. */
    public volatile m1_2 c;
}
