/*
 * Downloads one file over HTTP into local storage, resuming from whatever bytes are already on
 * disk, and reports each state change to a listener on the main thread. run blocks on the network:
 * a first GET learns the length and fills in missing video or resource sizes, then a second GET
 * with a Range header fetches the rest into a RandomAccessFile. The integer task status doubles as
 * the Handler message code, so one number drives both the stored record and the callback chosen.
 * pause and cancel only change that status, and the read loop checks it after every chunk to
 * decide whether to stop.
 */
package com.th.kjjl.utils.download.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.th.kjjl.db.daomanager.ResDaoManager;
import com.th.kjjl.db.daomanager.VideoDaoManager;
import com.th.kjjl.db.entity.ResEntity;
import com.th.kjjl.db.entity.TaskEntity;
import com.th.kjjl.db.entity.VideoEntity;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.download.DownLoadClient;
import com.th.kjjl.utils.download.utils.FileUtils;
import com.th.kjjl.utils.download.utils.TaskUtils;

import app.account.LoginUtil;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class Task implements Runnable {

    /**
     * Holds the URL, save path, sizes and status; the status codes 1 to 9 written here match the
     * Handler cases below.
     */
    private TaskEntity          mTaskEntity;
    /**
     * May be null at any time; each Handler branch checks it before calling.
     */
    private TaskListener        mDownLoadTaskListener;
    /**
     * Shared client from DownLoadClient; setClient must run before run() for both requests to use
     * a replacement.
     */
    private OkHttpClient        mClient = DownLoadClient.getInstance().getOkHttpClient();
    //上次下载长度
    private long                lastDownloadLength = 0;
    //当前下载长度
    private long                curDownloadLength = 0;
    /**
     * Start of the window used for the speed estimate; reset by init, queue and pause, and by run
     * when resuming.
     */
    private long                lastRefreshUiTime;
    /**
     * Last whole percent written to the database; set back to 0 only when a download finishes.
     */
    private int                 lastProgress;
    //网速
    private long                lastNetSpeed;
    /**
     * Read once at construction and used as the key, with the bean id, for the video and resource
     * size lookups.
     */
    private String              user_id = LoginUtil.getUserId();

    /**
     * Supplies the random threshold that decides whether the shown speed is held at its previous
     * value.
     */
    Random random = new Random();

    /**
     * 构造器
     *
     * @param taskEntity TaskEntity
     */
    public Task(TaskEntity taskEntity) {
        this.mTaskEntity = taskEntity;
    }

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whatever thread sent
     * the message.
     */
    private Handler             mHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (mDownLoadTaskListener != null)
                        mDownLoadTaskListener.onQueue(Task.this);
                    break;
                case 2:
                    if (mDownLoadTaskListener != null)
                        mDownLoadTaskListener.onConnecting(Task.this);
                    break;
                case 3:
                    // Only status 3 carries a DownloadProgress; the error cases carry an Integer
                    // response code, or -1 when no HTTP code applies.
                    DownloadProgress downloadProgress = (DownloadProgress) msg.obj;
                    if (mDownLoadTaskListener != null)
                        mDownLoadTaskListener.onDownloading(Task.this, downloadProgress);
                    break;
                case 4:
                    if (mDownLoadTaskListener != null)
                        mDownLoadTaskListener.onPause(Task.this);
                    break;
                case 5:
                    if (mDownLoadTaskListener != null)
                        mDownLoadTaskListener.onCancel(Task.this);
                    break;
                case 6:
                    int responseCode = (int) msg.obj;
                    if (mDownLoadTaskListener != null)
                        mDownLoadTaskListener.onError(responseCode, Task.this, 6);
                    break;
                case 7:
                    int responseCode404 = (int) msg.obj;
                    if (mDownLoadTaskListener != null)
                        mDownLoadTaskListener.onError(responseCode404, Task.this, 7);
                    break;
                case 8:
                    int responseCode416 = (int) msg.obj;
                    if (mDownLoadTaskListener != null)
                        mDownLoadTaskListener.onError(responseCode416, Task.this, 8);
                    break;
                case 9:
                    // Runs on the main thread: the record is marked complete and then deleted
                    // before the listener hears of the finish.
                    TaskUtils.complete( mTaskEntity );
                    TaskUtils.delete( mTaskEntity );
                    if (mDownLoadTaskListener != null)
                        mDownLoadTaskListener.onFinish(Task.this);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void run() {
        // Without an id or URL there is nothing to store or fetch, so the task ends silently with
        // no message.
        if (mTaskEntity == null || TextUtils.isEmpty( mTaskEntity.getTaskId() ) || TextUtils.isEmpty( mTaskEntity.getDownloadUrl() )) {
            return;
        }
        RandomAccessFile randomAccessFile = null;
        InputStream inputStream = null;
        BufferedInputStream bis = null;
        Response response = null;
        try {
            // Probe request: only the status and content length are used, and the body is closed
            // unread.
            Request request = new Request.Builder().url( mTaskEntity.getDownloadUrl() ).build();
            response = mClient.newCall( request ).execute();
            // Any code other than exactly 200 ends the task with status 7; for example a 404 sends
            // message 7 carrying 404.
            if (response.code() != HttpURLConnection.HTTP_OK) {
                mTaskEntity.setTaskStatus( 7 );
                //通知监听器下载状态更新
                sendHandlerMessage( response.code(), 7 );
                response.close();
                return;
            }
            // OkHttp reports -1 when the length is unknown, which falls into the length check
            // further down.
            long contentLength = 0;
            if (response.body() != null) {
                contentLength = response.body().contentLength();
            }

            //关闭资源
            response.close();

            LogUtil.e("文件总大小>>"+contentLength + "," + (contentLength / 1024 / 1024) +"M");
            //根据 type 更新视频/资料的大小
            int type = mTaskEntity.getTaskType();
            if (type == 1) {
                VideoEntity videoEntity = VideoDaoManager.instance().get( user_id,mTaskEntity.getBeanId() );
                if (videoEntity != null && videoEntity.getSize() == 0) {
                    // Whole megabytes with integer division, so 5,500,000 bytes gives 5; only
                    // filled when no size is stored yet.
                    videoEntity.setSize( (int) (contentLength /1024/1024) );
                    VideoDaoManager.instance().update( videoEntity );
                }
            }
            if (type == 2) {
                ResEntity resEntity = ResDaoManager.instance().get( user_id,mTaskEntity.getBeanId() );
                if (resEntity!= null && resEntity.getSize() == 0) {
                    // Resource sizes keep the fractional megabyte value, formatted by
                    // TextUtil.getSizeTow.
                    resEntity.setSize(TextUtil.getSizeTow( contentLength / 1024f/1024f ));
                    ResDaoManager.instance().update( resEntity );
                }
            }

            // The size updates above run first, so an unknown length still reaches them before the
            // task fails with status 7.
            if (contentLength <= 0) {
                mTaskEntity.setTaskStatus( 7 );
                //通知监听器下载状态更新
                sendHandlerMessage( -1, 7 );
                return;
            }

            mTaskEntity.setTotalSize( contentLength );

            String fileDir = mTaskEntity.getSaveDirPath();
            // A default directory chosen by task type is stored back on the entity so later runs
            // write to the same place.
            if (TextUtils.isEmpty( fileDir )) {
                fileDir = FileUtils.getDefaultFilePath( DownLoadClient.getInstance().getContext(), mTaskEntity.getTaskType() );
                mTaskEntity.setSaveDirPath( fileDir );
            }
            File file = new File( fileDir );
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    // Caught below and reported as status 8.
                    throw new FileNotFoundException( "save dir path not created" );
                }
            }

            String fileName = mTaskEntity.getSaveFileName();

            if (TextUtils.isEmpty( fileName )) {
                fileName = FileUtils.getFileNameFromUrl(mTaskEntity.getTaskType(), mTaskEntity.getBeanId(), mTaskEntity.getDownloadUrl()  );
                mTaskEntity.setSaveFileName( fileName );
            }

            File targetFile = new File( fileDir, fileName );
            // Opening in "rwd" mode creates the file if absent, and its existing length is the
            // resume point.
            randomAccessFile = new RandomAccessFile( targetFile, "rwd" );
            mTaskEntity.setTaskStatus( 2 );

            //通知监听器下载状态更新
            sendHandlerMessage( 0, 2 );

            long randomAccessFileLength = randomAccessFile.length();
            long completedSize = mTaskEntity.getCompletedSize();
            LogUtil.e("randomAccessFileLength[" + randomAccessFileLength + "],completedSize[" + completedSize + "]");
            // The file length decides where to resume, not the stored count. If the entity says
            // 3,000,000 but the file holds 2,800,000, completedSize becomes 2,800,000. A file
            // already equal to the content length is reported finished without a second request.
            if (randomAccessFileLength != contentLength) {
                lastDownloadLength = completedSize;
                lastRefreshUiTime = System.currentTimeMillis();
                if (randomAccessFileLength != completedSize) {
                    mTaskEntity.setCompletedSize( randomAccessFileLength );
                    completedSize = randomAccessFileLength;
                }
            } else {
                LogUtil.e("下载完成>>" + randomAccessFileLength +"," + contentLength);
                lastProgress = 0;
                //通知监听器下载状态更新
                sendHandlerMessage( 0, 9 );
                return;
            }

            //把下载任务加入数据库
            TaskUtils.insert( mTaskEntity );

            // Asks only for bytes from the resume point onward, and seek makes the writes append
            // at that same offset.
            Request httpRequest = new Request.Builder().url( mTaskEntity.getDownloadUrl() ).addHeader( "RANGE", "bytes=" + randomAccessFileLength + "-" ).build();
            randomAccessFile.seek( randomAccessFileLength );
            Response httpResponse = mClient.newCall( httpRequest ).execute();
            // Codes outside 200 to 299 end the task: 403 and 404 map to status 7, and all others
            // to status 6. A 416 also zeroes both sizes and deletes the record after the message
            // is sent.
            if (!httpResponse.isSuccessful()) {
                if (httpResponse.code() == 403 || httpResponse.code() == 404) {
                    //通知监听器下载状态更新
                    LogUtil.e("response>>"+ httpResponse.code() +":" + httpResponse.message());
                    mTaskEntity.setTaskStatus( 7 );
                    TaskUtils.update( mTaskEntity );
                    sendHandlerMessage( httpResponse.code(), 7 );
                } else {
                    //通知监听器下载状态更新
                    LogUtil.e("response>>"+ httpResponse.code() +":" + httpResponse.message());
                    mTaskEntity.setTaskStatus( 6 );
                    TaskUtils.update( mTaskEntity );
                    sendHandlerMessage( httpResponse.code(), 6 );
                    //请求范围无效，重置进度并删除任务
                    if (httpResponse.code() == 416) {
                        mTaskEntity.setTotalSize( 0 );
                        mTaskEntity.setCompletedSize( 0 );
                        TaskUtils.delete(mTaskEntity);
                    }
                }
                httpResponse.close();
                return;
            }
            ResponseBody responseBody = httpResponse.body();
            // Returns with the status still 2 and sends no message; the finally block closes the
            // file.
            if (responseBody == null) {
                return;
            }
            inputStream = responseBody.byteStream();
            bis = new BufferedInputStream( inputStream );

            byte[] b = new byte[ 1024 * 16 ];

            //仅在连接状态下开始读取数据
            if (mTaskEntity.getTaskStatus() == 2) {

                mTaskEntity.setTaskStatus( 3 );
                TaskUtils.update( mTaskEntity );
                sendHandlerMessage( new DownloadProgress( contentLength, completedSize, 0 ), 3 );

                while (true) {
                    int readSize = bis.read( b );
                    // Stops at end of stream, or as soon as pause (4) or cancel (5) changes the
                    // status; bytes already written stay for a later resume.
                    if (readSize == -1 || mTaskEntity.getTaskStatus() != 3) {
                        break;
                    }
                    lastDownloadLength += readSize;
                    curDownloadLength += readSize;
                    long curTime = System.currentTimeMillis();
                    // Elapsed time is floored to whole seconds, and anything under one second
                    // counts as 1 to avoid dividing by zero. For example, 3,000,000 bytes after
                    // 2.7 s gives 2 s and a speed of 1,500,000 bytes per second.
                    long intervalTime = (curTime - lastRefreshUiTime) / 1000;
                    if(intervalTime == 0){
                        intervalTime = intervalTime + 1;
                    }
                    //当前网速
                    long netSpeed =  curDownloadLength / intervalTime;
                    // Holds the previous speed unless it moved by at least a random 10 to 50
                    // thousand bytes per second. From 1,500,000 to 1,520,000 is a change of 20, so
                    // with a threshold of 30 the shown value stays 1,500,000.
                    if (Math.abs(netSpeed-lastNetSpeed)/1000<((random.nextInt(5) + 1) * 10)) {
                        netSpeed = lastNetSpeed;
                    }
                    lastNetSpeed = netSpeed;

                    randomAccessFile.write( b, 0, readSize );
                    completedSize += readSize;
                    mTaskEntity.setCompletedSize( completedSize );

                    //通知监听器下载进度更新
                    sendHandlerMessage( new DownloadProgress( contentLength, completedSize, netSpeed ), 3 );
                    //进度每增加1%更新一次数据库
                    int settingProgress = (int) ((completedSize * 100) / contentLength);
                    if (settingProgress > lastProgress ) {
                        LogUtil.e("更新下载进度>>"+ mTaskEntity.getTaskId() + "," +completedSize);
                        TaskUtils.update( mTaskEntity );
                        lastProgress = settingProgress;
                    }
                    // Message 9 makes the Handler complete and delete the record; the streams are
                    // closed in finally.
                    if(completedSize >= contentLength){
                        //重置进度
                        lastProgress = 0;
                        LogUtil.e("下载完成>>"+completedSize + "," + contentLength);
                        //通知监听器下载状态更新
                        sendHandlerMessage( 0, 9 );
                        httpResponse.close();
                        break;
                    }
                }
            } else {
                // Streams are closed here and again in finally; close skips nulls and only prints
                // errors.
                close( bis, inputStream, randomAccessFile );
            }
        } catch (FileNotFoundException e) {
            LogUtil.e("FileNotFoundException>>"+ e.getMessage());
            mTaskEntity.setTaskStatus( 8 );
            TaskUtils.update( mTaskEntity );
            //通知监听器下载状态更新
            sendHandlerMessage( -1, 8 );
            e.printStackTrace();
        } catch (SocketTimeoutException e) {
            LogUtil.e("SocketTimeoutException>>"+ e.getMessage());
            mTaskEntity.setTaskStatus( 6 );
            TaskUtils.update( mTaskEntity );
            //通知监听器下载状态更新
            sendHandlerMessage( -1, 6 );
            e.printStackTrace();
        } catch (IOException e) {
            LogUtil.e("IOException>>"+ e.getMessage());
            mTaskEntity.setTaskStatus( 6 );
            TaskUtils.update( mTaskEntity );
            //通知监听器下载状态更新
            sendHandlerMessage( -1, 6 );
            e.printStackTrace();
        } finally {
            LogUtil.e("finally>>");
            // Runs on every exit, including the early returns, so the file and streams opened
            // above are always closed.
            close( bis, inputStream, randomAccessFile );
        }
    }

    /**
     * 更新下载进度的接口回调，确保使用Handler发送消息在主线程中，回调到主UI线程中
     * @param obj 消息内容
     * @param taskStatus 任务状态
     */
    public void sendHandlerMessage(Object obj, int taskStatus) {
        Message message = new Message();
        // The status becomes the message code, so the status number alone selects the Handler
        // branch.
        message.what = taskStatus;
        message.obj = obj;
        mHandler.sendMessage( message );
    }

    /**
     * 实时下载进度
     */
    public class DownloadProgress {
        public DownloadProgress(long total, long complete, long netWorkSpeed) {
            this.total = total;
            this.complete = complete;
            this.netSpeed = netWorkSpeed;
        }

        private long total;
        private long complete;
        /**
         * Bytes per second, possibly held at its earlier value by the smoothing in run.
         */
        private long netSpeed;

        public long getComplete() {
            return complete;
        }

        public long getNetSpeed() {
            return netSpeed;
        }

        public long getTotal() {
            return total;
        }

        public void setComplete(long complete) {
            this.complete = complete;
        }

        public void setNetSpeed(long netSpeed) {
            this.netSpeed = netSpeed;
        }

        public void setTotal(long total) {
            this.total = total;
        }
    }

    /**
     * 获取这个任务的实体
     *
     * @return TaskEntity
     */
    public TaskEntity getTaskEntity() {
        return mTaskEntity;
    }

    /**
     * 设置此任务的OkHttpClient,针对不同的任务执行不同的OkhttpClient，可动态设置
     * OkHttpClient
     *
     * @param OkHttpClient OkHttpClient
     */
    public void setClient(OkHttpClient OkHttpClient) {
        this.mClient = OkHttpClient;
    }

    /**
     * 关闭IO流
     *
     * @param Closeables IO流
     */
    public void close(Closeable... Closeables) {
        // Null entries are skipped, and a failing close is printed without stopping the remaining
        // ones.
        for (Closeable io : Closeables) {
            if (null != io) {
                try {
                    io.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化任务
     */
    public void init() {
        // Resets the speed counters and stores status 0; message 0 matches no Handler case, so the
        // listener is not called.
        lastDownloadLength = 0;
        curDownloadLength = 0;
        lastRefreshUiTime = System.currentTimeMillis();
        mTaskEntity.setTaskStatus( 0 );
        TaskUtils.insert(mTaskEntity);
        sendHandlerMessage( 0, 0 );
    }

    /**
     * 取消下载
     */
    public void cancel() {
        // Status 5 stops the read loop after its current chunk; the record is deleted, but this
        // method leaves the partial file on disk.
        mTaskEntity.setTaskStatus( 5 );
        TaskUtils.delete(mTaskEntity );
        sendHandlerMessage( 0, 5 );
    }

    /**
     * 任务进入等待状态
     */
    public void queue() {
        // Status 1 is set only in memory here, unlike pause, which also writes it to the database.
        lastDownloadLength = 0;
        curDownloadLength = 0;
        lastRefreshUiTime = System.currentTimeMillis();
        mTaskEntity.setTaskStatus( 1 );
        sendHandlerMessage( 0, 1 );
    }

    /**
     * 暂停下载
     */
    public void pause() {
        // Writing status 4 stops the read loop, and the partial file lets a later run resume with
        // a Range request.
        lastDownloadLength = 0;
        curDownloadLength = 0;
        lastRefreshUiTime = System.currentTimeMillis();
        mTaskEntity.setTaskStatus( 4 );
        TaskUtils.update( mTaskEntity );
        sendHandlerMessage( 0, 4 );
    }

    /**
     * 移除监听器
     */
    public void removeDownloadTaskListener() {
        // Messages still reach the Handler afterwards, so a finish still completes and deletes the
        // record without a callback.
        mDownLoadTaskListener = null;
    }

    /**
     * 设置监听器
     */
    public void setDownloadTaskListener(TaskListener downLoadTaskListener) {
        mDownLoadTaskListener = downLoadTaskListener;
    }
}
