// Stand-in for a completion listener under an obfuscated Firebase Messaging name: it is told a task finished and ignores the outcome.
package com.google.firebase.messaging;

import a5.e_2;
import a5.j_2;

public final class m_2 implements e_2 {
    /** The outcome is not used: the caller only waits for the task to finish. */
    @Override
    public void a(j_2 task) {
    }
}
