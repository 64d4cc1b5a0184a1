/*
 * List adapter that shows each CardModel of a BindableList as a row with an action button, and
 * drives a two-step delete. The shared selection object records one selected position. The button
 * in that row gets the danger color and the first label; other rows get the normal color and the
 * second label. Each button gets a DeleteClickListener, which either moves the selection or, on a
 * second press of the selected row, removes the card through the provider.
 */
package app.ui.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melrovik.tobilaphone.mobile.android.R;

import app.binding.BindableList;
import app.binding.BindingInflater;
import binding.DataBindingBase;
import cards.CardModel;
import app.databinding.ButtonTextBinding;
import app.databinding.ImageTextButtonBinding;
import app.holder.AlertDialogBuilder;
import app.holder.AppHolder;

public final class ActionListAdapter extends BaseAdapter {

    public final LayoutInflater inflater;
    public final BindableList items;
    public final AppHolder provider;
    public final Context context;
    /**
     * Copied into each row's showButton binding on every getView call.
     */
    public boolean showChecked = false;
    /**
     * Holds selectedPosition, which is read here and written by DeleteClickListener.
     */
    public final AlertDialogBuilder selection = new AlertDialogBuilder(this);

    public ActionListAdapter(Context context, BindableList list, AppHolder provider) {
        this.context = context;
        this.items = list;
        this.provider = provider;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The id is just the position, so ids shift when items are removed.
        return i;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row reuses the binding stored on its view instead of inflating a new one. The
        // object is later cast to ImageTextButtonBinding, so it must be of that class as well as
        // ButtonTextBinding.
        ButtonTextBinding binding = view == null ?
                (ButtonTextBinding) BindingInflater.inflate(inflater, R.layout.my_list_item, viewGroup) :
                (ButtonTextBinding) DataBindingBase.getBinding(view);

        CardModel entity = (CardModel) getItem(position);
        ImageTextButtonBinding itemBinding = (ImageTextButtonBinding) binding;
        itemBinding.model = entity;
        // Each field follows the same steps: set it, set a dirty bit under the binding's lock,
        // notify and request a rebind. Bit 1 goes with the model and bit 2 with showButton.
        synchronized (itemBinding) {
            itemBinding.mDirtyFlags |= 1L;
        }
        itemBinding.notifyPropertyChanged(15);
        itemBinding.requestRebind();
        itemBinding.showButton = showChecked;
        synchronized (itemBinding) {
            itemBinding.mDirtyFlags |= 2L;
        }
        itemBinding.notifyPropertyChanged(3);
        itemBinding.requestRebind();

        String name;
        // Every row is restyled on each bind, because a recycled view still carries the color and
        // label of the row it showed before.
        if (position == selection.selectedPosition) {
            binding.button.setBackgroundColor(context.getResources().getColor(R.color.btn_color_danger));
            name = "\u5b9f\u884c";
        } else {
            binding.button.setBackgroundColor(context.getResources().getColor(R.color.SpecificColor));
            name = "\u524a\u9664";
        }
        binding.button.setText(name);
        // A new listener is attached on every bind, so a recycled view never keeps the position of
        // its previous row.
        binding.button.setOnClickListener(new DeleteClickListener(this, position));
        return binding.root;
    }
}
