package m1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Live data the owner can change, under short names: d reads, j sets on the main thread, h posts
 * from any thread and e observes for the lifetime of an owner.
 */
public class b0_2 extends MutableLiveData<Object> {
    public b0_2() {
        super();
    }

    public b0_2(Object value) {
        super(value);
    }

    /** The current value, or null when none was set. */
    public Object d() {
        return getValue();
    }

    /** Calls observer.b with each value while owner is at least started. */
    public void e(LifecycleOwner owner, final c0_2 observer) {
        observe(owner, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                observer.b(value);
            }
        });
    }

    /** Calls observer.b with each value while owner is at least started; the same as e. */
    public void observe(LifecycleOwner owner, final c0_2 observer) {
        e(owner, observer);
    }

    /** Sets the value from any thread; it is applied on the main thread. */
    public void h(Object value) {
        postValue(value);
    }

    /** Sets the value now on the main thread, or posts it from any other thread. */
    public void update(Object value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }

    /** Sets the value; must be called on the main thread. */
    public void j(Object value) {
        setValue(value);
    }
}
