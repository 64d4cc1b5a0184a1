package node;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of a linked queue: holds one element and refers to the next node.
 */
public final class LinkedNode extends AtomicReference<LinkedNode> {
    public Object value;

    public LinkedNode() {
    }

    public LinkedNode(Object value) {
        this.value = value;
    }
}
