/*
 * Plays a downloaded video from local storage and keeps its file and database row in step with
 * playback. The activity loads a DownLoadVideo row by the id passed in the intent. When the row
 * says the file is encrypted, it runs FileEncryptor.crypt on the file off the main thread, then
 * starts the player at the saved position. On leaving through onBackPressed, which the
 * playback-end and play-error dialogs also call, it records position and duration, runs crypt
 * again on a file whose flag is 0, and writes encrypt, position and duration back to the database
 * when the file exists. The file path is the Aria download entity's path when a task for the video
 * URL exists, and otherwise the path built by getVideoPath.
 */
package com.zx.zxjy.activity.player;

import android.content.ContentValues;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.renvenia.zhongxinvideo.R;
import com.google.android.exoplayer2.SeekParameters;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.th.kjjl.utils.LogUtil;
import com.zx.zxjy.bean.DownLoadVideo;

import app.account.LoginUtil;
import app.binding.VideoPlayerBinding2;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import dialog.ConfirmDialog;
import downloadui.BasePresenter2;
import downloadui.DialogBuilder;
import downloadui.Logger;
import downloadui.LoginUtils;
import crypto.FileEncryptor;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import org.litepal.LitePal;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 播放本地视频,
 */
public class ActivityVideoPlayer extends ActivityBase<VideoPlayerBinding2, BasePresenter2> {

    /**
     * Row loaded in initView. Its encrypt flag tracks which state the file on disk is in, and its
     * position and duration are saved on exit.
     */
    public DownLoadVideo video;
    public long dataId;
    /**
     * Created disabled in initView, so the screen turns only through resolveByClick or the
     * player's configuration handling.
     */
    public OrientationUtils orientationUtils;
    /**
     * prepared becomes true in onPrepared and gates release and rotation handling. paused follows
     * onPause and onResume so that a rotation while paused is ignored.
     */
    public boolean prepared, paused;

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter is used; all work happens in the activity.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initView();
    }


    @Override
    public void onBackPressed() {
        //画面旋转屏幕
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        // While the player is showing in a full window, this only returns it to the normal view
        // and keeps the activity open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }

        // A position of 0 means playback never got going, so the saved position and duration stay
        // unchanged.
        int position = (int) binding.videoPlayer.getCurrentPositionWhenPlaying();
        if (position > 0) {
            video.setPosition(position);
            video.setDuration((int) binding.videoPlayer.getDuration());
        }

        // The callback is detached before releasing, so no player callback runs against this
        // activity while the players are released.
        binding.videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();

        // Only a player that reached onPrepared is released here.
        if (prepared) {
            binding.videoPlayer.getCurrentPlayer().release();
        }

        String path = Aria.download(context).taskExists(video.getVideoUrl()) ? Aria.download(context).getFirstDownloadEntity(video.getVideoUrl()).getFilePath() : getVideoPath(video);
        File file = new File(path);
        ContentValues values = new ContentValues();
        if (file.exists()) {
            FileEncryptor encryptor = new FileEncryptor();
            // A flag of 0 means the file was left decrypted for playback, so crypt is run on it
            // again. The flag and column are set to 1 only when crypt reports success; otherwise
            // they stay 0.
            if (video.getEncrypt() == 0) {
                boolean result = encryptor.crypt(file.getAbsolutePath());
                Logger.log("en_decrypt", "加密");
                if (result) {
                    video.setEncrypt(1);
                    values.put("encrypt", 1);
                }
            }
            // The row is updated by its id. If the file is missing, nothing is written and no
            // RESULT_OK is set.
            values.put("position", video.getPosition());
            values.put("duration", video.getDuration());
            LitePal.update(DownLoadVideo.class, values, video.getId());
            // Returns the original intent with RESULT_OK so the caller knows the row was updated.
            setResult(RESULT_OK, getIntent());
        }

        super.onBackPressed();
    }

    public void initView() {
        binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        binding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //外部辅助的旋转，帮助全屏
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);


        // Touch gestures on, automatic rotation off, landscape lock and size-based full screen on,
        // and no cache while playing.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setRotateWithSystem(true)
                .setLockLand(true)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoTitle("本地视频播放")
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        prepared = true;
                        // With the ExoPlayer backend, seeks are set to land on the next sync frame
                        // at or after the requested position.
                        if (binding.videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) binding.videoPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Storing position equal to duration makes startPlayback start from 0 next
                        // time, because it seeks to 0 when position >= duration.
                        video.setPosition((int) binding.videoPlayer.getDuration());
                        video.setDuration((int) binding.videoPlayer.getDuration());
                        DialogBuilder.create(context, ConfirmDialog.SUCCESS_TYPE, false).setMessage("频播放结束").setOnConfirmListener(confirmDialog -> exitAfterPlaybackEnd(confirmDialog)).show();
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        // Reports the user id and URL as an exception. Confirming the dialog
                        // closes the activity through onBackPressed, so the position is still
                        // saved.
                        LoginUtils.reportException(new Exception("用户:[" + LoginUtil.getUser().getId() + "] 视频播放失败:[" + url + "]"));
                        DialogBuilder.create(context, ConfirmDialog.ERROR_TYPE).setMessage("视频打开失败,请重试,如重试后仍无法打开,请重新下载该视频.").setOnConfirmListener(confirmDialog -> exitAfterPlaybackError(confirmDialog)).show();
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
                        LogUtil.e("onEnterFullscreen>>");
                    }


                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        Logger.log("暂停播放");
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        // Returns the screen to portrait after leaving full screen.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }

                    private void exitAfterPlaybackEnd(ConfirmDialog confirmDialog) {
                        confirmDialog.dismiss();
                        ActivityVideoPlayer.this.onBackPressed();
                    }

                    private void exitAfterPlaybackError(ConfirmDialog confirmDialog) {
                        confirmDialog.dismiss();
                        ActivityVideoPlayer.this.onBackPressed();
                    }
                })
                .setLockClickListener((view, lock) -> onLockClicked(view, lock))
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onProgressChanged(progress, secProgress, currentPosition, duration)).build(binding.videoPlayer);


        d_setFullscreenListener();
        binding.videoPlayer.getFullscreenButton().setOnClickListener(view -> onFullscreenClicked(view));
        binding.videoPlayer.getBackButton().setOnClickListener(view -> onBackClicked(view));
        // Without the key_data extra there is no row to play, so the activity shows a toast and
        // closes.
        if (getIntent() != null && getIntent().hasExtra("key_data")) {
            dataId = getIntent().getLongExtra("key_data", 0);
            video = LitePal.find(DownLoadVideo.class, dataId);
            binding.videoPlayer.getTitleTextView().setText(video.getVideoName());
            loadingDialog.show();
            // The encrypt flag is handed to decryptIfNeeded on the io scheduler so file work stays
            // off the main thread. The result comes back on the main thread to startPlayback, and
            // the loading dialog stays up until then.
            Observable.just(video.getEncrypt())
                    .observeOn(Schedulers.io())
                    .map(integer -> decryptIfNeeded(integer))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> startPlayback(aBoolean));
        } else {
            showToast("参数错误");
            finish();
        }
    }

    /**
     * Taps on the full-screen button are ignored until the player state reaches playing. After
     * that, the screen is turned to landscape and a full-window player is opened.
     */
    private void d_setFullscreenListener() {
        binding.videoPlayer.getFullscreenButton().setOnClickListener(view -> {
            LogUtil.e("onClick-Fullscreen>>");
            // 未开始播放时不进入全屏
            if (binding.videoPlayer.getCurrentState() < GSYVideoPlayer.CURRENT_STATE_PLAYING) {
                return;
            }

            //直接横屏
            orientationUtils.resolveByClick();
            binding.videoPlayer.startWindowFullscreen(context, true, true);

        });
    }

    /**
     * Runs on the io thread. Returns true when the flag is not 1, or when crypt succeeds, in which
     * case the flag and the encrypt column become 0. Returns false when crypt fails and leaves the
     * row as it was.
     */
    private Boolean decryptIfNeeded(Integer encrypt) throws Exception {
        if (encrypt == 1) {

            String path = Aria.download(context).taskExists(video.getVideoUrl()) ? Aria.download(context).getFirstDownloadEntity(video.getVideoUrl()).getFilePath() : getVideoPath(video);
            FileEncryptor encryptor = new FileEncryptor();
            boolean result = encryptor.crypt(path);
            if (result) {
                video.setEncrypt(0);
                ContentValues values = new ContentValues();
                values.put("encrypt", 0);
                LitePal.update(DownLoadVideo.class, values, video.getId());
                Logger.log("en_decrypt", "解密");
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * status comes from decryptIfNeeded. When it is false, an error dialog is shown and the
     * activity stays open without playing.
     */
    private void startPlayback(Boolean status) throws Exception {
        loadingDialog.dismiss();
        // For example, position 120000 with duration 600000 starts at 120000, while position
        // 600000 with duration 600000 starts at 0, as after a finished play.
        if (video.getPosition() > 0) {
            binding.videoPlayer.setSeekOnStart(video.getPosition() >= video.getDuration() ? 0 : video.getPosition());
        }

        if (status) {
            String filePath = Aria.download(context).taskExists(video.getVideoUrl()) ? Aria.download(context).getFirstDownloadEntity(video.getVideoUrl()).getFilePath() : getVideoPath(video);
            File file = new File(filePath);

            // The path is resolved here the same way as in decryptIfNeeded, and the file is passed
            // to the player as a file URI.
            if (file.exists()) {
                binding.videoPlayer.setUp(Uri.fromFile(file).toString(), false, video.getVideoName());
                binding.videoPlayer.startPlayLogic();

            } else {
                showMessage(1, "视频文件不存在");
            }
        } else {

            DialogBuilder.create(context, ConfirmDialog.ERROR_TYPE).setMessage("视频解析错误,请重试,如重试后仍无法打开,请重新下载该视频.").setOnConfirmListener(confirmDialog -> dismissDialog(confirmDialog)).show();
        }
    }

    /**
     * Pause and resume must reach the player actually on screen, which is the full-window copy
     * while full screen is open.
     */
    public final GSYVideoPlayer getActivePlayer() {
        if (binding.videoPlayer.getFullWindowPlayer() != null) {
            return binding.videoPlayer.getFullWindowPlayer();
        }
        return binding.videoPlayer;
    }

    @Override
    public void onPause() {
        GSYVideoPlayer player = getActivePlayer();
        player.onVideoPause();
        if (orientationUtils != null)
            orientationUtils.setIsPause(true);
        super.onPause();
        // Checked by onConfigurationChanged, which skips rotation handling while the activity is
        // paused.
        paused = true;
    }

    @Override
    public void onResume() {
        GSYVideoPlayer player = getActivePlayer();
        player.onVideoResume(false);
        if (orientationUtils != null)
            orientationUtils.setIsPause(false);
        super.onResume();
        paused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player only once onPrepared has run; the default cache is cleared in every
        // case.
        if (prepared) {
            getActivePlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        GSYVideoManager.instance().clearAllDefaultCache(getApplicationContext());
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (prepared && !paused) {
            // Rotation is handed to the player only while it is prepared and not paused, with
            // landscape passed as the full-screen target.
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    private void onLockClicked(View view, boolean lock) {
        LogUtil.e("onClick-lock>>");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onFullscreenClicked(View view) {
        orientationUtils.resolveByClick();
    }

    /**
     * Only logs the values the progress listener reports.
     */
    public static void onProgressChanged(long progress, long secProgress, long currentPosition, long duration) {
        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
    }

    public static void dismissDialog(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }

    /**
     * Builds the path under the app's Downloads storage dir: a hidden folder named by the course
     * id, holding a file named by the video id plus the URL's text from its last dot. For course
     * 12, video 34 and a URL ending in a.mp4, this gives <dir>/.12/34.mp4.
     */
    public String getVideoPath(DownLoadVideo download) {
        return LoginUtils.getStorageDir(context, Environment.DIRECTORY_DOWNLOADS) + "" + File.separator + "." + download.getCourseId() + File.separator + download.getVideoId() + download.getVideoUrl().substring(download.getVideoUrl().lastIndexOf("."));
    }
}
