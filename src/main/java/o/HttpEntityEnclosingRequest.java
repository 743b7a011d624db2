/*
 * Extends HttpMessage with an entity body and an expect-continue flag.
 */
package o;

public abstract interface HttpEntityEnclosingRequest
  extends HttpMessage
{
  public abstract boolean expectContinue();
  
  public abstract HttpEntity getEntity();
}
