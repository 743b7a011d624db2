/*
 * A CrashReport backed by a directory of files. The directory's name serves as the identifier and
 * its listing as the file set. remove() deletes each listed file and then the directory, logging
 * each step at debug level. The single-file accessors and custom headers return null, and the type
 * is always NATIVE.
 */
package app;

import java.io.File;
import java.util.Map;

public class NativeCrashReport implements CrashReport {
    private final File directory;

    public NativeCrashReport(File directory) {
        this.directory = directory;
    }

    @Override
    public void remove() {
        // listFiles returns null if the directory is missing or unreadable, in which case no
        // files are removed.
        File[] files = this.getFiles();
        int count = files == null ? 0 : files.length;

        for(int i = 0; i < count; ++i) {
            File file = files[i];
            ReportLogger logger = ReportLogger.getInstance();
            StringBuilder message = new StringBuilder();
            message.append("Removing native report file at ");
            message.append(file.getPath());
            logger.debug(message.toString());
            file.delete();
        }

        ReportLogger directoryLogger = ReportLogger.getInstance();
        StringBuilder directoryMessage = new StringBuilder();
        directoryMessage.append("Removing native report directory at ");
        directoryMessage.append(this.directory);
        directoryLogger.debug(directoryMessage.toString());
        // The directory goes last because File.delete cannot remove a non-empty directory, so
        // emptying it first is what lets this call succeed.
        this.directory.delete();
    }

    @Override
    public String getIdentifier() {
        // Only the last path element is used; a directory at /reports/abc gives the identifier
        // abc.
        return this.directory.getName();
    }

    @Override
    public File getFile() {
        return null;
    }

    @Override
    public File[] getFiles() {
        // Each call lists the directory again, so the result reflects files added or removed since
        // construction.
        return this.directory.listFiles();
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public Map<String, String> getCustomHeaders() {
        return null;
    }

    @Override
    public Type getType() {
        return Type.NATIVE;
    }
}
