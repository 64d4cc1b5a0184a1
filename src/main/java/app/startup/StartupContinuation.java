/*
 * Holds the suspended state of LicenseStartup.fetchAdminUrl: the resumed value, label and the
 * saved L$0.
 */
package app.startup;

public final class StartupContinuation extends re.c_2 {
    public LicenseStartup L$0;
    public int label;
    public final LicenseStartup presenter;
    public Object result;

    public StartupContinuation(LicenseStartup licenseStartup, pe.d_2 continuation) {
        super(continuation);
        this.presenter = licenseStartup;
    }

    @Override // re.c_2
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering fetchAdminUrl with this same object.
        this.label |= Integer.MIN_VALUE;
        return LicenseStartup.fetchAdminUrl(this.presenter, this);
    }
}
