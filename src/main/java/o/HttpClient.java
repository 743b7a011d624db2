/*
 * Declares executing a request against an HttpHost within an HttpContext, a keep-alive check for
 * that host and context, and access to a host's HttpConnection.
 */
package o;

import org.apache.http.HttpConnection;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.protocol.HttpContext;

public abstract interface HttpClient
{
  public abstract HttpResponse execute(HttpHost paramHttpHost, HttpContext paramHttpContext);
  
  public abstract boolean isKeepAlive(HttpHost paramHttpHost, HttpContext paramHttpContext);
  
  public abstract HttpConnection getConnection(HttpHost paramHttpHost);
}
