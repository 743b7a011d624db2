package app;

/** Action represents some operation that does not return any result. */
public interface Action {
  /**
   * Executes the action.
   */
  void execute();
}
