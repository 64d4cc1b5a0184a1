package app.logging;

/** How the corners of a shape are drawn; the styles are Material corner treatments. */
public interface ShapeStyle {
}
