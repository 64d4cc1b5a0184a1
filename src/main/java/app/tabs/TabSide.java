package app.tabs;

/**
 * Which history tab a screen opens on.
 */
public enum TabSide {
    Left,
    Right
}
