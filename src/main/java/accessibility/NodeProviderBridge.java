/*
 * Answers the platform's node and focus queries by asking the holder for a NodeInfo and unwrapping
 * its platform node, and passes every action request straight to the holder's onCommand.
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.dispatch.DispatchHolder;

/**
 * Platform accessibility node provider that asks the holder for node information and hands
 * actions to it.
 */
public final class NodeProviderBridge extends AccessibilityNodeProvider {
    public final DispatchHolder holder;

    public NodeProviderBridge(DispatchHolder holder) {
        this.holder = holder;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = holder.createNodeInfo(virtualViewId);
        // A null answer from the holder is returned as null instead of being unwrapped.
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = holder.findFocusedNode(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // The holder's boolean is returned unchanged, so the holder alone decides whether the
        // action counts as handled.
        return holder.onCommand(virtualViewId, action, arguments);
    }
}
