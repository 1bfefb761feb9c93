package downloadui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Uris and types of local files that are handed to other apps (open a document, send a file).
 * From Android 7 on a file goes out as a content uri of the app's file provider (the authority
 * the update dialog uses too), readable by the receiving app; before that as a file uri.
 */
public class FileUriHelper {

    static final String AUTHORITY = "com.renvenia.zhongxinvideo.provider";

    public static Uri getUri(Context context, Intent intent, File file) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }

    public static Uri getUriForFile(Context context, Intent intent, File file) {
        return getUri(context, intent, file);
    }

    public static Uri getFileUri(Context context, Intent intent, File file) {
        return getUri(context, intent, file);
    }

    /**
     * The MIME type of a path by its extension, or a wildcard type when it has none that is known.
     */
    public static String getMimeType(String path) {
        String type = null;
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot >= 0 && dot < path.length() - 1) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(path.substring(dot + 1).toLowerCase(Locale.ROOT));
        }
        return type != null ? type : "*/*";
    }
}
