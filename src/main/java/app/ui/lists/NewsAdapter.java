/*
 * RecyclerView adapter for a news list whose items come from the ActivityState passed in. a()
 * returns the item count, i() builds a holder and g() binds one. i() inflates the news row layout
 * and wraps it in a NewsViewHolder. g() sets the NewsEntry at the position, with the ActivityState
 * as click handler, on the holder's binding.
 */
package app.ui.lists;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.j1_2;

import com.melrovik.tobilaphone.mobile.android.R;

import app.binding.BindingInflater;
import app.blocklist.ActivityState;
import app.databinding.NewsDetailItemBinding;
import app.databinding.NewsItemBinding;
import news.NewsEntry;

public final class NewsAdapter extends j0_2 {

    public final ActivityState source;

    public NewsAdapter(ActivityState fragment) {
        source = fragment;
    }

    @Override // androidx.recyclerview.widget.j0_2
    public final int a() {
        // The count is read from source.items on each call, so it follows that list as it changes.
        return source.items.size();
    }

    @Override // androidx.recyclerview.widget.j0_2
    public final void g(j1_2 holder, int position) {
        NewsViewHolder viewHolder = (NewsViewHolder) holder;
        ActivityState fragment = source;
        NewsEntry news = (NewsEntry) fragment.items.get(position);

        // The holder's binding is cast to NewsDetailItemBinding, so the binding made in i() must
        // be of that class.
        NewsDetailItemBinding binding = (NewsDetailItemBinding) viewHolder.binding;
        binding.newsItem = news;
        // Each field follows the same steps: set it, set its dirty bit under the lock, notify and
        // request a rebind. Bit 2 goes with newsItem and bit 1 with clickHandler.
        synchronized (binding) {
            binding.mDirtyFlags |= 2L;
        }
        binding.notifyPropertyChanged(23);
        binding.requestRebind();
        binding.clickHandler = fragment;
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(20);
        binding.requestRebind();
    }

    @Override // androidx.recyclerview.widget.j0_2
    public final j1_2 i(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating with attachToRoot false leaves adding the row to RecyclerView; the view is
        // then bound to the same layout id.
        NewsItemBinding binding = (NewsItemBinding) BindingInflater.bindToLayout(
                inflater.inflate(R.layout.news_list_item, parent, false), R.layout.news_list_item);

        return new NewsViewHolder(binding);
    }


}
