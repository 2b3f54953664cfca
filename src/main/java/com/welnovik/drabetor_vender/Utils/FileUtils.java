package com.welnovik.drabetor_vender.Utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** The local file behind a picked document: a file: URI's path, or a content: URI copied into the cache. */
public class FileUtils {
    public static String getPath(Context context, Uri uri) {
        // A null URI gives null. A URI without a scheme is taken as a plain path.
        if (uri == null || "file".equals(uri.getScheme()) || uri.getScheme() == null) {
            return uri == null ? null : uri.getPath();
        }
        // The copy is named after the URI's last segment, so a later pick with the same name
        // overwrites it.
        File file = new File(context.getCacheDir(), new File(uri.getLastPathSegment()).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            // Null on any failure to open, read or write.
            return null;
        }
    }
}
