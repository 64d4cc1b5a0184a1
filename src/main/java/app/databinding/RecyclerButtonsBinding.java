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
    public NumberListViewModel viewModel;
    public final TextView emptyView;
    public final TextView progressView;
    public final RecyclerView historyList;
    /**
     * Arguments: title, text, list, then buttons one to three in order. viewModel is not set here,
     * so callers assign it after construction.
     */
    public RecyclerButtonsBinding(Object obj, View view, TextView title, TextView text, RecyclerView recyclerView, Button button1, Button button2, Button button3) {
        super(4, view, obj);
        this.emptyView = title;
        this.progressView = text;
        this.historyList = recyclerView;
        this.buttonOne = button1;
        this.buttonTwo = button2;
        this.buttonThree = button3;
    }

}
