/*
 * Plain holder for one news row; strings default to empty and readState to 1.
 */
package app.news;

public final class NewsItem {

	public long rowId;

	public String message = "";

	public int level;

	public String detailUrl = "";

	public int readState = 1;

	public long endDate;

	public int syncId;

	public long createDate;

	public long modifiedDate;

	public String imageUrl = "";

}
