package indicator;

/**
 * Receives the scroll progress of a looping pager so a page indicator can follow it. The pager's
 * page-change listener reads the registered listener and moves the indicator of its owner.
 */
public interface OnIndicatorProgressListener {
}
