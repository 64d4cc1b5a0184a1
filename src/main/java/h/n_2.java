package h;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import m1.u0_2;

import contract.StartActivityForResultContract;

import fragments.FragmentRegistry;

import result.ResultCallback;
import result.ResultLauncher;

import support.AppBar;

/**
 * The app's base activity. Listeners added with l() run once the context is available, at the
 * start of onCreate; the action bar is handed out as the app's own bar type.
 */
public class n_2 extends i1.HostActivity {
    private final List<m_2> contextListeners = new ArrayList<>();
    private boolean contextAvailable;
    private AppBar appBar;
    private FragmentRegistry fragmentRegistry;
    private final List<ResultLauncher> resultLaunchers = new ArrayList<>();
    /** Request codes of registered launchers start here, above the codes the screens use. */
    public static final int FIRST_LAUNCHER_REQUEST_CODE = 0xF000;

    /** Adds a listener run when the context is available; at once if it already is. */
    public final void l(m_2 listener) {
        if (contextAvailable) {
            listener.onContextAvailable(this);
        } else {
            contextListeners.add(listener);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextAvailable = true;
        for (m_2 listener : new ArrayList<>(contextListeners)) {
            listener.onContextAvailable(this);
        }
        contextListeners.clear();
        super.onCreate(savedInstanceState);
    }

    /** The default view-model factory. */
    public u0_2 m() {
        final ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
        return new lifecycle.ViewModelFactory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return factory.create(modelClass);
            }
        };
    }

    /** The extras view models of this activity are created with: the intent's extras. */
    public Object a() {
        Intent intent = getIntent();
        return intent != null ? intent.getExtras() : null;
    }

    @Override
    public AppBar getSupportActionBar() {
        ActionBar bar = super.getSupportActionBar();
        if (bar == null) {
            appBar = null;
            return null;
        }
        if (appBar == null || appBar.delegate != bar) {
            appBar = new AppBar(bar);
        }
        return appBar;
    }

    public final AppBar s() {
        return getSupportActionBar();
    }

    public final AppBar supportActionBar() {
        return getSupportActionBar();
    }

    public final void u(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** The fragment manager, as the app's own manager type; the same object on every call. */
    @Override
    public FragmentRegistry getSupportFragmentManager() {
        if (fragmentRegistry == null) {
            fragmentRegistry = new FragmentRegistry(super.getSupportFragmentManager());
        }
        return fragmentRegistry;
    }

    /** Registers a launcher whose results go to the callback; it gets the next free request code. */
    public final ResultLauncher o(ResultCallback callback, StartActivityForResultContract contract) {
        ResultLauncher launcher = new ResultLauncher(this, FIRST_LAUNCHER_REQUEST_CODE + resultLaunchers.size(),
                contract, callback);
        resultLaunchers.add(launcher);
        return launcher;
    }

    /** The same registration with the contract first, as the Kotlin screens call it. */
    public final ResultLauncher registerForActivityResult(StartActivityForResultContract contract, ResultCallback callback) {
        return o(callback, contract);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ResultLauncher launcher : resultLaunchers) {
            if (launcher.dispatch(requestCode, resultCode, data)) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** The fragment manager, in the wrapper the dialogs are shown through. */
    public final i1.r0_2 p() {
        return new i1.r0_2(getSupportFragmentManager());
    }
}
