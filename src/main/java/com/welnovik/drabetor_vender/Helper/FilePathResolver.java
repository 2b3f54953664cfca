package com.welnovik.drabetor_vender.Helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Turns a picked file's Uri into a file path. */
public class FilePathResolver {
    public static String getPathApi19(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String[] columns = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(columns[0]));
            }
        }
        return uri.getPath();
    }

    public static String getPathApi11To18(Context context, Uri uri) {
        return getPathApi19(context, uri);
    }

    public static String getPathBelowApi11(Context context, Uri uri) {
        return getPathApi19(context, uri);
    }
}
