package livedata;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import m1.c0_2;

/**
 * A state value that observers watch while their lifecycle owner is at least started: getItems
 * reads it and observe hands each new value to the observer's b.
 */
public class ItemListState extends m1.b0_2 {
    public ItemListState() {
        super();
    }

    public ItemListState(Object items) {
        super(items);
    }

    /** The current value, or null before any was set. */
    public Object getItems() {
        return getValue();
    }

    public void observe(LifecycleOwner owner, final c0_2 observer) {
        observe(owner, new Observer<Object>() {
            @Override
            public void onChanged(Object value) {
                observer.b(value);
            }
        });
    }
}
