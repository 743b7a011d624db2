/*
 * A hostname verifier with two configure hooks: one takes protocol and cipher-suite arrays, the
 * other an SSLSocket.
 */
package o;

import java.io.IOException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocket;

public interface SocketConfigurator extends HostnameVerifier {
    void configure(String hostName, String[] protocols, String[] cipherSuites);

    void configure(String hostName, SSLSocket socket) throws IOException;
}
