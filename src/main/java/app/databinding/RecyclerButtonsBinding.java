package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.blocklist.NumberListViewModel;

public abstract class RecyclerButtonsBinding extends w0.z_2 {
    public final Button buttonOne;
    public final Button buttonTwo;
    public final Button buttonThree;
    public NumberListViewModel handler;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    /**
     * Arguments: title, text, list, then buttons one to three in order. handler is not set here,
     * so callers assign it after construction.
     */
    public RecyclerButtonsBinding(Object obj, View view, TextView title, TextView text, RecyclerView recyclerView, Button button1, Button button2, Button button3) {
        super(4, view, obj);
        this.titleView = title;
        this.subtitleView = text;
        this.recyclerView = recyclerView;
        this.buttonOne = button1;
        this.buttonTwo = button2;
        this.buttonThree = button3;
    }

}
