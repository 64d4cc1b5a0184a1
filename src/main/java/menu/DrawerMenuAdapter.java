/*
 * Supplies the drawer's list rows from a private copy of the given items, so later changes to the
 * caller's list do not reach the adapter. Each row is a single TextView, built by newRow and
 * reused when the list hands it back.
 */
package menu;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.di.IconTitleItem;

/**
 * The drawer's menu list: one row per item, its icon before its title. A null list shows no rows.
 */
public final class DrawerMenuAdapter extends BaseAdapter {
    public final Context context;
    public final List<Object> items;

    public DrawerMenuAdapter(Context context, List items) {
        this.context = context;
        this.items = items != null ? new ArrayList<Object>(items) : new ArrayList<Object>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : newRow();
        // Every item must be an IconTitleItem, or this cast fails.
        IconTitleItem item = (IconTitleItem) items.get(position);
        row.setText(item.title);
        // Relative start puts the icon on the left in left-to-right layouts and on the right in
        // right-to-left ones.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0);
        return row;
    }

    private TextView newRow() {
        TextView row = new TextView(context);
        // Converts 16dp to pixels and truncates the result, e.g. 32 px at density 2.0. The same
        // value pads all four sides and the gap beside the icon.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setCompoundDrawablePadding(padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return row;
    }
}
