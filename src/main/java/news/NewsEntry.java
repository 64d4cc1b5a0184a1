package news;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One row of the news list: its position, texts, the detail page to open, and its image. icon is
 * the drawable shown in the list (a placeholder until bitmap has been downloaded from imageUrl);
 * image is the drawable of the detail row.
 */
public final class NewsEntry {
    public final int index;
    public String title = "";
    public String message = "";
    public String detailUrl = "";
    public String imageUrl = "";
    public Drawable icon;
    public Drawable image;
    public Bitmap bitmap;

    public NewsEntry(int index) {
        this.index = index;
    }
}
