/*
 * Abstract node in a parent-linked chain: each node keeps the parent it was built with, subclasses
 * define handle over a context and key bytes, and createPrimary or createSecondary builds a child
 * whose parent is this node.
 */
package o;

abstract class KeyNode {

    // Start of every chain; it has no parent
    static final KeyNode ROOT = new PrimaryKeyNode(null, 0, 0);

    private final KeyNode parent;

    KeyNode(KeyNode parent) {
        this.parent = parent;
    }

    final KeyNode getParent() {
        return parent;
    }

    abstract void handle(KeyContext bson, byte[] key);

    final KeyNode createPrimary(int byteShift, int facetOffset) {
        return new PrimaryKeyNode(this, byteShift, facetOffset);
    }

    final KeyNode createSecondary(int byteShift, int facetOffset) {
        return new SecondaryKeyNode(this, byteShift, facetOffset);
    }
}
