/*
 * Stand-in for AgentWeb's Downloader 4.1.x (com.download.library:Downloader), which no registry
 * serves:
 * a download request; enqueue fetches the url into the target (a directory takes the name the
 * server or the url gives) on a worker thread, retrying as set, and reports on the main thread.
 */
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResourceRequest<T extends DownloadTask> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final DownloadTask mDownloadTask = new DownloadTask();
    private final Context mContext;

    private ResourceRequest(Context context) {
        mContext = context;
    }

    static ResourceRequest with(Context context) {
        return new ResourceRequest(context);
    }

    public ResourceRequest url(String url) {
        mDownloadTask.mUrl = url;
        return this;
    }

    public ResourceRequest target(File target) {
        mDownloadTask.mTarget = target;
        return this;
    }

    public ResourceRequest quickProgress() {
        mDownloadTask.mQuickProgress = true;
        return this;
    }

    /**
     * This stub stores the flag but never reads it, so no notification appears, unlike the
     * library, which shows download progress in a notification when the indicator is enabled.
     */
    public ResourceRequest setEnableIndicator(boolean enableIndicator) {
        mDownloadTask.mEnableIndicator = enableIndicator;
        return this;
    }

    /**
     * The flag set here is never read in this stub, so nothing is opened after a download, whereas
     * the library opens the finished file itself.
     */
    public ResourceRequest autoOpenIgnoreMD5() {
        mDownloadTask.mAutoOpen = true;
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        mDownloadTask.mRetry = Math.max(0, retry);
        return this;
    }

    public ResourceRequest setBlockMaxTime(long blockMaxTime) {
        mDownloadTask.mBlockMaxTime = blockMaxTime;
        return this;
    }

    public ResourceRequest setUserAgent(String userAgent) {
        mDownloadTask.mUserAgent = userAgent;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        final DownloadTask task = mDownloadTask;
        new Thread(() -> {
            Throwable error = null;
            File saved = null;
            for (int attempt = 0; attempt <= task.mRetry && saved == null; attempt++) {
                try {
                    saved = download(task, listener);
                    error = null;
                } catch (IOException e) {
                    error = e;
                }
            }
            final Throwable result = error;
            final File file = saved;
            // This stub ignores the boolean that onResult returns; in the library, returning true
            // tells it the listener has handled the result.
            MAIN.post(() -> listener.onResult(result, file != null ? Uri.fromFile(file) : null, task.mUrl, task));
        }, "downloader").start();
    }

    private File download(DownloadTask task, DownloadListenerAdapter listener) throws IOException {
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = (HttpURLConnection) new URL(task.mUrl).openConnection();
        connection.setConnectTimeout(30000);
        connection.setReadTimeout((int) Math.min(Integer.MAX_VALUE, task.mBlockMaxTime));
        if (task.mUserAgent != null && !task.mUserAgent.isEmpty()) {
            connection.setRequestProperty("User-Agent", task.mUserAgent);
        }
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            String disposition = connection.getHeaderField("Content-Disposition");
            String mimetype = connection.getContentType();
            long length = connection.getContentLengthLong();
            File file = target(task, disposition);
            MAIN.post(() -> listener.onStart(task.mUrl, task.mUserAgent, disposition, mimetype, length, task));
            File parent = file.getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("can't make " + parent);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long loaded = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    loaded += n;
                    final long now = loaded;
                    MAIN.post(() -> listener.onProgress(task.mUrl, now, length, SystemClock.elapsedRealtime() - start));
                }
            }
            task.mTarget = file;
            return file;
        } finally {
            connection.disconnect();
        }
    }

    private static File target(DownloadTask task, String disposition) {
        File target = task.mTarget;
        if (target != null && !target.isDirectory() && target.getName().contains(".")) {
            return target;
        }
        String name = null;
        if (disposition != null) {
            Matcher m = Pattern.compile("filename=\"?([^\";]+)").matcher(disposition);
            if (m.find()) {
                name = m.group(1);
            }
        }
        if (name == null) {
            String path = Uri.parse(task.mUrl).getLastPathSegment();
            name = path != null && !path.isEmpty() ? path : String.valueOf(task.mUrl.hashCode());
        }
        return new File(target != null ? target : new File(System.getProperty("java.io.tmpdir")), name);
    }
}
