// Stand-in for the code scanner's success continuation: once the module is available, the scan is started.
package continuations;

import scanner.CodeScannerClient;

import tasks.PendingTask;

public final class ScanContinuation {
    public final int kind;
    public final CodeScannerClient client;

    public ScanContinuation(int kind, CodeScannerClient client) {
        this.kind = kind;
        this.client = client;
    }

    /** Called with the availability result; returns the scan's task. */
    public PendingTask then(Object availability) {
        return client.startScan();
    }
}
