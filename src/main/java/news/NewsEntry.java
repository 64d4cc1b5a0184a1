package news;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One row of the news list: its position, text, the detail page to open, and its image. icon is
 * the drawable shown in the row (a placeholder until bitmap has been downloaded from imageUrl).
 */
public final class NewsEntry {
    public final int index;
    public String message = "";
    public String detailUrl = "";
    public String imageUrl = "";
    public Drawable icon;
    public Bitmap bitmap;

    public NewsEntry(int index) {
        this.index = index;
    }
}
