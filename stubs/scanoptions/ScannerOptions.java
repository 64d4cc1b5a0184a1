// Stand-in for ML Kit's GmsBarcodeScannerOptions: which code formats the scanner looks for.
package scanoptions;

public final class ScannerOptions {
    public static final int FORMAT_ALL = 0;

    public final int formats;

    public ScannerOptions() {
        this(FORMAT_ALL);
    }

    public ScannerOptions(int formats) {
        this.formats = formats;
    }
}
