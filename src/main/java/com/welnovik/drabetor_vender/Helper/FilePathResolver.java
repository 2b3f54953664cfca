package com.welnovik.drabetor_vender.Helper;

import android.content.Context;
import android.net.Uri;

import com.welnovik.drabetor_vender.Utils.FileUtils;

/** Turns a picked file's Uri into a file path, under the names the driver form calls (see {@link FileUtils}). */
public class FilePathResolver {
    public static String getPathApi19(Context context, Uri uri) {
        return FileUtils.getPath(context, uri);
    }

    public static String getPathApi11To18(Context context, Uri uri) {
        return getPathApi19(context, uri);
    }

    public static String getPathBelowApi11(Context context, Uri uri) {
        return getPathApi19(context, uri);
    }
}
