/*
 * Shared stateless filename filter whose accept passes the directory and name straight to
 * FileCache.access$2800, so the matching rule is defined in FileCache.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

final class FileCacheFilter implements FilenameFilter {
    private static final FileCacheFilter INSTANCE = new FileCacheFilter();

    private FileCacheFilter() {
    }

    public static FilenameFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean accept(File dir, String filename) {
        return FileCache.access$2800(dir, filename);
    }
}
