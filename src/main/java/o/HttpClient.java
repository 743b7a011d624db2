package o;

/**
 * Sends a request to a host within a context, and reports keep-alive per host.
 */
public abstract interface HttpClient
{
  public abstract HttpResponse execute(HttpHost paramHttpHost, HttpContext paramHttpContext);
  
  public abstract boolean isKeepAlive(HttpHost paramHttpHost, HttpContext paramHttpContext);
  
  public abstract HttpConnection getConnection(HttpHost paramHttpHost);
}
