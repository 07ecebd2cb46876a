package org.ow2.clif.storage.lib.filestorage;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Map;
import java.util.Properties;

import org.ow2.clif.storage.api.BladeEvent;
import org.ow2.clif.storage.api.StorageProxyAdmin;
import org.ow2.clif.storage.api.StorageWrite;
import org.ow2.clif.supervisor.api.ClifException;

/**
 * Storage proxy of a blade: writes the blade's events, with its properties, into the folder of
 * the blade in the storage directory, from which the console storage collects them into a test.
 */
public class FileStorageProxyImpl implements StorageProxyAdmin, StorageWrite {

  private final String bladeId;

  private final Properties properties;

  public FileStorageProxyImpl() {
    this(null, null);
  }

  public FileStorageProxyImpl(String bladeId, Map properties) {
    this.bladeId = bladeId;
    this.properties = FileStorage.toProperties(properties);
  }

  /**
   * Appends the event to the file of its type, which starts with the field labels; the folder
   * and the blade's properties file are written first when missing (e.g. after a collect).
   */
  public synchronized void write(BladeEvent event) throws ClifException {
    Path dir = FileStorage.bladeDir(bladeId);
    try {
      Files.createDirectories(dir);
      Path propertiesFile = dir.resolve(FileStorage.BLADE_PROPERTIES);
      // The properties file is written only when missing, so an existing one is never overwritten.
      if (!Files.exists(propertiesFile)) {
        FileStorage.writeProperties(propertiesFile, properties);
      }
      Path file = FileStorage.eventFile(dir, event.getTypeLabel());
      // Checked before the file is opened: opening with CREATE makes the file, so a later check
      // would never write the labels.
      boolean isNew = !Files.exists(file);
      try (BufferedWriter out = Files.newBufferedWriter(file, StandardCharsets.UTF_8,
          StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
        if (isNew) {
          out.write(FileStorage.formatLabels(event.getFieldLabels()));
          out.newLine();
        }
        out.write(FileStorage.formatEvent(event));
        out.newLine();
      }
    } catch (IOException e) {
      // Every IOException becomes a ClifException naming the blade and the folder.
      throw new ClifException("Cannot write event of blade " + bladeId + " in " + dir, e);
    }
  }
}
