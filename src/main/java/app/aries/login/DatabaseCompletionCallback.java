/*
 * Completion callback for the write that FirebaseLogger queues; it forwards the outcome to that
 * logger's resultSubject.
 */
package app.aries.login;

import i7.a_2;
import i7.c_2;

public final class DatabaseCompletionCallback implements c_2 {
    public final FirebaseLogger logger;

    public DatabaseCompletionCallback(FirebaseLogger firebaseLogger) {
        this.logger = firebaseLogger;
    }

    @Override // i7.c_2
    public final void a(a_2 databaseError) {
        je.b_2 resultSubject = this.logger.resultSubject;
        // A null error means success: TRUE is emitted before a() is called. Otherwise the error's
        // b() value is printed and passed to onError.
        if (databaseError == null) {
            resultSubject.c(Boolean.TRUE);
            resultSubject.a();
        } else {
            databaseError.b().printStackTrace();
            resultSubject.onError(databaseError.b());
        }
    }
}
