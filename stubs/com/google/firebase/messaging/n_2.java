// Stand-in for a Firebase Messaging token task (obfuscated name): a() gives its result.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public class n_2 {
    private final Callable<Object> work;

    public n_2(Callable<Object> work) {
        this.work = work;
    }

    public Object a() throws Exception {
        return work.call();
    }
}
