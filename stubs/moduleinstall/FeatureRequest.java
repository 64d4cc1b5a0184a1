// Stand-in for Play services' ApiFeatureRequest: the features a set of optional-module APIs need.
package moduleinstall;

import com.google.android.gms.common.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import modules.ModuleApi;

public final class FeatureRequest {
    /** Each feature once, in the order the APIs list them. */
    public final List<d_2> features;
    public final boolean urgent;

    public FeatureRequest(List<d_2> features, boolean urgent) {
        this.features = Collections.unmodifiableList(new ArrayList<>(features));
        this.urgent = urgent;
    }

    public static FeatureRequest fromApis(List<? extends ModuleApi> apis, boolean urgent) {
        if (apis == null || apis.isEmpty()) {
            throw new IllegalArgumentException("APIs must not be empty.");
        }
        Set<d_2> features = new LinkedHashSet<>();
        for (ModuleApi api : apis) {
            if (api == null) {
                throw new NullPointerException("Requested API must not be null.");
            }
            Collections.addAll(features, api.getOptionalFeatures());
        }
        return new FeatureRequest(new ArrayList<>(features), urgent);
    }
}
