package app.cursor.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

/**
 * A list adapter over the rows of a cursor. The cursor must have an "_id" column. With
 * {@link #w} set, the cursor is re-queried when its content changes; {@link #v} tells whether the
 * data can be shown.
 */
public abstract class b_2 extends BaseAdapter implements Filterable, c_2 {
    /** Whether the cursor holds valid data. */
    public boolean v;
    /** Whether the cursor is re-queried on content changes. */
    public boolean w;
    /** The current cursor, or null. */
    public Cursor x;
    public Context context;
    public int rowIdColumn;
    public CursorChangeObserver changeObserver;
    public DataSetObserver dataSetObserver;
    public CursorFilter filter;

    public b_2(Context context, Cursor cursor, boolean autoRequery) {
        this.context = context;
        this.w = autoRequery;
        this.changeObserver = autoRequery ? new CursorChangeObserver(this) : null;
        this.dataSetObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                v = true;
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                v = false;
                notifyDataSetInvalidated();
            }
        };
        b(cursor);
    }

    /** Makes a new row view for the cursor's current row. */
    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    /** Fills a row view with the cursor's current row. */
    public abstract void bindView(View view, Context context, Cursor cursor);

    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return newView(context, cursor, parent);
    }

    @Override
    public int getCount() {
        return v && x != null ? x.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (v && x != null) {
            x.moveToPosition(position);
            return x;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        if (v && x != null && x.moveToPosition(position)) {
            return x.getLong(rowIdColumn);
        }
        return 0L;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!v) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!x.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        View view = convertView != null ? convertView : newView(context, x, parent);
        bindView(view, context, x);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (!v) {
            return null;
        }
        x.moveToPosition(position);
        View view = convertView != null ? convertView : newDropDownView(context, x, parent);
        bindView(view, context, x);
        return view;
    }

    /** Replaces the cursor and closes the old one. */
    @Override
    public void b(Cursor cursor) {
        Cursor old = swapCursor(cursor);
        if (old != null) {
            old.close();
        }
    }

    /** Replaces the cursor and returns the old one without closing it (null if unchanged). */
    public Cursor swapCursor(Cursor cursor) {
        if (cursor == x) {
            return null;
        }
        Cursor old = x;
        if (old != null) {
            if (changeObserver != null) {
                old.unregisterContentObserver(changeObserver);
            }
            old.unregisterDataSetObserver(dataSetObserver);
        }
        x = cursor;
        if (cursor != null) {
            if (changeObserver != null) {
                cursor.registerContentObserver(changeObserver);
            }
            cursor.registerDataSetObserver(dataSetObserver);
            rowIdColumn = cursor.getColumnIndexOrThrow("_id");
            v = true;
            notifyDataSetChanged();
        } else {
            rowIdColumn = -1;
            v = false;
            notifyDataSetInvalidated();
        }
        return old;
    }

    @Override
    public CharSequence c(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CursorFilter(this);
        }
        return filter;
    }
}
