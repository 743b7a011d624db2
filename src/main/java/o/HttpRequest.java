/*
 * Exposes a request's method, URI and protocol version through getters.
 */
package o;

public abstract interface HttpRequest
{
  public abstract String getMethod();
  
  public abstract String getUri();
  
  public abstract HttpVersion getProtocolVersion();
}
