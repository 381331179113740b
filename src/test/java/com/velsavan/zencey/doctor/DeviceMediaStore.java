/*
 * Acts as the media store provider: each insert creates a numbered cache file, and a later query
 * or delete by the returned URI works on that same file.
 */
package com.velsavan.zencey.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store for the tests (Robolectric has none): a picture inserted gets a file
 * in the app's cache, written through the content resolver, and a query answers its path (DATA).
 */
public class DeviceMediaStore extends ContentProvider {

    /**
     * Index i holds the file with id i + 1. Entries are never removed, so ids stay stable after a
     * delete.
     */
    private final List<File> files = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The incoming URI and values are ignored. The first insert makes media1.jpg with id 1,
        // the second media2.jpg with id 2.
        File file = new File(getContext().getCacheDir(), "media" + (files.size() + 1) + ".jpg");
        files.add(file);
        Uri inserted = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size());
        // What the picture's writer writes goes into the file.
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(inserted, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return inserted;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Always one row with a single DATA column, whatever projection or selection is asked for.
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Files.FileColumns.DATA});
        cursor.addRow(new Object[]{file(uri).getAbsolutePath()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports one row updated without changing any file.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The file stays listed after a delete, so its id is not reused.
        return file(uri).delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    private File file(Uri uri) {
        // Ids start at 1, so id 1 maps to index 0. An id never handed out throws
        // IndexOutOfBoundsException.
        return files.get((int) ContentUris.parseId(uri) - 1);
    }
}
