/*
 * Listener whose cancel, start and finish callbacks all do nothing.
 */
package o;

class NoOpListener implements Listener {
  @Override
  public void onCancel() {
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onFinish() {
  }
}
