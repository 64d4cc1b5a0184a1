package items;

/**
 * A row that heads a section of the list.
 */
public interface HeaderItem extends FlexibleItem {
}
