/*
 * Stores byte arrays as files in a "disk_cache" folder under the app's cache directory, one file
 * named by each key, and reads them back. A single instance is created on first use and shared;
 * get and put are synchronized on it, so within this process a read never overlaps a write.
 */
package com.priretec.chat.utility;

import com.priretec.chat.MiApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Small values kept as files in the app's cache folder, one file per key, so they outlive the
 * process.
 */
public final class DiskCache {

    private static DiskCache instance;

    private final File dir;

    private DiskCache(File dir) {
        this.dir = dir;
    }

    public static synchronized DiskCache getInstance() {
        if (instance == null) {
            // The folder itself is only created by the first put, not here.
            instance = new DiskCache(new File(MiApp.instance.getCacheDir(), "disk_cache"));
        }
        return instance;
    }

    /** The bytes stored under the key, or null when there are none. */
    public synchronized byte[] get(String key) {
        File file = new File(dir, key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            // A single read may return fewer bytes than asked, so the loop repeats until the array
            // is full or the stream ends.
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } catch (IOException e) {
            // A read failure is treated the same as a missing key.
            return null;
        }
    }

    public synchronized void put(String key, byte[] bytes) {
        // When the folder is missing and cannot be created, the value is dropped silently.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // FileOutputStream truncates an existing file, so putting a key again replaces its old
        // bytes.
        try (OutputStream out = new FileOutputStream(new File(dir, key))) {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
