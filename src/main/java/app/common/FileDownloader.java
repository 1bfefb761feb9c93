/*
 * Downloads a URL with OkHttp and reports start, percent progress, final location and errors to a
 * DownloadListener2. download starts a thread that enqueues an asynchronous call, so every
 * listener callback runs on an OkHttp worker thread, not the main thread. A 301 or 302 response
 * restarts the process at the new location with the same listener. On Android Q and later the
 * bytes go to a MediaStore Downloads entry; otherwise they go to a file in the given directory.
 */
package app.common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.fenterex.app.librarycore.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.blankj.utilcode.util.TimeUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileDownloader {

    public final OkHttpClient client;
    public static FileDownloader instance;

    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int status = msg.what;
        }
    };

    /**
     * Callbacks for one download: onStart just before the body is read, onProgress with 0 to 100
     * when the length is known, then onSuccess with the saved location or onError.
     */
    public interface DownloadListener2 {
        void onStart();

        void onProgress(int currentLength);

        void onSuccess(String path);

        void onError(Exception e);
    }

    public FileDownloader() {
        client = new OkHttpClient();
    }

    public static FileDownloader getInstance() {
        // Lazily creates one shared instance, which owns its own OkHttpClient.
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public void download(final String url, final String dirPath, final String fileName, final DownloadListener2 listener) {
        new Thread(() -> doDownload(url, listener, dirPath, fileName)).start();
    }

    private void doDownload(final String url, final DownloadListener2 listener, String dirPath, String fileName) {
        Request request = new Request.Builder().url(url)
                .addHeader("Accept-Encoding", "identity")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure( Call call, IOException e) {
                listener.onError(e);
            }

            @Override
            public void onResponse( Call call,  Response response) throws IOException {
                // For 301 or 302, a new download is started from the Location header resolved
                // against the call's request URL, and this response is closed without being read.
                if (response.code() == 301 || response.code() == 302) {
                    String location = response.header("Location");
                    response.close();
                    // resolve returns null for a Location that cannot form a valid URL, and that
                    // case is reported as an error instead of being followed.
                    if (location == null || call.request().url().resolve(location) == null) {
                        listener.onError(new IOException("Redirect without a valid location"));
                        return;
                    }
                    // Each hop starts a fresh thread and call. dirPath and fileName carry over, so
                    // the saved name does not follow the redirected URL.
                    download(call.request().url().resolve(location).toString(), dirPath, fileName, listener);
                    return;
                }

                InputStream is = null;
                byte[] buf = new byte[2048];
                OutputStream fos = null;
                try {
                    // onStart fires only for a non-redirect response and before any storage is
                    // opened, so an error raised after this point comes after onStart.
                    listener.onStart();
                    is = response.body().byteStream();
                    // contentLength is -1 when the server sends no length. In that case no
                    // progress is reported, only success or error.
                    long total = response.body().contentLength();
                    long sum = 0;
                    String filePath = "";
                    ContentResolver cr = BaseApplication.getApplication().getContentResolver();
                    Uri downloadUri = null;
                    // On Q and later the file is written through MediaStore under
                    // Downloads/com.renvenia.zhongxinvideo, and dirPath is not used. If insert
                    // returns null, the code falls back to dirPath.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Downloads.DATE_TAKEN, System.currentTimeMillis());
                        values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
                        // The MIME type is fixed to the APK package type for every download.
                        values.put(MediaStore.Downloads.MIME_TYPE, "application/vnd.android.package-archive");
                        values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + File.separator + "com.renvenia.zhongxinvideo");
                        downloadUri = cr.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                    }
                    if(downloadUri!=null){
                        filePath=downloadUri.toString();
                        fos=cr.openOutputStream(downloadUri);
                    }else {
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File file=new File(dir,fileName);
                        // An existing file with the same name is deleted and recreated, so the
                        // download never appends to old bytes.
                        if(file.exists()){
                            file.delete();
                        }
                        file.createNewFile();
                        filePath= file.getAbsolutePath();
                        fos = new FileOutputStream(file);
                    }
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // The percent is computed in float and truncated: 1536 of 2048 bytes
                            // gives 75. Reads come in chunks of up to 2048 bytes, so the same
                            // percent can be reported several times.
                            listener.onProgress((int) (sum * 1.0f / total * 100));
                        }
                    }
                    fos.flush();
                    // filePath is the content URI string on the MediaStore path and an absolute
                    // file path otherwise.
                    listener.onSuccess(filePath);
                } catch (Exception e) {
                    listener.onError(e);
                } finally {
                    // Close failures are ignored, so they do not turn a reported success into an
                    // error.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }

            }
        });
    }


}
