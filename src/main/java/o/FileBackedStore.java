package o;

import java.io.File;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileBackedStore extends FileException {
    // bits 2 and 4 of the mask make the optional arguments fall back to null
    public FileBackedStore(File file, File file2, String str, int i, DefaultConstructorMarker marker) {
        // Bit 2 nulls file2 and bit 4 nulls str; other bits are ignored.
        this(file, (i & 2) != 0 ? null : file2, (i & 4) != 0 ? null : str);
    }

    public FileBackedStore(File file, File file2, String str) {
        super(file, file2, str);
    }
}
