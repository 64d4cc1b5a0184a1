/*
 * Pairs a platform accessibility node with the virtual view id it describes; both are set once in
 * the constructor and never change.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Accessibility information about one (possibly virtual) view.
 */
public final class NodeInfo {
    public final AccessibilityNodeInfo info;
    public final int virtualViewId;

    public NodeInfo(AccessibilityNodeInfo info, int virtualViewId) {
        this.info = info;
        this.virtualViewId = virtualViewId;
    }
}
