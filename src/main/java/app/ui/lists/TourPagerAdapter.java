/*
 * Pager adapter for a five-page tour. Each page inflates one layout and shows a title image, plus
 * either a main guide image or a background view. The page count is the length of guideImages, and
 * titleImages is indexed by the same page number, so the two arrays must stay the same length.
 */
package app.ui.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melrovik.tobilaphone.mobile.android.R;

import app.pager.PageAdapter;

public final class TourPagerAdapter extends PageAdapter {

    public final LayoutInflater inflater;

    public int[] guideImages;
    public int[] titleImages;

    public TourPagerAdapter(Context application) {
        this.inflater = (LayoutInflater) application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Slot 0 holds 0 because page 0 shows the background view instead of a main image, so
        // instantiateItem never reads this value.
        this.guideImages = new int[]{
                0,
                R.drawable.tour_01_main,
                R.drawable.tour_02_main,
                R.drawable.tour_03_main,
                R.drawable.tour_04_main
        };

        this.titleImages = new int[]{
                R.drawable.tour_00_title,
                R.drawable.tour_01_title,
                R.drawable.tour_02_title,
                R.drawable.tour_03_title,
                R.drawable.tour_04_title
        };
    }

    @Override
    public final int getCount() {
        // Five with the arrays set here; the field is public and not final, so assigning a new
        // guideImages changes the count.
        return this.guideImages.length;
    }

    @Override
    public final void destroyItem(ViewGroup containerView, int n, Object object) {
        containerView.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Pages are matched by identity, since instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup containerView, int n) {
        // The page is inflated without a parent and added to the container only after its views
        // are set up.
        View view = inflater.inflate(R.layout.vp_tour_page, null);
        ((ImageView) view.findViewById(R.id.tour_page_title)).setImageResource(this.titleImages[n]);
        View background = view.findViewById(R.id.door_background);
        ImageView imvMain = (ImageView) view.findViewById(R.id.guide_main);

        // Page 0 shows the background and hides the main image, and later pages do the reverse.
        // INVISIBLE keeps each hidden view's space in the layout.
        if (n > 0) {
            background.setVisibility(View.INVISIBLE);
            imvMain.setVisibility(View.VISIBLE);
            imvMain.setImageResource(this.guideImages[n]);
        } else {
            background.setVisibility(View.VISIBLE);
            imvMain.setVisibility(View.INVISIBLE);
        }
        containerView.addView(view);
        return view;
    }
}
