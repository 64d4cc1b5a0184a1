// Stand-in for the Play services Gservices lookup failure: thrown when the settings provider cannot be read; lets the app's code run here.
package com.google.android.gms.internal.measurement;

public class n4_2 extends Exception {
    public n4_2(String message) {
        super(message);
    }
}
