package items;

/**
 * Base of list rows; a hidden row is kept but not shown.
 */
public abstract class AbstractItem implements FlexibleItem {
    public boolean hidden;
}
