/*
 * Presents an app-update prompt, then downloads and installs the new APK. Callers fill it through
 * the chained setters, usually setVersion. Tapping update asks for storage write permission
 * through PermissionX, and a grant starts FileDownloader. Download callbacks post numbered
 * messages to progressHandler, which swaps the button for the progress bar, updates progress,
 * shows a retry state or, on success, calls install. install hands the file to the system package
 * installer and closes the dialog.
 */
package app.dialog;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.APPVersion;

import app.common.FileDownloader;
import downloadui.Logger;
import downloadui.LoginUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.File;
import java.util.List;

public final class UpdateDialog extends BaseDialog<UpdateDialog> implements View.OnClickListener {
    /**
     * Update clicks request permission only while this holds -1, its starting value, or 16; any
     * other value makes the update button do nothing.
     */
    public int permissionState = -1;
    public TextView nameView;
    public TextView sizeView;
    public TextView contentView;
    public com.zx.zxjy.widget.NumberProgressBar progressBar;
    public TextView updateButton;
    public ViewGroup cancelLayout;
    public View closeView;
    public String downloadUrl;
    public APPVersion appVersion;
    public UpdateDialog(FragmentActivity activity) {
        super(activity);
        // 设置布局
        setContentView(R.layout.dialog_update);
        // 设置动画
        setAnimStyle(R.style.BottomAnimStyle);
        // Back press cannot close the dialog from the start; setForceUpdate only ever sets these
        // flags to false and never relaxes them.
        setCancelable(false);

        nameView = (TextView) findViewById(R.id.tv_update_name);
        sizeView = (TextView) findViewById(R.id.tv_update_size);
        contentView = (TextView) findViewById(R.id.tv_update_content);
        progressBar = (com.zx.zxjy.widget.NumberProgressBar) findViewById(R.id.pb_update_progress);
        updateButton = (TextView) findViewById(R.id.tv_update_update);
        cancelLayout = (ViewGroup) findViewById(R.id.ll_update_cancel);
        closeView = findViewById(R.id.iv_update_close);

        updateButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    public UpdateDialog setVersion(APPVersion appVersion){
        this.appVersion = appVersion;
        // Fills the name, download URL and force flag from the version; the release-notes text is
        // left to setContent.
        return setUpdateName(appVersion.getVersion())
                .setDownloadUrl(appVersion.getVersoinUrl())
                .setForceUpdate(appVersion.isForceUpdate());
    }

    public UpdateDialog setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UpdateDialog setForceUpdate(boolean forceUpdate) {
        // Forced updates hide the cancel row; when not forced, the cancelable flags are left as
        // they were.
        cancelLayout.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
        // 如果是强制更新就不能被取消
        if (forceUpdate) {
            // 设置点击物理返回键不能取消
            setCancelable(false);
            // 设置点击外层不能取消
            setCanceledOnTouchOutside(false);
        }
        return this;
    }

    public UpdateDialog setContent(CharSequence content) {
        contentView.setText(content);
        // A null text hides the view entirely, while an empty one stays visible.
        contentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public UpdateDialog setUpdateName(CharSequence content) {
        nameView.setText(content);
        return this;
    }

    /**
     * Created on the thread that builds the dialog, so download callbacks from any thread reach
     * the views through it. Codes: 10 start, 11 progress with an Integer value in obj, 12 failure,
     * 13 success with the file path in obj.
     */
    public Handler progressHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10:
                    updateButton.setVisibility(View.INVISIBLE);
                    cancelLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case 11:
                    progressBar.setProgress((int)msg.obj);
                    break;
                case 12:
                    // After a failure the button is usable again and the cancel row returns, so
                    // tapping update repeats the permission request and the download.
                    updateButton.setEnabled(true);
                    updateButton.setVisibility(View.VISIBLE);
                    updateButton.setText(R.string.update_download_fail);
                    cancelLayout.setVisibility(View.VISIBLE);
                    break;
                case 13:
                    updateButton.setEnabled(false);
                    updateButton.setVisibility(View.VISIBLE);
                    updateButton.setText("下载完成");
                    //自动启动安装
                    install(msg.obj.toString());
                    break;
            }
        }
    };

    public static void showStoragePermissionRationale(final ExplainScope rationale, List<String> permissions) {
        rationale.showRequestReasonDialog(permissions, "需要授权存储权限下载最新版本", "去授权", "取消");
    }

    public static void showSettingsRationale(final ForwardScope deniedCallback, List<String> permissions) {
        deniedCallback.showForwardToSettingsDialog(permissions, "请在应用设置中开启存储权限", "去设置", "取消");
    }

    public void requestStoragePermission(){
        PermissionX.init(getActivity())
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason((rationale, permissions) -> showStoragePermissionRationale(rationale, permissions))
                .onForwardToSettings((deniedCallback, permissions) -> showSettingsRationale(deniedCallback, permissions))
                .request((granted, grantedPermissions, deniedPermissions) -> downloadApk(granted, grantedPermissions, deniedPermissions));
    }

    private void downloadApk(boolean granted, List<String> grantedPermission, List<String> deniedPermissions) {
        // The target is Download/com.renvenia.zhongxinvideo/<app_name>.apk on public storage; a
        // leftover file of that name is deleted first so the download starts from an empty file
        // rather than a stale one.
        if (granted) {
            String storeDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "com.renvenia.zhongxinvideo";
            String fileName = getString(org.litepal.R.string.app_name) + ".apk";
            File partDown = new File(storeDir, fileName);
            if (partDown.exists()) {
                Logger.log("旧文件删除");
                partDown.delete();
            }
            FileDownloader.getInstance().download(downloadUrl, storeDir, fileName, new FileDownloader.DownloadListener2() {
                @Override
                public void onSuccess(String filePath) {
                    progressHandler.sendMessage(progressHandler.obtainMessage(13,filePath));
                    Logger.log(filePath);
                }

                @Override
                public void onStart() {
                    progressHandler.sendMessage(progressHandler.obtainMessage(10));
                    Logger.log("onDownloadStart");
                }

                @Override
                public void onProgress(int progress) {
                    progressHandler.sendMessage(progressHandler.obtainMessage(11,progress));
                    Logger.trace(""+progress);
                }

                @Override
                public void onError(Exception e) {
                    LoginUtils.handleException(e);
                    progressHandler.sendMessage(progressHandler.obtainMessage(12,e.getMessage()));
                    e.printStackTrace();
                }
            });
        } else {
            // Denial only shows a toast; the dialog stays open so the user can tap update again.
            LoginUtils.showToast(getActivity(), "请授权后重试");
        }
    }

    public final void install(String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Logger.log(filePath);
        //版本判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri;
            if (filePath.contains(":")) { //如果包含协议
                contentUri = Uri.parse(filePath);//不是自己应用的绝对路径，包含协议不是自己这个包名，不需要转换
            } else {
                contentUri = FileProvider.getUriForFile(getActivity(), "com.renvenia.zhongxinvideo.provider", new File(filePath));
            }
            Logger.log(contentUri.getPath());

            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            // Older releases accept a plain file URI.
            Uri data = Uri.fromFile(new File(filePath));
            Logger.log(data.getPath());
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        }
        getActivity().startActivity(intent);
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // The close icon dismisses with no further state change; update clicks go through the
        // permission gate described on permissionState.
        if (v == closeView) {
            dismiss();
        } else if (v == updateButton) {
            if (permissionState == -1 || permissionState == 16) {
                requestStoragePermission();
            }
        }
    }

}
