package z;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/** Makes view models, passing the application to those that take one. */
public class j0_2 extends ViewModelProvider.AndroidViewModelFactory {
    public j0_2(Application application) {
        super(application);
    }
}
