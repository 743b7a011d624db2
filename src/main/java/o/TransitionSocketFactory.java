/*
 * Adds a method that builds a socket over an existing socket, given host, port and auto-close
 * flag.
 */
package o;

import java.io.IOException;
import java.net.Socket;

public interface TransitionSocketFactory extends BaseSocketFactory {
    Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException;
}
