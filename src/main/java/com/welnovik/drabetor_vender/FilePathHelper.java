package com.welnovik.drabetor_vender;

import android.content.Context;
import android.net.Uri;

import com.welnovik.drabetor_vender.Helper.FilePathResolver;

/** The path of a picked document (see {@link FilePathResolver}). */
public class FilePathHelper {
    public static String getPath(Context context, Uri uri) {
        return FilePathResolver.getPathApi19(context, uri);
    }
}
