// Stand-in for two small helpers of the Play services and Firebase libraries (a pair maker and a data node maker); lets the app's code run here.
package com.google.android.gms.internal.measurement;

import tuple.CodePair;
import u7.q_2;

/**
 * t makes a pair; b makes a database node from a value and its priority.
 */
public final class p4_2 {
    private p4_2() {
    }

    public static CodePair t(Object first, Object second) {
        return new CodePair(first, second);
    }

    public static q_2 b(final Object value, final q_2 priority) {
        return new q_2() {
            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public q_2 getPriority() {
                return priority;
            }
        };
    }
}
