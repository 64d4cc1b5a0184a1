/*
 * Holds a news row binding and gives its root view to the base holder.
 */
package app.ui.lists;

import androidx.recyclerview.widget.j1_2;

import app.databinding.NewsItemBinding;

public final class NewsViewHolder extends j1_2 {

    public final NewsItemBinding binding;

    public NewsViewHolder(NewsItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

}
