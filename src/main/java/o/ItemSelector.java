/*
 * Holds an index and a SelectorItem and hands both choosing among items and computing bounds to a
 * replaceable SelectionStrategy, which starts as a DefaultSelectionStrategy.
 */
package o;

import android.graphics.Rect;

import java.util.List;

public class ItemSelector {
	private static final String TAG = ItemSelector.class.getSimpleName();

	private int index;

	private boolean dirty = false;

	private SelectionStrategy strategy = new DefaultSelectionStrategy();

	private SelectorItem item;

	public ItemSelector(int index, SelectorItem item)
	{
		this.index = index;
		this.item = item;
	}

	public int getIndex()
	{
		return index;
	}

	public void setStrategy(SelectionStrategy strategy)
	{
		this.strategy = strategy;
	}

	public SelectorItem getItem(boolean rootOnly)
	{
		if (item == null)
			return null;

		// With rootOnly set, the item's root is returned instead of the item itself; a null item
		// gives null either way.
		return rootOnly ? item.root() : item;
	}

	public SelectorItem choose(List<SelectorItem> items, boolean force)
	{
		// The force flag only decides whether the strategy sees the root or the item itself.
		SelectorItem root = getItem(force);
		return strategy.select(items, root);
	}

	public Rect getBounds(SelectorItem child)
	{
		return strategy.bounds(child, item);
	}
}
