package o;

/**
 * Exposes a group, an index and a primary and secondary element.
 */
public abstract interface Sequence extends Node
{
  public abstract Group getGroup();

  /**
   * Propagates Source.Failure to the caller.
   */
  public abstract void accept(Source paramSource)
    throws Source.Failure;

  public abstract int getIndex();

  public abstract Element primaryElement();

  public abstract Element secondaryElement();
}
