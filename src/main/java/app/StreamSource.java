package app;

import java.io.InputStream;

/**
 * Source of a data stream together with its content type.
 */
interface StreamSource {

  /**
   * The caller takes ownership of the returned stream and closes it.
   */
  InputStream openStream();

  String contentType();

  Records.Entry.Result fetch() throws Exception;
}
