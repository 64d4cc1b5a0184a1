package actions;

/**
 * Something that carries out actions of several kinds; kind tells which one it handles.
 */
public interface ActionHandler {
}
