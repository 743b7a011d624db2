/*
 * IOException that records a file, an optional second file and an optional reason, building its
 * message from all three via FileMessages.build.
 */
package o;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class FileException extends IOException {
   private final File file;
   private final File other;
   private final String reason;

   public FileException(File file, File other, String reason) {
      // super must run first, so FileMessages.build receives file before the null check on it
      // runs.
      super(FileMessages.build(file, other, reason));
      Preconditions.checkNotNull(file, "file");
      this.file = file;
      this.other = other;
      this.reason = reason;
   }

   // Default-argument constructor: bit 2 of mask clears other, bit 4 clears reason.
   public FileException(File file, File other, String reason, int mask, DefaultConstructorMarker marker) {
      this(file, (mask & 2) != 0 ? null : other, (mask & 4) != 0 ? null : reason);
   }

   public final File getFile() {
      return this.file;
   }

   public final File getOther() {
      return this.other;
   }

   public final String getReason() {
      return this.reason;
   }
}
