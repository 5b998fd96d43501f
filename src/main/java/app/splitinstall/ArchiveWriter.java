package app.splitinstall;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Writes the parts of a zip slice that are not extracted (headers, compressed data, the trailer) one
 * after another into one file. Each part starts with its header; positions given to writeAt count from
 * the start of the current part.
 */
public final class ArchiveWriter {

  public final File file;
  private long partStart;

  public ArchiveWriter(File file) {
    this.file = file;
  }

  public void writeHeader(int length, byte[] header) throws IOException {
    partStart = file.length();
    write(partStart, header, 0, length);
  }

  public void writeLocalHeader(byte[] header) throws IOException {
    writeHeader(header.length, header);
  }

  public void writeAt(long position, byte[] b, int offset, int length) throws IOException {
    write(partStart + position, b, offset, length);
  }

  private void write(long position, byte[] b, int offset, int length) throws IOException {
    try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
      out.seek(position);
      out.write(b, offset, length);
    }
  }
}
