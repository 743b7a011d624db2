/*
 * Describes an indexed node within a group that exposes two elements and can be handed a
 * SequenceSource through accept.
 */
package o;

public abstract interface Sequence extends Node
{
  public abstract Group getGroup();

  /**
   * Propagates SequenceSource.Failure to the caller.
   */
  public abstract void accept(SequenceSource paramSource)
    throws SequenceSource.Failure;

  public abstract int getIndex();

  public abstract Element primaryElement();

  public abstract Element secondaryElement();
}
