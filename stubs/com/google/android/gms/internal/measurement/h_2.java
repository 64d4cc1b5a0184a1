// Stand-in for the Play services measurement script control value: a return, break or continue with its value; lets the app's code run here.
package com.google.android.gms.internal.measurement;

public final class h_2 implements n_2 {
    public final String kind;
    public final n_2 value;

    public h_2(String kind, n_2 value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public String toString() {
        return kind;
    }
}
