/*
 * Profile screen that shows the logged-in user's avatar, nickname, user name, id and phone from
 * LoginUtil, and lets the user change the avatar, nickname, phone or password. onClick sends each
 * click by view id. The avatar item checks storage permission, through a tips dialog and
 * PermissionX when needed, then opens the image picker, and the chosen file path goes to
 * presenter.updateAvatar. The name item opens a reused edit dialog that calls
 * presenter.updateNickName. The view callbacks showLoading and hideLoading reload the avatar or
 * nickname from LoginUtil and post true on RxBus code 3, and a RESULT_OK from the password screen
 * sends the user to login.
 */
package com.zx.zxjy.activity;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.Manifest;
import dialog.ConfirmDialog;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.luck.picture.lib.entity.LocalMedia;
import com.th.kjjl.widget.dialog.PermissionTipsDialog;

import app.account.LoginUtil;

import app.binding.ActivityPersonBinding;
import app.binding.DialogEditBinding;

import app.contract.LiveListView2;

import downloadui.DialogBuilder;
import downloadui.FileUtils2;

import app.event.RxBus;

import app.presenter.UserProfilePresenter;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import com.bumptech.glide.request.RequestOptions;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import androidx.core.content.ContextCompat;


import java.io.File;
import java.util.List;
import com.renvenia.zhongxinvideo.activity.ActivityEditPwd;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;

public class ActivityPerson extends ActivityBase<ActivityPersonBinding, UserProfilePresenter> implements LiveListView2, View.OnClickListener {
    public int dialogTheme = R.style.QMUI_Dialog;
    public EditText nameInput;
    /**
     * Built on the first showEditNameDialog call and reused after that; nameInput is the text
     * field inside it.
     */
    public AlertDialog editDialog;

    @Override
    public UserProfilePresenter createPresenter() {
        return new UserProfilePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person;
    }

    public final void initToolbar() {
        binding.titleBar.titleText.setText(getString(R.string.person_text1));
        binding.titleBar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // Shows the avatar cropped to a circle, with head_img displayed while it loads and if
        // loading fails.
        Glide.with(this)
                .applyDefaultRequestOptions(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img))
                .load(LoginUtil.getUser().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.avatarImage);
        binding.headItem.setOnClickListener(this);
        binding.nameItem.setOnClickListener(this);
        binding.phoneItem.setOnClickListener(this);
        binding.passwordItem.setOnClickListener(this);
        binding.nickNameText.setText(LoginUtil.getUser().getNickName());
        binding.userNameText.setText(LoginUtil.getUser().getUserName());
        // Appending an empty string turns the id into a String before it is shown.
        binding.idText.setText(LoginUtil.getUser().getId() + "");
        binding.phoneText.setText(LoginUtil.getUser().getPhone());
    }

    @Override
    public void showLoading() {
        // Reloads the avatar from LoginUtil's current user, then posts true under code 3 on RxBus.
        Glide.with(this)
                .applyDefaultRequestOptions(RequestOptions.circleCropTransform())
                .load(LoginUtil.getUser().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(binding.avatarImage);
        RxBus.getInstance().post(3, true);
    }

    @Override
    public void hideLoading() {
        binding.nickNameText.setText(LoginUtil.getUser().getNickName());
        RxBus.getInstance().post(3, true);
        // Besides refreshing the nickname and posting on RxBus, this closes the nickname edit
        // dialog.
        editDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id; a view whose id isn't matched here does nothing.
        if (view.getId() == R.id.llHead) {
            // If write-storage permission is already granted, the picker opens at once; otherwise
            // a tips dialog is shown first, and its button starts the PermissionX request.
            int storagePermStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (storagePermStatus == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                new PermissionTipsDialog(this)
                        .hidePhone()
                        .setOnClickButtonListener(this::requestStoragePermission)
                        .show();
            }

        } else if (view.getId() == R.id.rev_name) {//修改名字
            showEditNameDialog();
        } else if (view.getId() == R.id.av_phone) {//修改手机号
            ActivityUtils.startActivity(ActivityResetPhone.class);
        } else if (view.getId() == R.id.av_password) {//修改密码
            Intent intent = new Intent(context, ActivityEditPwd.class);
            // 2457 is the request code that onActivityResult checks to recognise the password
            // screen's result.
            startActivityForResult(intent, 2457);
        }
    }

    private void requestStoragePermission() {
        // PermissionX calls requestStorageRationale when the reason should be explained and
        // requestSettingRationale when the permission must be turned on in settings; the final
        // outcome goes to onStoragePermissionResult.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason(ActivityPerson::requestStorageRationale)
                .onForwardToSettings(ActivityPerson::requestSettingRationale)
                .request(this::onStoragePermissionResult);
    }

    public static void requestStorageRationale(ExplainScope rationale, List<String> permissions, boolean always) {
        rationale.showRequestReasonDialog(permissions, "上传图片需要使用存储权限.", "确定", "取消");
    }

    public static void requestSettingRationale(ForwardScope callback, List<String> permissions) {
        callback.showForwardToSettingsDialog(permissions, "您需要去应用程序设置当中手动开启权限", "开启", "取消");
    }

    private void onStoragePermissionResult(boolean allGranted, List<String> granted, List<String> denied) {
        // A refusal shows an error dialog, and the picker is not opened.
        if (!allGranted) {
            DialogBuilder.create(context, ConfirmDialog.ERROR_TYPE, false)
                    .setContentText("您拒绝了使用的权限")
                    .setConfirmClickListener(ActivityPerson::dismissDialog)
                    .show();
        } else {
            openImagePicker();
        }
    }

    public static void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }


    public final void openImagePicker() {
        // The lower-cased path of the app's external files directory is passed below as the
        // compress save path.
        File appFilesDir = getExternalFilesDir("");
        String appDir = appFilesDir.getPath().toLowerCase();
        appDir.substring(appDir.indexOf("/android/"));
        // Single-image gallery with the camera offered, a 1:1 crop to 300x300 under a circular dim
        // layer, compression at quality 90 and a minimum compress size of 100. The output format
        // is given as a MIME type on Android Q and later, and as a file extension on older
        // versions.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true).cutOutQuality(90)
                .minimumCompressSize(100)
                .compressSavePath(appDir)
                .compressQuality(90)
                .isCompress(true)
                .cropImageWideHigh(300, 300).withAspectRatio(1, 1).circleDimmedLayer(true)
                .showCropFrame(false).imageFormat(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "image/png" : ".png")
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).imageEngine(FileUtils2.getInstance())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // In single selection mode only the first entry is read; the compressed
                        // path takes priority over the crop path, and the crop path over the
                        // original path.
                        LocalMedia localMedia = result.get(0);
                        String filePath = localMedia.getPath();
                        if (localMedia.isCompressed()) {
                            filePath = localMedia.getCompressPath();
                        } else if (localMedia.isCut()) {
                            filePath = localMedia.getCutPath();
                        }
                        // The update sends the user's current nickname together with the new
                        // avatar path, so the request carries both fields.
                        JSONObject json = new JSONObject();
                        json.put("accountId", LoginUtil.getUser().getId());
                        json.put("nickName", LoginUtil.getUser().getNickName());
                        json.put("avatar", filePath);
                        presenter.updateAvatar(json);
                    }

                    @Override
                    public void onCancel() {
                        showMessage("已取消");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful password change, the user is sent to the login screen and this screen
        // closes.
        if (requestCode == 2457 && resultCode == Activity.RESULT_OK) {
            openActivity(ActivityUserLogin.class);
            finish();
        }
    }

    public final void showEditNameDialog() {
        // The dialog and its bindings are built only once; later calls just show it again, and any
        // text left in nameInput is kept.
        if (editDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            DialogEditBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_edit, null, false);
            nameInput = dialogBinding.editText;
            dialogBinding.cancelButton.setOnClickListener(this::onEditCancel);
            dialogBinding.confirmButton.setOnClickListener(this::onEditConfirm);
            builder.setView(dialogBinding.getRoot());
            editDialog = builder.create();
        }
        editDialog.show();
    }

    private void onEditCancel(View v) {
        editDialog.dismiss();
    }

    private void onEditConfirm(View v) {
        // The dialog closes before the name is checked, so an empty name leaves it closed and only
        // shows a toast.
        editDialog.dismiss();
        String nickName = nameInput.getText().toString();
        if (nickName != null && nickName.length() > 0) {
            JSONObject object = new JSONObject();
            object.put("accountId", LoginUtil.getUser().getId());
            object.put("nickName", nickName);
            // The new nickname is sent with the current avatar, so the request carries both
            // fields.
            object.put("avatar", LoginUtil.getUser().getAvatar());
            presenter.updateNickName(object);
        } else {
            Toast.makeText(context, "请填入昵称", Toast.LENGTH_SHORT).show();
        }
    }
}
