/*
 * Function object whose id picks one of two steps in the license list flow for a LicenseViewModel.
 * Id 0 turns a list of found items into a chained license load. Any other id publishes a result
 * list to the view model.
 */
package app.aries.login;

import app.init.CallbackLambda;

import app.logging.SocketUtils;

import app.startup.LambdaAdapter;

import b7.Intrinsics;

import java.util.List;

import stdlib.Unit;

import license.LicenseLoadTask;

import licensedata.LicenseRepositoryImpl;

import functions.Function1;

import lambdas.Lambda;

public final class FoundListHandler extends Lambda implements Function1 {
    public final int id;
    public final LicenseViewModel viewModel;

    public FoundListHandler(LicenseViewModel licenseViewModel, int i) {
        super(1);
        this.id = i;
        this.viewModel = licenseViewModel;
    }

    @Override // ye.Function1
    public final Object invoke(Object p0) {
        int i = this.id;
        LicenseViewModel licenseViewModel = this.viewModel;
        // Only 0 is special; every other id takes the publishing branch and expects a List.
        switch (i) {
            case 0:
                List founds = (List) p0;
                Intrinsics.k("founds", founds);
                LicenseRepositoryImpl repository = (LicenseRepositoryImpl) licenseViewModel.repository;
                // Licenses are loaded from the repository and wrapped with an Integer 0 into
                // yd.j_2. That result is then mapped by a CallbackLambda that holds the founds
                // list.
                ce.a_2 source = SocketUtils.toSingle(new LicenseLoadTask(repository, null));
                Integer fallback = 0;
                if (fallback == null) {
                    throw new NullPointerException("value is null");
                }
                yd.j_2 withFallback = new yd.j_2(1, source, null, fallback);
                CallbackLambda callbackLambda = new CallbackLambda(12, founds);
                LambdaAdapter mapper = new LambdaAdapter(12, callbackLambda);
                return new ce.c_2(withFallback, mapper, 1);
            default:
                List results = (List) p0;
                licenseViewModel.items.h(results);
                // emptyState is true exactly when the published list has no elements.
                licenseViewModel.emptyState.h(results.isEmpty());
                return Unit.INSTANCE;
        }
    }
}
