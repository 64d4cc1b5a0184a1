/*
 * Static binder that puts an ActionListAdapter on a ListView the first time and afterwards only
 * refreshes it.
 */
package app.ui.lists;

import android.content.Context;
import android.widget.ListView;

import app.binding.BindableList;
import app.di.AppGraph;
import app.holder.AppHolder;
import app.logging.EntryPointAccessor;

public abstract class ListViewBinder {

    public static void bindAdapter(ListView view, BindableList list) {
        // Once an adapter exists, it keeps the list it was built with; a list passed on a later
        // call is not used.
        ActionListAdapter adapter = (ActionListAdapter) view.getAdapter();
        if (adapter == null) {
            // The application context is used, so the adapter holds no reference to the activity.
            Context context = view.getContext().getApplicationContext();
            AppHolder provider = ((AppGraph) EntryPointAccessor.get(context, ListProvider.class)).myListRepository();

            view.setAdapter(new ActionListAdapter(context, list, provider));

        } else {
            adapter.notifyDataSetChanged();
        }
    }

}
