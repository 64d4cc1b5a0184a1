// Stand-in for ML Kit's code scanner module API: the optional module the scanner needs.
package scanner;

import com.google.android.gms.common.d_2;

import modules.ModuleApi;

public final class ScannerModule {
    public static final d_2 scannerFeature = new d_2("barcode_ui", 1L);

    /** The scanner's optional module. */
    public static final ModuleApi moduleApi = new ModuleApi() {
        @Override
        public d_2[] getOptionalFeatures() {
            return new d_2[]{scannerFeature};
        }
    };

    private ScannerModule() {
    }
}
