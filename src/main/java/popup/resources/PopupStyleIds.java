/*
 * Holds eighteen consecutive int ids, in ascending order, in one shared public array.
 */
package popup.resources;

public abstract class PopupStyleIds {
    public static final int[] ids = {2130903953, 2130903954, 2130903955, 2130903956, 2130903957, 2130903958, 2130903959,
            2130903960, 2130903961, 2130903962, 2130903963, 2130903964, 2130903965, 2130903966, 2130903967, 2130903968,
            2130903969, 2130903970};
}
