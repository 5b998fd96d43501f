/*
 * Exercises split-install pack storage on real files under a JUnit TemporaryFolder. The cleaner
 * tests lay out pack/version/id folders and check which survive when PackStorage reports 5 as the
 * current version. The extraction tests build a zip in memory with one STORED entry and one
 * compressed entry. They feed it to ExtractingOutputStream in 7-byte writes and check that the
 * stored bytes land in their own file while all other bytes go to the archive file. A further test
 * checks that an entry name leading out of the output folder is refused.
 */
package com.learn.stocktradinginfo.internals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.splitinstall.ArchiveWriter;
import app.splitinstall.ExtractingOutputStream;
import app.splitinstall.ModuleVersion;
import app.splitinstall.PackFileWriter;
import app.splitinstall.PackStorage;
import app.splitinstall.StaleDirCleaner;
import app.splitinstall.StaleFileCleaner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PackFilesTest {

  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private File dir(String path) {
    // mkdirs' result is ignored, so a folder that already exists is fine.
    File file = new File(tmp.getRoot(), path);
    file.mkdirs();
    return file;
  }

  @Test
  public void fileCleanerKeepsOnlyTheCurrentVersionAndTheMarker() throws IOException {
    // Versions 3 and 5 each have id folders. With current version 5 and a ModuleVersion naming 5
    // and 200, only pack/5/200 and the stale.tmp file directly under pack must remain.
    dir("pack/3/100");
    dir("pack/5/100");
    dir("pack/5/200");
    new File(dir("pack"), "stale.tmp").createNewFile();
    PackStorage storage = new PackStorage(tmp.getRoot(), () -> 5);
    new StaleFileCleaner(new PackFileWriter(storage), new ModuleVersion(1, 5, 200, "pack")).run();
    assertFalse(new File(tmp.getRoot(), "pack/3").exists());
    assertFalse(new File(tmp.getRoot(), "pack/5/100").exists());
    assertTrue(new File(tmp.getRoot(), "pack/5/200").exists());
    assertTrue(new File(tmp.getRoot(), "pack/stale.tmp").exists());
  }

  @Test
  public void dirCleanerMarksAVersionOtherThanTheCurrentAndRemovesItNextTime() {
    // The first run only marks pack/7, which is not the current version 5, by creating stale.tmp
    // inside it. The second run deletes the marked folder, and the current version's content is
    // kept both times.
    dir("pack/5/1");
    dir("pack/7/1");
    StaleDirCleaner cleaner = new StaleDirCleaner(new PackStorage(tmp.getRoot(), () -> 5));
    cleaner.run();
    assertTrue(new File(tmp.getRoot(), "pack/7/stale.tmp").exists());
    cleaner.run();
    assertFalse(new File(tmp.getRoot(), "pack/7").exists());
    assertTrue(new File(tmp.getRoot(), "pack/5/1").exists());
  }

  private static byte[] zip(String storedName, byte[] stored) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      ZipEntry entry = new ZipEntry(storedName);
      // A STORED entry must have its size and CRC set before putNextEntry, since ZipOutputStream
      // writes them into the local header. The second entry keeps the default DEFLATED method, so
      // its bytes are compressed.
      entry.setMethod(ZipEntry.STORED);
      entry.setSize(stored.length);
      CRC32 crc = new CRC32();
      crc.update(stored);
      entry.setCrc(crc.getValue());
      zip.putNextEntry(entry);
      zip.write(stored);
      zip.putNextEntry(new ZipEntry("packed.txt"));
      zip.write("compressed part".getBytes(StandardCharsets.UTF_8));
    }
    return bytes.toByteArray();
  }

  private void extract(byte[] slice, File out, File archive) throws IOException {
    try (ExtractingOutputStream stream = new ExtractingOutputStream(out, new ArchiveWriter(archive))) {
      // Writes in chunks of 7, the last one shorter; a 100-byte slice gives 14 writes of 7 and one
      // of 2. Headers and entry data are split across calls, so the stream must carry state from
      // one write to the next.
      for (int i = 0; i < slice.length; i += 7) {
        stream.write(slice, i, Math.min(7, slice.length - i));
      }
    }
  }

  @Test
  public void storedEntryGoesToItsFileAndTheRestToTheArchive() throws IOException {
    byte[] stored = "stored bytes of a pack file".getBytes(StandardCharsets.UTF_8);
    byte[] slice = zip("assets/a.txt", stored);
    File out = dir("out");
    File archive = new File(tmp.getRoot(), "slice.zip");
    extract(slice, out, archive);
    assertArrayEquals(stored, Files.readAllBytes(new File(out, "assets/a.txt").toPath()));
    byte[] rest = Files.readAllBytes(archive.toPath());
    // ISO_8859_1 maps each byte to one char, so the string index equals the byte offset of the
    // stored data.
    int at = new String(slice, StandardCharsets.ISO_8859_1).indexOf("stored bytes");
    // expected is the slice with the stored data cut out, bytes before it plus bytes after it, and
    // the archive must equal it exactly.
    ByteArrayOutputStream expected = new ByteArrayOutputStream();
    expected.write(slice, 0, at);
    expected.write(slice, at + stored.length, slice.length - at - stored.length);
    assertArrayEquals(expected.toByteArray(), rest);
  }

  @Test
  public void entryOutsideTheFolderIsRefused() throws IOException {
    // "../evil.txt" resolves to the folder above out. Extraction must throw with that message and
    // leave no file there.
    byte[] slice = zip("../evil.txt", new byte[] {1, 2, 3});
    File out = dir("out");
    IOException e = assertThrows(IOException.class, () -> extract(slice, out, new File(tmp.getRoot(), "s.zip")));
    assertTrue(e.getMessage().contains("outside of the output directory"));
    assertFalse(new File(tmp.getRoot(), "evil.txt").exists());
  }
}
