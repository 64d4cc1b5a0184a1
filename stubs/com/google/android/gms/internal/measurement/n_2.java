// Stand-in for the Play services measurement script value: any value a script works with; b is the undefined value; lets the app's code run here.
package com.google.android.gms.internal.measurement;

public interface n_2 {
    /** The undefined value. */
    n_2 b = new Undefined();

    final class Undefined implements n_2 {
        Undefined() {
        }

        @Override
        public String toString() {
            return "undefined";
        }
    }
}
