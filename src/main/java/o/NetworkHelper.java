package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkHelper extends BaseComponent {
  /**
   * A non-null factory only on platforms older than KitKat; null means the platform default is
   * kept.
   */
  private final SSLSocketFactory sslSocketFactory =
      Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? new CompatSslSocketFactory() : null;

  NetworkHelper(ComponentContainer mPresenter) {
    super(mPresenter);
  }

  /**
   * Returns whether the device has an active network that is connected.
   */
  public final boolean isNetworkAvailable() {
    checkInitialized();
    final ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = null;
    // If permission to read network state is missing, the network is reported as unavailable
    // instead of throwing.
    try {
      activeNetwork = cm.getActiveNetworkInfo();
    } catch (SecurityException ignore) {}
    return activeNetwork != null && activeNetwork.isConnected();
  }

  /**
   * Reads data from the {@code InputStream} of the {@code HttpURLConnection}
   * and returns the data as a byte array.
   *
   * @param urlConnection the HttpURLConnection to read the InputStream from
   * @throws IOException if there is a problem reading the InputStream
   */
  static byte[] readResponseBody(final HttpURLConnection urlConnection) throws IOException {
    InputStream is = null;
    try {
      // The stream is read to its end into memory, so the whole body must fit in memory.
      final ByteArrayOutputStream baos = new ByteArrayOutputStream();
      is = urlConnection.getInputStream();
      final byte[] buffer = new byte[1024];
      int read;
      // Stops when read returns 0 or -1. The stream is closed even on failure; the connection
      // itself is not disconnected here.
      while ((read = is.read(buffer)) > 0) {
        baos.write(buffer, 0, read);
      }
      return baos.toByteArray();
    } finally {
      if (is != null) {
        is.close();
      }
    }
  }

  protected final HttpURLConnection openConnection(final URL url) throws IOException {
    final URLConnection urlConnection = url.openConnection();
    if (!(urlConnection instanceof HttpURLConnection)) {
      throw new IOException("Failed to obtain HTTP connection");
    }
    // On platforms older than KitKat a custom socket factory is used for HTTPS.
    if (sslSocketFactory != null && urlConnection instanceof HttpsURLConnection) {
      ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslSocketFactory);
    }
    final HttpURLConnection httpUrlConnection = (HttpURLConnection) urlConnection;
    httpUrlConnection.setDefaultUseCaches(false);
    // The read timeout is one second longer than the connect timeout.
    httpUrlConnection.setConnectTimeout(60000);
    httpUrlConnection.setReadTimeout(61000);
    // Redirects are not followed, so a 3xx response reaches the caller as-is.
    httpUrlConnection.setInstanceFollowRedirects(false);
    httpUrlConnection.setDoInput(true);
    return httpUrlConnection;
  }

  @Override
  protected final boolean shouldUseCache() {
    // Responses handled by this component are never cached.
    return false;
  }
}
