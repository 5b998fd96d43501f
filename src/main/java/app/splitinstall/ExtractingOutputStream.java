/*
 * Feeds written bytes to a ZipHeaderParser between entries and routes each entry's data by its
 * parsed header. Stored file entries pass their local header to the ArchiveWriter and write their
 * data to a file under outputDir. Compressed entries pass header and data to the writer at offsets
 * inside the entry, and directory entries pass only their header. After a trailer entry, every
 * later byte goes to the writer at the running written position.
 */
package app.splitinstall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream that parses archive entries from the written bytes, writes stored files into
 * a directory and hands everything else to an {@link ArchiveWriter}.
 */
public final class ExtractingOutputStream extends OutputStream {

  public final File outputDir;
  public final ArchiveWriter extractor;
  public final ZipHeaderParser buffer = new ZipHeaderParser();
  public ArchiveEntry currentEntry;
  public FileOutputStream currentStream;
  public long remaining; // number of data-section bytes remaining in currentEntry
  public long written; // position of next unwritten byte

  public ExtractingOutputStream(File outputDir, ArchiveWriter extractor) {
    this.outputDir = outputDir;
    this.extractor = extractor;
  }

  @Override // OutputStream
  public final void write(int b) throws IOException {
    byte[] oneByte = { (byte) b };
    write(oneByte, 0, 1);
  }

  @Override // OutputStream
  public final void write(byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  @Override // OutputStream
  public final void write(byte[] b, int start, int length) throws IOException {
    int offset = start;
    // The local remaining counts unconsumed bytes of this call, while this.remaining counts bytes
    // still owed to the current entry's data.
    int remaining = length;

    while (remaining > 0) {

      // A new header is parsed only between entries and before any trailer, because a trailer sets
      // written above zero and nothing here resets it.
      if (this.remaining == 0 && written == 0) {
        int read = buffer.parse(b, offset, remaining);
        // A result of -1 from the parser ends this call without handling the rest of b.
        if (read == -1) {
          return;
        }
        offset += read;
        remaining -= read;
        currentEntry = buffer.entry();
        if (currentEntry.isTrailer) {
          this.remaining = 0;
          extractor.writeHeader(currentEntry.header.length, currentEntry.header);
          written = currentEntry.header.length;
        } else if (currentEntry.compression == 0) {
          if (currentEntry.name != null && currentEntry.name.endsWith("/")) {
            extractor.writeHeader(currentEntry.header.length, currentEntry.header);
            this.remaining = currentEntry.dataLength;
          } else {
            File file = resolveEntry(currentEntry.name);
            extractor.writeLocalHeader(currentEntry.header);
            file.getParentFile().mkdirs();
            this.remaining = currentEntry.dataLength;
            currentStream = new FileOutputStream(file);
          }
        } else {
          extractor.writeHeader(currentEntry.header.length, currentEntry.header);
          this.remaining = currentEntry.dataLength;
        }
      }

      if (currentEntry.name != null && currentEntry.name.endsWith("/")) {
        continue;
      }

      int block;
      if (currentEntry.isTrailer) {
        extractor.writeAt(written, b, offset, remaining);
        written += remaining;
        block = remaining;
      } else {
        boolean toFile = currentEntry.compression == 0;
        // Takes no more than the entry still needs, so leftover bytes start the next header; e.g.
        // 50 bytes in with 20 left writes 20, then the next loop parses from the 21st.
        long count = Math.min(remaining, this.remaining);
        if (toFile) {
          block = (int) count;
          currentStream.write(b, offset, block);
          this.remaining -= block;
          if (this.remaining == 0) {
            currentStream.close();
          }
        } else {
          block = (int) count;
          // The offset within the entry is the header length plus the data bytes already written;
          // with a 30-byte header, 100 data bytes and 60 left, this writes at 70.
          extractor.writeAt(
              currentEntry.header.length + currentEntry.dataLength - this.remaining,
              b,
              offset,
              block);
          this.remaining -= block;
        }
      }
      remaining -= block;
      offset += block;
    }
  }

  private File resolveEntry(String name) throws IOException {
    File file = new File(outputDir, name);
    String base = outputDir.getCanonicalPath();
    // A trailing separator keeps a sibling such as out2 from passing the prefix test for out.
    if (!base.endsWith(File.separator)) {
      base = base + File.separator;
    }
    if (!file.getCanonicalPath().startsWith(base)) {
      throw new IOException("Archive entry is outside of the output directory: " + name);
    }
    return file;
  }
}
