/*
 * Payload source that gzips a file from disk into a ReportData file entry named by the identifier,
 * while getName returns a separate name. A missing, non-regular or unreadable file yields null
 * from getStream and write rather than an exception.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPOutputStream;

class GzippedFileSource implements PayloadSource {
   private final String identifier;
   private final String name;
   private final File file;

   GzippedFileSource(String identifier, String name, File file) {
      this.identifier = identifier;
      this.name = name;
      this.file = file;
   }

   public String getName() {
      return this.name;
   }

   public InputStream getStream() {
      if(this.file.exists() && this.file.isFile()) {
         try {
            return new FileInputStream(this.file);
         } catch (FileNotFoundException e) {
            return null;
         }
      }
      return null;
   }

   public ReportData.Files.Entry write() throws Exception {
      byte[] bytes = this.readBytes();
      // A null from readBytes means no entry is built, so callers must handle a null result.
      return bytes != null?ReportData.Files.Entry.builder().write(bytes).name(this.identifier).build():null;
   }

   // Gzips the whole file; null when it is missing or cannot be read.
   private byte[] readBytes() throws Exception {
      byte[] buffer = new byte[8192];

      // Try-with-resources closes gzip, output and input in reverse order, including on the early
      // null return.
      try (InputStream input = this.getStream();
           ByteArrayOutputStream output = new ByteArrayOutputStream();
           GZIPOutputStream gzip = new GZIPOutputStream(output)) {
         if(input == null) {
            return null;
         }

         int count;
         while((count = input.read(buffer)) > 0) {
            gzip.write(buffer, 0, count);
         }
         // finish writes the gzip trailer before the bytes are taken; without it toByteArray would
         // return an incomplete stream.
         gzip.finish();
         return output.toByteArray();
      } catch (IOException e) {
         return null;
      }
   }
}
