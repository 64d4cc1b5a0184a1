/*
 * Single-screen form with no kind switch. The constructor registers h.m_2(this, 13) through l, and
 * d() lazily builds one xc.b_2 under lock and returns its d(). onCreate attaches the holder's b()
 * helper when the Application implements zc.b_2, and onDestroy clears the helper's field a.
 */
package app.ui;

import android.os.Bundle;

public abstract class SingleComponentActivity extends WebPageActivity implements zc.b_2 {
    public final Object lock;
    public xc.i_2 lifecycleHelper;
    public volatile xc.b_2 componentHolder;
    public boolean injected;

    public SingleComponentActivity() {
        this.lock = new Object();
        this.injected = false;
        l(new h.m_2(this, 13));
    }

    @Override
    public final Object d() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new xc.b_2(this);
                }
            }
        }
        return this.componentHolder.d();
    }

    @Override
    public final m1.u0_2 m() {
        return app.logging.l_2.l(this, super.m());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof zc.b_2) {
            // Same double-checked creation as d(), so whichever runs first builds the one holder
            // this method then uses.
            if (this.componentHolder == null) {
                synchronized (this.lock) {
                    if (this.componentHolder == null) {
                        this.componentHolder = new xc.b_2(this);
                    }
                }
            }
            if ((this.lifecycleHelper = this.componentHolder.b()).a()) {
                this.lifecycleHelper.a = a();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        xc.i_2 componentHelper = this.lifecycleHelper;
        if (componentHelper != null) {
            componentHelper.a = null;
        }
    }
}
