/*
 * Shows the signed-in user's profile screen and lets the user change the avatar and nickname, or
 * open the phone and password screens. Every displayed value is read from UserManager.getUser().
 * Edits are sent as a JSON object with accountId, nickName and avatar to the PersonPresenter. The
 * presenter then calls back through the PersonView methods onUserInfoUpdated or loadAvatar, and
 * these redraw the view and post event 3 on EventDispatcher. The nickname dialog and its input
 * field are built once and kept in fields for later use.
 */
package com.renvenia.zhongxinvideo.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.account.lib.core.manager.UserManager;
import app.base.lib.core.bus.EventDispatcher;
import app.base.lib.core.utils.DialogUtils;
import app.base.lib.core.utils.ImageEngine;
import app.binding.ActivityPersonBinding;
import app.edu.main.databinding.DialogNickNameBinding;
import app.edu.main.mvp.presenter.PersonPresenter;
import app.edu.main.mvp.view.PersonView;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.luck.picture.lib.entity.LocalMedia;
import com.quaberio.kjjl.R;

import com.permissionx.guolindev.PermissionX;

import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.ActivityUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import androidx.databinding.DataBindingUtil;

/**
 * One click handler, onClick, serves all four profile rows and branches on the clicked view's id.
 */
public class ActivityPerson extends ActivityBase<ActivityPersonBinding, PersonPresenter> implements PersonView, View.OnClickListener {

    @Override
    public int getLayoutId() {
        return 2131492979;
    }

    @Override
    public PersonPresenter createPresenter() {
        return new PersonPresenter(this);
    }

    /**
     * Sets the toolbar title, and sends the navigation icon through onBackClick to the normal back
     * handling.
     */
    public final void initToolbar() {
        binding.includeToolbar.tvTitle.setText(getString(2131820851));
        binding.includeToolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onUserInfoUpdated() {
        // This view refreshes only the nickname text. Avatar changes come in through loadAvatar
        // instead.
        binding.tvNickName.setText(UserManager.getUser().getNickName());
        EventDispatcher.getInstance().post(3, true);
        // Assumes the dialog was created by showNickNameDialog, since that is the only place that
        // sets nickNameDialog.
        nickNameDialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the password was changed the user has to log in again
        if (requestCode == 2457 && resultCode == RESULT_OK) {
            launch(ActivityUserLogin.class);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // The avatar request uses centre-crop with one drawable as both placeholder and error
        // image, so a missing or failing avatar URL still shows a default picture.
        Glide.with(this).applyDefaultRequestOptions(RequestOptions.centerCropTransform()
                .placeholder(2131623991)
                .error(2131623991))
                .m(UserManager.getUser().getAvatar())
                .j(DiskCacheStrategy.DATA)
                .x0(binding.ivAvatar);
        binding.ivAvatar.setOnClickListener(this);
        binding.layoutNickName.setOnClickListener(this);
        binding.layoutPhone.setOnClickListener(this);
        binding.layoutPassword.setOnClickListener(this);

        //设置用户信息
        binding.tvNickName.setText(UserManager.getUser().getNickName());
        binding.tvUserName.setText(UserManager.getUser().getUserName());
        // Concatenating with an empty string turns the numeric id into text for setText.
        binding.tvUserId.setText("" + UserManager.getUser().getId());
        binding.tvPhone.setText(UserManager.getUser().getPhone());
    }

    @Override
    public void loadAvatar() {
        // Redraws the avatar after the presenter has stored a new one. Unlike onCreate it sets no
        // placeholder or error image.
        Glide.with(this).applyDefaultRequestOptions(RequestOptions.centerCropTransform())
                .m(UserManager.getUser().getAvatar())
                .j(DiskCacheStrategy.DATA)
                .x0(binding.ivAvatar);

        EventDispatcher.getInstance().post(3, true);
    }

    @Override
    public void onClick(View view) {
        // The avatar branch starts the picker only after the storage permission is granted. The
        // other rows open their screens right away.
        if (view.getId() == binding.ivAvatar.getId()) {
            //开启相册

            //权限请求处理
            //存储权限
            PermissionBuilder rStorage = PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // PermissionX shows this reason dialog before asking again after an earlier denial.
            // onForwardToSettings covers the case where the system will no longer prompt, and asks
            // the user to enable the permission by hand.
            rStorage.onExplainRequestReason((scope, permissions, beforeRequest) -> {
                scope.showRequestReasonDialog(permissions, "上传图片需要使用存储权限.", "确定", "取消");
            });
            rStorage.onForwardToSettings((scope, permissions) -> {
                scope.showForwardToSettingsDialog(permissions, "您需要去应用程序设置当中手动开启权限", "开启", "取消");
            });
            rStorage.request((granted, permissions, noPermissions) -> onStoragePermissionResult(granted, permissions, noPermissions));

        } else if (view.getId() == binding.layoutNickName.getId()) {
            showNickNameDialog();
        } else if (view.getId() == binding.layoutPhone.getId()) {
            ActivityUtils.startActivity(ActivityResetPhone.class);
        } else if (view.getId() == binding.layoutPassword.getId()) {
            Intent editMineIntent = new Intent(context, ActivityEditPwd.class);
            // Opened for a result so that onActivityResult can send the user to login once the
            // password change succeeds.
            startActivityForResult(editMineIntent, 2457);
        }
    }

    /**
     * Both fields stay null until showNickNameDialog runs for the first time, and they are reused
     * afterwards.
     */
    public EditText nickNameInput;
    public AlertDialog nickNameDialog;

    private void onDialogCancel(View view) {
        nickNameDialog.dismiss();
    }

    private void onNickNameConfirm(View view) {
        // The dialog closes before the text is checked, so an empty entry shows the toast and the
        // user has to reopen the dialog to try again.
        nickNameDialog.dismiss();
        String nickName = nickNameInput.getText().toString();
        if (nickName == null || nickName.length() <= 0) {
            Toast.makeText(context, "请填入昵称", Toast.LENGTH_SHORT).show();
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("accountId", UserManager.getUser().getId());
            jsonObject.put("nickName", nickName);
            // The current avatar is sent back unchanged, so this request changes only the
            // nickname.
            jsonObject.put("avatar", UserManager.getUser().getAvatar());
            presenter.updateNickName(jsonObject);
        }
    }

    public final void showNickNameDialog() {
        // The dialog is built only once. Reopening it shows the same input, still holding whatever
        // text it had last time.
        if (nickNameDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            DialogNickNameBinding nickNameDialogDelegate = (DialogNickNameBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131493079, null, false);
            nickNameInput = nickNameDialogDelegate.etNickName;
            nickNameDialogDelegate.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onDialogCancel(view);
                }
            });
            nickNameDialogDelegate.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNickNameConfirm(view);
                }
            });
            builder.setView(nickNameDialogDelegate.getRoot());
            nickNameDialog = builder.create();
        }
        nickNameDialog.show();
    }

    private void onStoragePermissionResult(boolean granted, List<String> permissions, List<String> noPermissions) {
        // When permission is denied the user sees a message dialog whose button only dismisses it,
        // and the picker is not opened.
        if (!granted) {
            SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 1, false);
            confirmDialog.setContentText("您拒绝了使用的权限");
            confirmDialog.setConfirmClickListener((dialog) -> dialog.dismiss());
            confirmDialog.show();
        } else {
            openAvatarPicker();
        }
    }

    public final void openAvatarPicker() {
        // The compressed images are saved under a lowercased copy of the app's external files
        // directory path.
        String path = getExternalFilesDir("").getPath().toLowerCase();
        path.substring(path.indexOf("/android/"));
        // The gallery is set up for one image with a camera option, 90-quality compression, a
        // square 300 by 300 crop with a circular dimmed overlay, and no crop grid.
        PictureSelectionModel s = PictureSelector.create(ActivityPerson.this).openGallery(PictureMimeType.ofImage());
        s.isCamera(true);
        s.maxSelectNum(1);
        s.isCompress(true);
        s.compressQuality(90);
        s.minimumCompressSize(100);
        s.compressSavePath(path);
        s.cutOutQuality(90);
        s.isEnableCrop(true);
        s.cropImageWideHigh(300, 300);
        s.withAspectRatio(1, 1);
        s.circleDimmedLayer(true);
        s.showCropGrid(false);
        // The imageFormat value is a MIME type from API 29 onward and an extension string on older
        // releases.
        s.imageFormat(Build.VERSION.SDK_INT >= 29 ? "image/png" : ".png");
        s.setRequestedOrientation(-1);
        s.k(ImageEngine.getInstance());
        s.forResult(new OnResultCallbackListener<LocalMedia>() {

            @Override
            public void a(List<LocalMedia> list) {
                // maxSelectNum(1) limits the selection to one image, so only index 0 is read.
                LocalMedia localMedia = list.get(0);
                String url = localMedia.getPath();
                // The compressed path takes precedence over the cropped path. An image that was
                // both cropped and compressed uploads the compressed file, and one with neither
                // uses getPath().
                if (localMedia.isCompressed()) {
                    url = localMedia.getCompressPath();
                } else if (localMedia.isCut()) {
                    url = localMedia.getCutPath();
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("accountId", UserManager.getUser().getId());
                // The current nickname is resent so that this update changes only the avatar.
                jsonObject.put("nickName", UserManager.getUser().getNickName());
                jsonObject.put("avatar", url);
                presenter.updateAvatar(jsonObject);
            }

            @Override
            public void onCancel() {
                showToast("已取消");
            }
        });
    }
}
