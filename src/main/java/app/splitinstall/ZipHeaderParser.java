package app.splitinstall;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Collects zip header bytes that may arrive in pieces and parses each header once it is whole. */
public final class ZipHeaderParser {

  private static final int LOCAL_FILE_HEADER = 0x04034b50;
  private static final int FIXED_LENGTH = 30;
  private byte[] buffer = new byte[FIXED_LENGTH];
  private int count;
  private ArchiveEntry entry;

  /**
   * Takes bytes from b until a header is whole and returns how many it took, or -1 when it took them
   * all and the header is still incomplete. Any signature other than a local file header's starts the
   * trailer.
   */
  public int parse(byte[] b, int offset, int length) {
    int start = offset;
    int end = offset + length;
    int needed;
    while (count < (needed = needed())) {
      if (offset == end) {
        return -1;
      }
      if (buffer.length < needed) {
        buffer = Arrays.copyOf(buffer, needed);
      }
      int n = Math.min(needed - count, end - offset);
      System.arraycopy(b, offset, buffer, count, n);
      count += n;
      offset += n;
    }
    byte[] header = Arrays.copyOf(buffer, count);
    if (readInt(0, 4) != LOCAL_FILE_HEADER) {
      entry = new ArchiveEntry(true, header, -1, null, 0);
    } else {
      int nameLength = (int) readInt(26, 2);
      String name = new String(buffer, FIXED_LENGTH, nameLength, StandardCharsets.UTF_8);
      entry = new ArchiveEntry(false, header, (int) readInt(8, 2), name, readInt(18, 4));
    }
    count = 0;
    return offset - start;
  }

  public ArchiveEntry entry() {
    return entry;
  }

  private int needed() {
    if (count < 4 || readInt(0, 4) != LOCAL_FILE_HEADER) {
      return 4;
    }
    if (count < FIXED_LENGTH) {
      return FIXED_LENGTH;
    }
    return FIXED_LENGTH + (int) readInt(26, 2) + (int) readInt(28, 2);
  }

  // Little-endian unsigned value of size bytes at position.
  private long readInt(int position, int size) {
    long value = 0;
    for (int i = size - 1; i >= 0; i--) {
      value = (value << 8) | (buffer[position + i] & 0xff);
    }
    return value;
  }
}
