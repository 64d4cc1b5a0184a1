/*
 * Pager adapter for a looping image guide. The items list holds drawable resource ids, and one
 * extra page is added at each end. Page 0 repeats the last image and the final page repeats the
 * first.
 */
package app.ui.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrovik.tobilaphone.mobile.android.R;

import java.util.List;

import app.pager.PageAdapter;
import app.runtime.Equality;

public final class GuidePagerAdapter extends PageAdapter {

    public final List items;

    public GuidePagerAdapter(List list) {
        this.items = list;
    }

    @Override // app.pager.PageAdapter
    public final void destroyItem(ViewGroup container, int i, Object obj) {
        container.removeView((View) obj);
    }

    @Override // app.pager.PageAdapter
    public final int getCount() {
        // Two more than the real count, for the wrap-around copies at each end.
        return getRealCount() + 2;
    }

    @Override // app.pager.PageAdapter
    public final Object instantiateItem(ViewGroup container, int i) {
        View createView = LayoutInflater.from(container.getContext()).inflate(R.layout.app_guide, null);
        View imageView = (ImageView) createView.findViewById(R.id.ImageView);

        // With 3 images there are 5 pages: page 0 maps to image 2, page 4 to image 0, and pages 1
        // to 3 to images 0 to 2. The list must not be empty, or page 0 maps to index -1.
        int realPosition = (i == 0) ? getRealCount() - 1 :
                (i == getRealCount() + 1) ? 0 :
                        i - 1;
        // Each item must be a Number holding a drawable id, which is set as the image view's
        // background.
        imageView.setBackgroundResource(((Number) items.get(realPosition)).intValue());
        container.addView(createView);
        return createView;
    }

    @Override // app.pager.PageAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        return Equality.areEqual(view, obj);
    }

    public final int getRealCount() {
        return items.size();
    }

}
