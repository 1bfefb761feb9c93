/*
 * Downloads a file through a process-wide singleton that holds one OkHttp client, a main-looper
 * handler and the current call. download cancels the previous call, then streams the response into
 * a ".tmp" file beside the target. It deletes any existing target and renames the temp file over
 * it only after the whole body is written. Every listener callback is posted to the main thread.
 * Progress is posted only when the whole percent changes.
 */
package com.th.kjjl.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file at a time over OkHttp into a given file; progress and the result are handed
 * to the listener on the main thread.
 */
public class DownLoadUtils {
    private static DownLoadUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only the most recent call is kept. cancel() acts on it, so starting a new download stops the
     * one before.
     */
    private Call call;

    public static synchronized DownLoadUtils getInstance() {
        if (instance == null) {
            instance = new DownLoadUtils();
        }
        return instance;
    }

    public void download(String url, File file, DownLoadListener listener) {
        // The earlier download's listener still gets its own OnFailure ("已取消") once that call
        // notices the cancel.
        cancel();
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // After cancel(), c.isCanceled() is true, so the listener gets the cancel text
                // instead of the IO message. String.valueOf turns a null message into "null".
                handler.post(() -> listener.OnFailure(c.isCanceled() ? "已取消" : String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        handler.post(() -> listener.OnFailure("下载失败:" + response.code()));
                        return;
                    }
                    // contentLength is -1 when the server sends no length. getProgress then
                    // reports 0 for the whole download.
                    long total = body.contentLength();
                    File tmp = new File(file.getPath() + ".tmp");
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        long done = 0;
                        // Starts at -1 so the first chunk always posts, even at 0%.
                        int last = -1;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            // A new ProgressInfo per chunk, so each posted lambda keeps its own
                            // counts while the loop runs on.
                            ProgressInfo info = new ProgressInfo(done, total);
                            // Example: a 100 MB body read in 8192-byte chunks takes about 12,800
                            // reads but posts at most 101 times (0 to 100).
                            if (info.getProgress() != last) {
                                last = info.getProgress();
                                handler.post(() -> listener.progress(info));
                            }
                        }
                    }
                    // The old file is removed first because File.renameTo may fail onto an
                    // existing target on some platforms.
                    if (file.exists()) {
                        file.delete();
                    }
                    if (!tmp.renameTo(file)) {
                        throw new IOException("rename " + tmp + " failed");
                    }
                    handler.post(listener::OnSuccess);
                } catch (IOException e) {
                    handler.post(() -> listener.OnFailure(c.isCanceled() ? "已取消" : String.valueOf(e.getMessage())));
                }
            }
        });
    }

    /**
     * Stops the running download, if any; its listener then gets OnFailure.
     */
    public void cancel() {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    public static class ProgressInfo {
        private final long current;
        private final long total;

        public ProgressInfo(long current, long total) {
            this.current = current;
            this.total = total;
        }

        /**
         * Percent done, 0 to 100; 0 while the size is unknown.
         */
        public int getProgress() {
            // Example: 4096 of 8192 bytes gives 409600 / 8192 = 50. The long arithmetic keeps
            // current * 100 from overflowing int.
            return total <= 0 ? 0 : (int) (current * 100 / total);
        }
    }

    public interface DownLoadListener {
        void OnSuccess();

        void OnFailure(String error);

        void progress(ProgressInfo progressInfo);
    }
}
