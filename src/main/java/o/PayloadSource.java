package o;

import java.io.InputStream;

/**
 * A named source of report payload: its stream, and the report file entry made from it
 * (GzippedFileSource gzips a file into one).
 */
interface PayloadSource {
    String getName();

    InputStream getStream();

    /**
     * Declared to throw any Exception, so every caller must catch or pass on a failed write.
     */
    ReportData.Files.Entry write() throws Exception;
}
