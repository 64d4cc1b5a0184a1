/*
 * Filters search suggestions through a j3_2 owner. performFiltering runs the owner's query g on
 * the filter's worker thread and returns the cursor with its row count. publishResults then hands
 * any new cursor to the owner's b on the UI thread. The owner also supplies the row text (c) and
 * the view F whose visibility gates the query.
 */
package app.cursor.adapter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.j3_2;

import app.cursor.adapter.b_2;
import app.cursor.adapter.c_2;

public final class CursorFilter extends Filter
{
    public final c_2 owner;
    public CursorFilter(c_2 cursorAdapter) { this.owner = cursorAdapter; }

    @Override
    public final CharSequence convertResultToString(Object resultValue)
    {
        // Each result row is turned into its display text by the owner's c.
        return ((j3_2)this.owner).c((Cursor)resultValue);
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint)
    {
        j3_2 adapter = (j3_2) this.owner;
        String constraintString;
        // A null constraint queries with the empty string.
        if (constraint == null) {
            constraintString = "";
        } else {
            adapter.getClass();
            constraintString = constraint.toString();
        }
        Cursor c = null;
        // Queries only while the view and its window are both visible;
        // otherwise the result is empty.
        if (adapter.F.getVisibility() == View.VISIBLE && adapter.F.getWindowVisibility() == View.VISIBLE)
        {
            try
            {
                c = adapter.g(adapter.G, constraintString);
                if (c != null)
                {
                    // Reading the count inside the try means a failure at this point lands in the
                    // catch, which closes the cursor.
                    c.getCount();
                }
            }
            catch (RuntimeException e)
            {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                if (c != null)
                {
                    c.close();
                    c = null;
                }
            }
        }
        FilterResults finalResults = new FilterResults();
        if (c != null)
        {
            finalResults.count = c.getCount();
            finalResults.values = c;
        }
        else
        {
            finalResults.count = 0;
            finalResults.values = null;
        }
        return finalResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results)
    {
        c_2 adapterHost = this.owner;
        Cursor currentCursor = ((b_2)adapterHost).x;
        Object values = results.values;
        // A null result never replaces the shown cursor, and the cursor already shown is not set
        // again.
        if (values != null && values != currentCursor)
        {
            ((j3_2)adapterHost).b((Cursor)values);
        }
    }
}
