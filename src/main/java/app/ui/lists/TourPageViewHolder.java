/*
 * Empty subclass of BaseListItem that adds no state or behavior.
 */
package app.ui.lists;

import app.items.BaseListItem;

public final class TourPageViewHolder extends BaseListItem {

}
