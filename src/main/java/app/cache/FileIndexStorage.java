/*
 * Keeps the media cache index in a single file and rewrites the whole file whenever anything
 * changed. onUpdate and onRemove only set the changed flag, and storeIncremental calls storeFully
 * when that flag is set. load and storeFully clear the flag only after finishing without an
 * exception.
 */
package app.cache;

import android.util.SparseArray;

import app.callaudio.CallAudioRouter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The media cache index kept in one file: a version, the entry count, then each entry's id, key
 * and metadata. Every change rewrites the whole file.
 */
public final class FileIndexStorage implements IndexStorage {
    /**
     * load throws IOException before reading any entries when the file's first int differs from
     * this value.
     */
    public static final int VERSION = 2;
    public final File file;
    public boolean changed;

    public FileIndexStorage(File file) {
        this.file = file;
    }

    /**
     * The uid is ignored; the location comes only from the file given to the constructor.
     */
    @Override
    public void initialize(long uid) {
    }

    @Override
    public boolean exists() {
        return file.exists();
    }

    @Override
    public void delete() {
        file.delete();
    }

    @Override
    public void load(HashMap content, SparseArray idToKey) throws IOException {
        try (DataInputStream input = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            if (input.readInt() != VERSION) {
                throw new IOException("Unsupported cache index version");
            }
            int count = input.readInt();
            for (int i = 0; i < count; i++) {
                int id = input.readInt();
                // readUTF and writeUTF use modified UTF-8 with a two-byte length, so writeUTF
                // throws for a key longer than 65535 encoded bytes.
                String key = input.readUTF();
                CacheBucket bucket = new CacheBucket(id, key, CallAudioRouter.readEntries(input));
                content.put(key, bucket);
                idToKey.put(id, key);
            }
        }
        changed = false;
    }

    @Override
    public void storeFully(HashMap content) throws IOException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (DataOutputStream output = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
            output.writeInt(VERSION);
            output.writeInt(content.size());
            for (Object value : content.values()) {
                CacheBucket bucket = (CacheBucket) value;
                output.writeInt(bucket.id);
                output.writeUTF(bucket.key);
                CallAudioRouter.writeEntries(bucket.metadata, output);
            }
        }
        // Stays true if writing throws, so the next incremental store attempts the full rewrite
        // again.
        changed = false;
    }

    @Override
    public void storeIncremental(HashMap content) throws IOException {
        if (changed) {
            storeFully(content);
        }
    }

    @Override
    public void onUpdate(CacheBucket bucket) {
        changed = true;
    }

    @Override
    public void onRemove(CacheBucket bucket, boolean neverStored) {
        changed = true;
    }
}
