package androidx.appcompat.widget;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.cursor.adapter.b_2;

/**
 * Adapter of a search view's suggestions: it asks the searchable's suggestion provider for rows
 * matching the typed text and shows each row's first text column.
 */
public class j3_2 extends b_2 {
    /** The search view the suggestions belong to. */
    public final View F;
    /** What is searched, with its suggestion provider. */
    public final SearchableInfo G;
    public final int maxSuggestions;

    public j3_2(Context context, View searchView, SearchableInfo searchable, int maxSuggestions) {
        super(context, null, true);
        this.F = searchView;
        this.G = searchable;
        this.maxSuggestions = maxSuggestions;
    }

    /** Queries the suggestion provider for the text; null when there is none. */
    public Cursor g(SearchableInfo searchable, String query) {
        if (searchable == null) {
            return null;
        }
        String authority = searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority).query("").fragment("");
        String path = searchable.getSuggestPath();
        if (path != null) {
            builder.appendEncodedPath(path);
        }
        builder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            builder.appendPath(query);
        }
        if (maxSuggestions > 0) {
            builder.appendQueryParameter("limit", String.valueOf(maxSuggestions));
        }
        return context.getContentResolver().query(builder.build(), null, selection, selectionArgs, null);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(c(cursor));
    }

    /** The row's query text, or its first text column when it has no query. */
    @Override
    public CharSequence c(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        String query = columnString(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        if (query != null) {
            return query;
        }
        return columnString(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1);
    }

    private static String columnString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (index == -1) {
            return null;
        }
        try {
            return cursor.getString(index);
        } catch (Exception e) {
            return null;
        }
    }
}
