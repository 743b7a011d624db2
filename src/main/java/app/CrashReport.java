package app;

import java.io.File;
import java.util.Map;

/**
 * A stored crash report waiting for upload: its identifier, its file or files, and its kind.
 */
public interface CrashReport {

    void remove();

    String getIdentifier();

    File getFile();

    File[] getFiles();

    String getFileName();

    Map<String, String> getCustomHeaders();

    Type getType();

    /**
     * The kind of crash the report came from: Java code or native code.
     */
    enum Type {
        JAVA,
        NATIVE
    }
}
