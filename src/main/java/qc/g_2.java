package qc;

import indicator.OnIndicatorProgressListener;

/**
 * A holder of the screen whose page indicator follows a looping pager.
 */
public interface g_2 extends OnIndicatorProgressListener {
}
