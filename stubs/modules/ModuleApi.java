// Stand-in for Play services' OptionalModuleApi: an API that lives in an optional, separately installed module.
package modules;

import com.google.android.gms.common.d_2;

public interface ModuleApi {
    /** The features the module must provide. */
    d_2[] getOptionalFeatures();
}
