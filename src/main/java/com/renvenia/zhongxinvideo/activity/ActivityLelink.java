/*
 * Plays one media address on a receiver chosen earlier and acts as its remote control. onCreate
 * reads the address from key_data and the device from key_obj, shows a loading dialog and starts
 * playback through LelinkSourceSDK. From then on playerListener drives the UI: it dismisses the
 * dialog on start, updates the seek bar and time labels, and tracks isPlaying for the play/pause
 * button. position and duration are written by the listener and read by the seek bar when the user
 * lets go. onDestroy detaches the listener, stops playback and disconnects the device.
 */
package com.renvenia.zhongxinvideo.activity;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.FileProvider;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.base.library.core.common.BaseViewModel;
import com.base.library.core.common.DialogUtils;
import com.base.library.core.common.LogUtils;
import app.binding.ActivityLelinkBinding;
import com.renvenia.zhongxinvideo.R;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.fenterex.app.librarycore.activity.ActivityBase;

import java.io.File;

public class ActivityLelink extends ActivityBase<ActivityLelinkBinding, BaseViewModel> {
    /**
     * Latest values from onPositionUpdate. duration is the base for turning a seek-bar percentage
     * into a seek target, and it stays 0 until the first update.
     */
    public long position;
    public long duration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lelink;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvExit.setOnClickListener(this::onExitClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The bar runs from 0 to 100 as a percentage: with progress 50 and duration 300,
                // the target is 0.5 × 300 = 150. Before any position update, duration is 0, so any
                // drag seeks to 0.
                double progress = seekBar.getProgress();
                double total = duration;
                LogUtils.d(seekBar.getProgress() + "");
                LelinkSourceSDK.getInstance().seekTo((int) (long) ((progress / 100) * total));
            }
        });
        binding.ivVolumeUp.setOnClickListener(v -> LelinkSourceSDK.getInstance().addVolume());
        binding.ivVolumeDown.setOnClickListener(v -> LelinkSourceSDK.getInstance().subVolume());
        binding.ivPlayPause.setOnClickListener(this::onPlayPauseClick);
        // The loading dialog stays up until the listener's onStart dismisses it, and tapping
        // outside it does not close it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        // The listener is set before playback starts, so the first callbacks reach it.
        LelinkSourceSDK.getInstance().setPlayListener(playerListener);
        String data = this.getIntent().getStringExtra("key_data");
        if (TextUtils.isEmpty(data)) {
            showToast("地址错误");
            onBackPressed();
        } else {
            LelinkServiceInfo info = getIntent().getParcelableExtra("key_obj");
            binding.tvDeviceName.setText(info.getName());
            // On Android 10 and above, an address without a colon is taken as a file path and
            // passed on as a FileProvider content URI. The same path on older versions goes to the
            // other branch instead.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !data.contains(":")) {
                // 本地视频
                File file = new File(data);
                Uri uri = FileProvider.getUriForFile(context,
                        "com.renvenia.zhongxinvideo.provider",
                        file);

                // Any earlier playback is stopped before the new media is pushed.
                LelinkSourceSDK.getInstance().stopPlay();
                LelinkSourceSDK.getInstance().startPlayMediaImmed(info, uri, 102);
            } else {
                // 非http/ftp/rtmp/rtsp地址按本地文件推送
                LelinkSourceSDK.getInstance().stopPlay();
                LelinkSourceSDK.getInstance().startPlayMediaImmed(info, data, 102,
                        !data.startsWith("http") && !data.startsWith("ftp")
                                && !data.startsWith("rtmp") && !data.startsWith("rtsp"));
            }
        }
    }

    /**
     * Set true only by onStart, and false by onPause, onStop and onCompletion; the play/pause
     * button reads it to choose between pause and resume.
     */
    public boolean isPlaying = false;

    /**
     * The button does not flip isPlaying itself; the flag and the icon change only when the SDK
     * reports onStart or onPause.
     */
    private void onPlayPauseClick(View view) {
        //暂停和播放
        if (isPlaying) {
            LelinkSourceSDK.getInstance().pause();
        } else {
            LelinkSourceSDK.getInstance().resume();
        }
    }

    /**
     * The close, exit and back controls all leave the screen through onBackPressed, which in turn
     * leads to the cleanup in onDestroy.
     */
    private void onCloseClick(View view) {
        onBackPressed();
    }

    public ILelinkPlayerListener playerListener = new ILelinkPlayerListener() {
        @Override
        public void onPositionUpdate(long duration, long position) {
            LogUtils.d("onPositionUpdate:" + duration + "+" + position);
            ActivityLelink.this.position = position;
            ActivityLelink.this.duration = duration;
            // Progress is the played share in percent, and 0 while duration is unknown: position
            // 150 of 300 gives 50.
            binding.seekBar.setProgress(duration > 0 ? (int) (100 * position / duration) : 0);
            // Splits the value with /60 into minutes and seconds, each padded with a leading zero,
            // so 125 becomes "02:05". Minutes are not wrapped into hours, so 3725 becomes "62:05".
            long positionMinutes = position / 60;
            long positionSeconds = position - positionMinutes * 60;
            binding.tvPosition.setText((positionMinutes < 10 ? "0" + positionMinutes : positionMinutes) + ":" + (positionSeconds < 10 ? "0" + positionSeconds : positionSeconds));
            long durationMinutes = duration / 60;
            long durationSeconds = duration - durationMinutes * 60;
            binding.tvDuration.setText((durationMinutes < 10 ? "0" + durationMinutes : durationMinutes) + ":" + (durationSeconds < 10 ? "0" + durationSeconds : durationSeconds));
        }

        @Override
        public void onVolumeChanged(float v) {
            LogUtils.d("onVolumeChanged:" + v);
        }

        @Override
        public void onCompletion() {
            isPlaying = false;
            LogUtils.d("onCompletion:");
            // Completion and onStop each show a dialog whose confirm button dismisses it and
            // leaves the screen.
            SweetAlertDialog dialog = DialogUtils.createDialog(context, 2, false);
            dialog.setContentText("播放完成");
            dialog.setConfirmText("退出");
            dialog.setConfirmClickListener(this::exitAfterDismiss);
            dialog.show();
        }

        private void exitAfterDismiss(SweetAlertDialog dialog) {
            dialog.dismiss();
            ActivityLelink.this.onBackPressed();
        }

        @Override
        public void onInfo(int what, int extra) {
            LogUtils.d("onInfo:" + what + "_" + extra);
        }

        @Override
        public void onInfo(int what, String info) {
            LogUtils.d("onInfo:" + what + "_" + info);
        }

        @Override
        public void onLoading() {
            LogUtils.d("onLoading:");
            binding.tvStatus.setText("设备连接中...");
        }

        @Override
        public void onPause() {
            isPlaying = false;
            binding.ivPlayPause.setImageResource(R.mipmap.ic_lelink_play);
            LogUtils.d("onPause:");
        }

        @Override
        public void onSeekComplete(int i) {
            LogUtils.d("onSeekComplete:" + i);
        }

        @Override
        public void onStart() {
            loadingDialog.dismiss();
            LogUtils.d("onStart:");
            isPlaying = true;
            binding.ivPlayPause.setImageResource(R.mipmap.ic_lelink_pause);
            binding.tvStatus.setText("设备投屏中");
        }

        @Override
        public void onStop() {
            isPlaying = false;
            LogUtils.d("onStop:");
            SweetAlertDialog dialog = DialogUtils.createDialog(context, 2, false);
            dialog.setContentText("播放结束");
            dialog.setConfirmText("退出");
            dialog.setConfirmClickListener(this::exitAfterStop);
            dialog.show();
        }

        private void exitAfterStop(SweetAlertDialog dialog) {
            dialog.dismiss();
            ActivityLelink.this.onBackPressed();
        }

        // The first code picks a category and the second gives the detail. Only the listed pairs
        // show a message; every other pair is just logged. Categories 211010 and 211020 share the
        // same detail messages.
        @Override
        public void onError(int i, int i1) {
            LogUtils.d("onError:" + i + "_" + i1);
            switch (i) {
                // 推送相关
                case 210000: {
                    if (i1 == 210001) {
                        showMessage(1, "推送的本地文件不存在");
                    } else if (i1 == 210004) {
                        showMessage(1, "远端设备不在线");
                    } else if (i1 == 210003) {
                        showMessage(1, "远端设备不支持推送的媒体类型");
                    }
                }
                break;
                case 210010: {
                    //接收端错误
                    if (i1 == 210011) {
                        showMessage(1, "接收端无响应结果");
                    } else if (i1 == 210012) { // 无响应
                        showMessage(1, "接收端无响应");
                    } else if (i1 == 211026) { // 需要输入投屏码
                        showMessage(1, "需要输入投屏码");
                    } else if (i1 == 22100) { // 接收端不支持透传
                        showMessage(1, "接收端不支持透传");
                    }
                }
                break;
                // 镜像相关
                case 211000: {
                    if (i1 == 211001) {
                        showMessage(1, "手机不支持镜像");
                    } else if (i1 == 211002) {
                        showMessage(1, "用户拒绝截屏授权");
                    } else if (i1 == 211004) {
                        showMessage(1, "接收端设备不支持镜像");
                    } else if (i1 == 211026) { //需要输入投屏码
                        showMessage(1, "镜像需要投屏码");
                    } else if (i1 == 211017) {
                        // 请重试
                        showMessage(1, "请重试");
                    } else if (i1 == 211022) {
                        //协议交互出错
                        showMessage(1, "协议交互出错");
                    }
                }
                break;
                case 211010: {
                    if (i1 == 211011) {
                        showMessage(1, "获取镜像端口出错");
                    } else if (i1 == 211012) {
                        showMessage(1, "获取接收端信息出错");
                    } else if (i1 == 211026) { // 需要输入投屏码
                        showMessage(1, "需要输入投屏码");
                    } else if (i1 == 211013) {
                        showMessage(1, "编码器出错");
                    } else if (i1 == 211036) {
                        showMessage(1, "网络断开");
                    }
                }
                break;
                case 211020: {
                    if (i1 == 211011) {
                        showMessage(1, "获取镜像端口出错");
                    } else if (i1 == 211012) {
                        showMessage(1, "获取接收端信息出错");
                    } else if (i1 == 211026) { // 需要输入投屏码
                        showMessage(1, "需要输入投屏码");
                    } else if (i1 == 211013) {
                        showMessage(1, "编码器出错");
                    } else if (i1 == 211036) {
                        showMessage(1, "网络断开");
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Detaching the listener and clearing the field first means later player callbacks no
        // longer reach this activity's views or dialogs.
        LelinkSourceSDK.getInstance().setPlayListener(null);
        playerListener = null;
        LelinkSourceSDK.getInstance().stopPlay();
        // The device that came in under key_obj is disconnected after playback stops.
        LelinkServiceInfo info = getIntent().getParcelableExtra("key_obj");
        LelinkSourceSDK.getInstance().disConnect(info);
        super.onDestroy();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onExitClick(View view) {
        onBackPressed();
    }
}
