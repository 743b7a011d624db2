/*
 * Groups two FixedRecyclers, each built with 256, and an empty 32-entry slot array.
 */
package o;

public class PoolCache {
    InstancePools.Recycler<PooledEntry> clickListeners = new InstancePools.FixedRecycler<>(256);
    InstancePools.Recycler<PooledSlot> margins = new InstancePools.FixedRecycler<>(256);
    PooledSlot[] slots = new PooledSlot[32];
}
