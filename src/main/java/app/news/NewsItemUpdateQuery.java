/*
 * Supplies one of two UPDATE statements to l.d_2 by index: 0 marks a sid read and stamps
 * modified_date, and other indexes set image_url and modified_date.
 */
package app.news;

import x1.b0_2;

public final class NewsItemUpdateQuery extends l.d_2 {

    public final int index;

    public NewsItemUpdateQuery(b0_2 __db, int index) {
        super(__db);
        this.index = index;
    }

    @Override
    public final String n() {
        switch (this.index) {
            case 0:
                return "UPDATE news_item SET read = 1, modified_date = ?  WHERE sid = ?";
            default:
                return "UPDATE news_item SET image_url = ?, modified_date = ? WHERE sid = ?";
        }
    }

}
