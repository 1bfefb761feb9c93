/*
 * Plays one downloaded video from local storage and keeps its database record in step with the
 * file on disk. On create, the record id from the "key_data" extra loads a DownLoadVideo row. If
 * the row is flagged as encrypted, the file is decrypted on an IO thread and the flag is cleared.
 * Playback then starts on the main thread, resuming from the stored position. On back, the
 * position is saved, the player is released, the file is encrypted again, and the encrypt flag,
 * position and duration are written back. The pause, resume and destroy callbacks act on whichever
 * player is active, either the fullscreen window or the inline view.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.ContentValues;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.DownLoadVideo;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import app.core.lib.common.util.CommonUtil;
import app.core.lib.common.util.DialogUtils;
import app.core.lib.common.util.LogUtil;
import app.core.lib.common.util.PagePresenter;
import app.user.data.store.manager.UserManager;
import app.video.main.crypto.VideoFileCipher;
import app.binding.ActivityVideoPlayerBinding;
import com.google.android.exoplayer2.SeekParameters;


import java.io.File;

import org.litepal.LitePal;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class ActivityVideoPlayer extends ActivityBase<ActivityVideoPlayerBinding, PagePresenter> {

    /**
     * Set to true only in onPrepared, once a player exists; it decides whether back and destroy
     * release the player and whether rotation is handled.
     */
    public boolean isPlay;
    /**
     * True between onPause and onResume, so onConfigurationChanged ignores rotation while the
     * screen is paused.
     */
    public boolean isPause;

    public OrientationUtils orientationUtils;
    /**
     * Row id taken from the "key_data" extra; video is the row loaded with it, whose encrypt,
     * position and duration fields are updated in memory and later written back.
     */
    public long videoRecordId;
    public DownLoadVideo video;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    public PagePresenter createViewModel() {
        // No presenter is used by this screen.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads the binding, so it runs after super.onCreate has set it up.
        initView();
    }

    public void initView() {
        ((ActivityVideoPlayerBinding) binding).videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        ((ActivityVideoPlayerBinding) binding).videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Created before the option builder because the prepared callback, the lock listener and
        // the fullscreen handlers all enable or drive it.
        orientationUtils = new OrientationUtils(this, ((ActivityVideoPlayerBinding) binding).videoPlayer);
        //初始不可旋转
        orientationUtils.setEnable(false);
        //初始化视频信息设置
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
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(((ActivityVideoPlayerBinding) binding).videoPlayer.isRotateWithSystem());
                        // Only set here, so once any video has prepared, every later back or
                        // destroy releases the player.
                        isPlay = true;
                        // With the ExoPlayer backend, seeks are set to land on the next sync
                        // frame; other backends keep their own seek behaviour.
                        if (((ActivityVideoPlayerBinding) binding).videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) ((ActivityVideoPlayerBinding) binding).videoPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }


                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Storing position equal to duration marks the video finished, so on the
                        // next open the resume check (position >= duration) starts from 0;
                        // onBackPressed writes these values to the database.
                        video.setPosition(((ActivityVideoPlayerBinding) binding).videoPlayer.getDuration());
                        video.setDuration(((ActivityVideoPlayerBinding) binding).videoPlayer.getDuration());
                        SweetAlertDialog dialog = DialogUtils.createDialog(context, 2, false);
                        dialog.setContentText("频播放结束");
                        dialog.setConfirmClickListener(dialogI -> {
                            dialogI.dismiss();
                            // Leaving through onBackPressed instead of finish() makes a finished
                            // video go through the same save and re-encrypt path.
                            onBackPressed();
                        });
                        dialog.show();
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onClickStop(String url, Object... objects) {
                        super.onClickStop(url, objects);
                        LogUtil.log("暂停播放");
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        // The report carries the user id and the file URL so the failure can be
                        // tied to a record.
                        CommonUtil.reportError(new Exception("用户:[" + UserManager.getUser().getId() + "] 视频播放失败:[" + url + "]"));
                        SweetAlertDialog dialog = DialogUtils.createDialog(context, 1);
                        dialog.setContentText("视频打开失败,请重试,如重试后仍无法打开,请重新下载该视频.");
                        dialog.setConfirmClickListener(dialogI -> {
                            dialogI.dismiss();
                            // Going back here still re-encrypts the file, because the encrypt flag
                            // is 0 after decryption.
                            onBackPressed();
                        });
                        dialog.show();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);
                        if (orientationUtils != null) {
                            // Returns the screen to portrait when fullscreen is closed.
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener((view, lock) -> {
                    if (orientationUtils != null) {
                        // A locked screen turns off orientation tracking so the video keeps its
                        // rotation; unlocking turns it back on.
                        orientationUtils.setEnable(!lock);
                    }
                })
                .setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
                    Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                })
                .build(((ActivityVideoPlayerBinding) binding).videoPlayer);
        ((ActivityVideoPlayerBinding) binding).videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                ((ActivityVideoPlayerBinding) binding).videoPlayer.startWindowFullscreen(context, true, true);
            }
        });
        ((ActivityVideoPlayerBinding) binding).videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            // Tapping the fullscreen button turns the screen through orientationUtils; the
            // landscape change then reaches onConfigurationChanged, which switches the player to
            // fullscreen.
            orientationUtils.resolveByClick();
        });

        ((ActivityVideoPlayerBinding) binding).videoPlayer.getBackButton().setOnClickListener(v -> {
            onBackPressed();
        });
        // Without the extra there is no record to play, so the screen shows a toast and closes.
        if (getIntent() != null && getIntent().hasExtra("key_data")) {
            videoRecordId = getIntent().getLongExtra("key_data", 0L);
            video = LitePal.find(DownLoadVideo.class, videoRecordId);
            ((ActivityVideoPlayerBinding) binding).videoPlayer.getTitleTextView().setText(video.getVideoName());
            // The loading dialog covers the decryption step and is dismissed first in the
            // subscriber, whatever the result.
            loadingDialog.show();
            // just() reads the flag immediately on the main thread; observeOn(Schedulers.io())
            // moves the map, and so the file decryption, off the main thread.
            Observable.just(video.getEncrypt())
                    .observeOn(Schedulers.io())
                    .map(encrypt -> {
                        // Only a flag of 1 triggers decryption. After it, the file stays plain
                        // until onBackPressed encrypts it again, and the flag is cleared both in
                        // memory and in the database so the record matches the file.
                        if (encrypt == 1) {
                            VideoFileCipher aes = new VideoFileCipher();
                            String path;
                            // The same lookup appears in the subscriber and in onBackPressed: a
                            // download task Aria still knows for this URL supplies the real file
                            // path, otherwise the path is rebuilt from the record.
                            if (Aria.download(context).taskExists(video.getVideoUrl())) {
                                path = Aria.download(context).getFirstDownloadEntity(video.getVideoUrl()).getFilePath();
                            } else {
                                path = getVideoFilePath(video);
                            }
                            boolean decrypt = aes.crypt(path);
                            if (!decrypt) {
                                // On failure the flag is left at 1 and false tells the subscriber
                                // to show the parse-error dialog.
                                return false;
                            }
                            video.setEncrypt(0);
                            ContentValues values = new ContentValues();
                            values.put("encrypt", 0);
                            LitePal.update(DownLoadVideo.class, values, video.getId());
                            LogUtil.log("en_decrypt", "解密");
                        }
                        return true;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        loadingDialog.dismiss();
                        // Example: position 30000 with duration 120000 seeks to 30000; position
                        // 120000 with duration 120000, as stored after completion, restarts at 0;
                        // position 0 sets no seek.
                        if (video.getPosition() > 0) {
                            ((ActivityVideoPlayerBinding) binding).videoPlayer.setSeekOnStart(video.getPosition() >= video.getDuration() ? 0L : video.getPosition());
                        }
                        if (result) {
                            String path;
                            if (Aria.download(context).taskExists(video.getVideoUrl())) {
                                path = Aria.download(context).getFirstDownloadEntity(video.getVideoUrl()).getFilePath();
                            } else {
                                path = getVideoFilePath(video);
                            }
                            File file = new File(path);
                            // A missing file only shows a tip; nothing is set up or played.
                            if (file.exists()) {
                                ((ActivityVideoPlayerBinding) binding).videoPlayer.setUp(Uri.fromFile(file).toString(), false, video.getVideoName());
                                ((ActivityVideoPlayerBinding) binding).videoPlayer.startPlayLogic();
                            } else {
                                showTipDialog(1, "视频文件不存在");
                            }
                        } else {
                            // A decryption failure keeps the user on this screen; the dialog's
                            // confirm only closes the dialog.
                            SweetAlertDialog dialog = DialogUtils.createDialog(context, 1);
                            dialog.setContentText("视频解析错误,请重试,如重试后仍无法打开,请重新下载该视频.");
                            dialog.setConfirmClickListener(dialogI -> {
                                dialogI.dismiss();
                            });
                            dialog.show();
                        }
                    });
        } else {
            showToast("参数错误");
            finish();
        }
    }

    public String getVideoFilePath(DownLoadVideo video) {
        // The URL must contain a dot, because the extension is taken from its last one. Example:
        // course 12, video 34 and a URL ending in "a.mp4" give <downloads>/.12/34.mp4, a
        // dot-prefixed folder per course.
        return CommonUtil.getStorageDir(context, Environment.DIRECTORY_DOWNLOADS) + File.separator + "." + video.getCourseId() + File.separator + video.getVideoId() + video.getVideoUrl().substring(video.getVideoUrl().lastIndexOf("."));
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // Portrait is restored before anything else, whether or not the screen is leaving.
            orientationUtils.backToProtVideo();
        }
        // When a fullscreen window was open, this closes it and the back press ends there, leaving
        // the activity and playback in place.
        if(GSYVideoManager.backFromWindowFull(this)){
            return;
        }
        int position = ((ActivityVideoPlayerBinding) binding).videoPlayer.getCurrentPositionWhenPlaying();
        // A position of 0 keeps the values already held, such as the finished marker set in
        // onAutoComplete.
        if (position > 0) {
            video.setPosition(position);
            video.setDuration(((ActivityVideoPlayerBinding) binding).videoPlayer.getDuration());
        }
        ((ActivityVideoPlayerBinding) binding).videoPlayer.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (isPlay) {
            ((ActivityVideoPlayerBinding) binding).videoPlayer.getCurrentPlayer().release();
        }
        String path;
        if (Aria.download(context).taskExists(video.getVideoUrl())) {
            path = Aria.download(context).getFirstDownloadEntity(video.getVideoUrl()).getFilePath();
        } else {
            path = getVideoFilePath(video);
        }
        File file = new File(path);
        ContentValues values = new ContentValues();
        // Everything is saved only when the file exists; for a missing file nothing is written and
        // RESULT_OK is not set.
        if (file.exists()) {
            VideoFileCipher aes = new VideoFileCipher();
            // The same crypt call is used in both directions, so the flag is what records the
            // file's state. If encryption fails the flag stays 0, and the next open plays the file
            // without decrypting it.
            if (video.getEncrypt() == 0) {
                boolean encrypt = aes.crypt(file.getAbsolutePath());
                LogUtil.log("en_decrypt", "加密");
                if (encrypt) {
                    video.setEncrypt(1);
                    values.put("encrypt", 1);
                }
            }
            // Position and duration are always written for an existing file, even when encryption
            // was skipped or failed.
            values.put("position", video.getPosition());
            values.put("duration", video.getDuration());
            LitePal.update(DownLoadVideo.class, values, video.getId());
            // Returns the launching intent with RESULT_OK so the caller can tell that the record
            // may have changed.
            setResult(RESULT_OK, getIntent());
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The last argument tells the player whether the new orientation is landscape, which is
        // how rotation enters or leaves fullscreen.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            ((ActivityVideoPlayerBinding) binding).videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onPause() {
        // The active player, fullscreen or inline, is paused before the superclass handles the
        // pause.
        getActivePlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        getActivePlayer().onVideoResume(false);
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        super.onResume();
        isPause = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A player is released only if one ever prepared.
        if (isPlay) {
            getActivePlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        // Clears the player's default cache with the application context, since the activity is
        // being torn down.
        GSYVideoManager.instance().clearAllDefaultCache(getApplicationContext());
    }

    public final GSYVideoPlayer getActivePlayer() {
        // A fullscreen window player, when open, takes precedence over the inline view, so
        // lifecycle calls reach the player the user is actually watching.
        return (((ActivityVideoPlayerBinding) binding).videoPlayer.getFullWindowPlayer() != null) ? ((ActivityVideoPlayerBinding) binding).videoPlayer.getFullWindowPlayer() : ((ActivityVideoPlayerBinding) binding).videoPlayer;
    }
}
