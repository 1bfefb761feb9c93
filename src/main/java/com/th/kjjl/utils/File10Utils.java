package com.th.kjjl.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File places and file helpers that follow the Android 10 (Q) storage rules: from Q on, files go
 * to the app's own external folders; before Q, to folders on shared storage.
 */
public class File10Utils {
    /**
     * Where pictures are saved before Android 10.
     */
    public static final String FILE_IMAGE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/kjjl/image/";

    /**
     * Request code of the file chooser opened by {@link #selectFile(Context)}.
     */
    public static final int REQUEST_SELECT_FILE = 1010;

    private static final String SELECT_CACHE = "select";

    public static boolean isVersionGreaterThanQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static String getVideoDirPath(Context context) {
        return dir(context, Environment.DIRECTORY_MOVIES);
    }

    public static String getDocumentDirPath(Context context) {
        return dir(context, Environment.DIRECTORY_DOCUMENTS);
    }

    public static String getImageDirPath(Context context) {
        return dir(context, Environment.DIRECTORY_PICTURES);
    }

    private static String dir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * Upper-case hex MD5 of the text.
     */
    public static String MD5(String text) {
        return md5(text).toUpperCase();
    }

    /**
     * Lower-case hex MD5 of the text.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The last segment of a path or URL, without its query.
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String name = url;
        int q = name.indexOf('?');
        if (q >= 0) {
            name = name.substring(0, q);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }

    /**
     * The extension of a file name, path or URL ("pdf" for ".../a.pdf"); "" when it has none.
     */
    public static String getFileType(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * The name a downloaded picture is saved under: the MD5 of its URL with the URL's extension.
     */
    public static String getImageName(String url) {
        String type = getFileType(url);
        return md5(url) + "." + (TextUtils.isEmpty(type) ? "png" : type);
    }

    public static String getImagePath(Context context, String url) {
        String dir = isVersionGreaterThanQ() ? getImageDirPath(context) : FILE_IMAGE;
        return dir + getImageName(url);
    }

    /**
     * Downloads the picture at url to {@link #getImagePath(Context, String)}.
     */
    public static void saveImg(Context context, DownLoadUtils downLoadUtils, String url,
                               DownLoadUtils.DownLoadListener listener) {
        downLoadUtils.download(url, new File(getImagePath(context, url)), listener);
    }

    /**
     * Copies a picture of the app's own folder into the shared Pictures collection, so that the
     * gallery shows it. Returns false when it could not be copied.
     */
    public static boolean copyPrivateImgToCommon(Context context, String path, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + ("jpg".equalsIgnoreCase(getFileType(name)) ? "jpeg" : getFileType(name)));
        if (isVersionGreaterThanQ()) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (InputStream in = new FileInputStream(path); OutputStream out = resolver.openOutputStream(uri)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            LogUtil.e("copyPrivateImgToCommon: " + e);
            resolver.delete(uri, null, null);
            return false;
        }
    }

    /**
     * Opens the system file chooser; the chosen file comes back to the activity's
     * onActivityResult as the intent's data.
     */
    public static void selectFile(Context context) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_SELECT_FILE);
    }

    /**
     * Copies the content behind a chosen uri into the app's cache and returns the copy's path
     * (null when it can't be read). A file uri gives its own path.
     */
    public static String uriToFile(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + "";
        }
        name = new File(name).getName();
        File dir = new File(context.getCacheDir(), SELECT_CACHE);
        dir.mkdirs();
        File file = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e("uriToFile: " + e);
            return null;
        }
    }

    /**
     * Deletes the copies that {@link #uriToFile(Context, Uri)} left in the cache.
     */
    public static void clearCache(Context context) {
        File[] files = new File(context.getCacheDir(), SELECT_CACHE).listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }
}
