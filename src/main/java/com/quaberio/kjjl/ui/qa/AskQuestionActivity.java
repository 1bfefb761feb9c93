/*
 * Lets a user ask a teacher a question: pick one tag from the question types that match the stored
 * subject, type the text and attach up to nine images. imageList drives the picture grid and holds
 * local paths plus an "add" placeholder tile; removeImage treats it as index-aligned with the
 * inherited fileSelectBeanList. Submitting uploads the images one at a time, each upload success
 * starting the next one from the uploadImgList queue and collecting server paths in
 * uploadedImgList. The question is then sent with those paths joined. A successful ask opens the
 * chat for the new question and closes this screen.
 */
package com.quaberio.kjjl.ui.qa;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import downloadui.LoginUtils;
import downloadui.SpUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityAskQuestionBinding;
import com.quaberio.kjjl.ui.base.BaseFileSelectActivity;
import com.th.kjjl.ui.common.adapter.ImageSelectAdapter;
import com.th.kjjl.ui.common.model.FileSelectBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.common.mvpview.FileUploadMvpView;
import com.th.kjjl.ui.common.presenter.FileUploadPresenter;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qa.model.QATypeBean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.quaberio.kjjl.ui.qa.model.TagBean;
import com.quaberio.kjjl.ui.qa.mvpview.QAMvpView;
import com.quaberio.kjjl.ui.qa.mvpview.QATypeMvpView;
import com.quaberio.kjjl.ui.qa.presenter.QAPresenter;
import com.quaberio.kjjl.ui.qa.presenter.QATypePresenter;
import com.quaberio.kjjl.utils.FileSelectUtil;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AskQuestionActivity extends BaseFileSelectActivity<ActivityAskQuestionBinding> implements
        QAMvpView, QATypeMvpView, FileUploadMvpView {
    @InjectPresenter
    public QAPresenter qaPresenter;
    @InjectPresenter
    public QATypePresenter qaTypePresenter;
    @InjectPresenter
    public FileUploadPresenter fileUploadPresenter;

    /**
     * quesClassId stays 0 until a tag is picked, and 0 blocks submitting; teacherId comes from the
     * PARAM_CONTENT extra and defaults to 0.
     */
    public int quesClassId, teacherId;
    /**
     * 当前页面新的列表
     */
    public List<String> imageList;
    public ImageSelectAdapter imageSelectAdapter;

    /**
     * Queue of local paths still waiting to upload; its head is removed after each successful
     * upload.
     */
    public List<String> uploadImgList;
    /**
     * Server paths returned by the uploads, in the same order as the images were picked.
     */
    public List<String> uploadedImgList;
    public List<TagBean> tagBeanList;

    @Override
    public void askQuestionSuccess(ReplyInfoBean replyInfoBean) {
        dismissLoading();
        Intent intent01 = new Intent(mContext, ChatQuestionActivity.class);
        intent01.putExtra("PARAM_CONTENT", replyInfoBean.getQuestionId());
        startActivity(intent01);
        finish();
    }

    @Override
    public void getQAListSuccess(Page page, List<QABean> items) {

    }

    @Override
    public void getMyQAListSuccess(Page page, List<QuestionInfoBean> items) {

    }

    @Override
    public void fail(int reqType, String message) {
        dismissLoading();
        showNetError(message);
    }

    @Override
    public void fileSelectedList(List<FileSelectBean> imageSelectBeanList) {
        imageList.clear();
        for (int i = 0; i < imageSelectBeanList.size(); i++) {
            imageList.add(getFilePath(imageSelectBeanList.get(i)));
        }
        if (imageList.size() < 9) {
            imageList.add("add");
        }
        imageSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void getQATypeListSuccess(List<QATypeBean> qaTypeBeans) {
        if (qaTypeBeans != null && qaTypeBeans.size() > 0) {
            tagBeanList = new ArrayList<>();
            for (int i = 0; i < qaTypeBeans.size(); i++) {
                if (String.valueOf(qaTypeBeans.get(i).getBaseClassID()).equals(SpUtils.get(this,
                        "sp_key_subject_id", "").toString())) {
                    TagBean tagBean = new TagBean();
                    tagBean.id = qaTypeBeans.get(i).getQuesClassId();
                    tagBean.title = qaTypeBeans.get(i).getName();
                    tagBeanList.add(tagBean);
                }
            }
            vb.tagsView.setTags(mContext, tagBeanList);
        }
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mTitleBarView.getTv_right(), this::onSubmitClick);
    }

    @Override
    public void initData() {
        qaTypePresenter.getPostTypeList();
    }

    @Override
    public void initView() {
        // When the name ends with "老师", every occurrence of it is removed so the format string
        // adds it back only once.
        if (getIntent().hasExtra("PARAM_TITLE")) {
            String teacherName = getIntent().getStringExtra("PARAM_TITLE");
            if (teacherName.endsWith("老师")) {
                teacherName = teacherName.replace("老师", "");
            }
            vb.mTitleBarView.setTitle(String.format("向%s老师提问", teacherName));
        }

        teacherId = getIntent().getIntExtra("PARAM_CONTENT", 0);

        vb.tagsView.setOnSelectListener(this::onTagSelected);

        vb.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current length over 300, e.g. 12 characters gives
                // "12/300".
                if (!TextUtils.isEmpty(vb.etContent.getText().toString())) {
                    vb.tvContentLength.setText(vb.etContent.getText().toString().length() + "/300");
                } else {
                    vb.tvContentLength.setText("0/300");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This must run before any selection callback, because it creates imageList and the
        // adapter they update.
        initSelectImg();
    }

    /**
     * 上传提问
     */
    private void onSubmitClick(View view) {
        // Checks run in order: login, then tag, then text, and each failure returns before the
        // loading indicator is shown.
        if (!LoginUtils.isLogin(this)) {
            ToastUtils.showShort("请登录");
            ARouter.getInstance().build("/app/activityLogin").navigation();
            return;
        }

        if (quesClassId == 0) {
            ToastUtil.showToast(mContext, "请选择标签子");
            return;
        }

        if (TextUtils.isEmpty(vb.etContent.getText().toString())) {
            ToastUtil.showToast(mContext, "请填写问题内容");
            return;
        }

        // Loading is dismissed only by the ask success or by one of the failure callbacks.
        showLoading();

        // A size above 1 means at least one real image, since with no images the list holds only
        // the "add" tile. Fresh lists are made so results from an earlier attempt are not reused.
        if (imageList.size() > 1) {
            uploadImgList = new ArrayList<>();
            uploadedImgList = new ArrayList<>();
            for (int i = 0; i < imageList.size(); i++) {
                if (!imageList.get(i).equals("add")) {
                    uploadImgList.add(imageList.get(i));
                }
            }

            // Only the first upload starts here; uploadFileSuccess drives the rest of the chain.
            uploadImg(uploadImgList.get(0));
        } else {
            submit();
        }

    }

    private void onTagSelected(List<TagBean> list) {
        // Takes the first selected tag and relies on the listener passing at least one entry.
        quesClassId = list.get(0).id;
    }

    public void submit() {
        // Joins the uploaded paths with ";", e.g. ["a","b"] gives "a;b"; with no uploads the
        // string is empty.
        StringBuilder keyWordStr = new StringBuilder();
        //数组转换为字符串
        if (uploadedImgList != null && uploadedImgList.size() > 0) {
            for (int i = 0; i < uploadedImgList.size(); i++) {
                keyWordStr.append(uploadedImgList.get(i));
                if (i != uploadedImgList.size() - 1) {
                    keyWordStr.append(";");       //以分号分割元素
                }
            }
        }
        qaPresenter.askQuestion(quesClassId, teacherId,
                vb.etContent.getText().toString(), keyWordStr.toString());
    }

    /******************** 上传图片 *********************************/
    @Override
    public void uploadFileFail(int reqType, String message) {
        // Stops the chain; the images left in uploadImgList are not tried again until the next
        // submit.
        dismissLoading();
        showNetError(message);
    }

    @Override
    public void uploadFileSuccess(String filePath) {
        // Uploads run one after another, so uploadedImgList keeps the pick order before submit()
        // joins it.
        uploadedImgList.add(filePath);
        uploadImgList.remove(0);

        if (uploadImgList.size() > 0) {
            uploadImg(uploadImgList.get(0));
        } else {
            submit();
        }
    }

    public void uploadImg(String path) {
        // Size in KB by integer division, used only for the log line.
        long l = new File(path).length() / 1024;
        LogUtil.e("上传图片path>>" + path + ">>" + l + "KB");
        fileUploadPresenter.uploadFile(path,7);
    }

    public void initSelectImg() {
        // The grid starts with only the "add" tile, laid out in four columns.
        uploadImgList = new ArrayList<>();
        imageList = new ArrayList<>();
        imageList.add("add");
        imageSelectAdapter = new ImageSelectAdapter(mContext, imageList);
        imageSelectAdapter.setOnItemClickListener(this::onImageItemClick);
        imageSelectAdapter.setOnDelListener(this::removeImage);
        vb.mRecyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 4));
        vb.mRecyclerViewPic.setAdapter(imageSelectAdapter);
    }

    private void onImageItemClick(int position) {
        // The "add" tile asks for storage permission before opening the picker; any other tile
        // opens a gallery preview at that position.
        if (imageList.get(position).equals("add")) {
            PermissionBuilder mPermissionRequest = PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            mPermissionRequest.onExplainRequestReason((rationale, permissions, optionalInfo) -> rationale.showRequestReasonDialog(permissions,
                    "上传图片需要使用存储权限.", "确定", "取消"));
            mPermissionRequest.onForwardToSettings((settings, optionalInfo) -> settings.showForwardToSettingsDialog(optionalInfo,
                    "您需要去应用程序设置当中手动开启权限", "开启", "取消"));
            mPermissionRequest.request((allGranted, grantedList, deniedList) ->
                    onStoragePermissionResult(allGranted, grantedList, deniedList));
        } else {
            FileSelectUtil.gallery(mContext, fileSelectBeanList, position);
        }
    }

    private void removeImage(int position) {
        // The same index is removed from both lists, which depends on them staying in the same
        // order. uploadedImgList is trimmed at that index only if it is long enough. The "add"
        // tile is restored if it was missing, as it is at nine images.
        fileSelectBeanList.remove(position);
        imageList.remove(position);
        if (uploadedImgList != null && uploadedImgList.size() > position) {
            uploadedImgList.remove(position);
        }
        if (!imageList.contains("add")) {
            imageList.add("add");
        }
        imageSelectAdapter.notifyDataSetChanged();
    }

    private void onStoragePermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // A refusal shows an error dialog that can only be closed with its button; a full grant
        // opens the picker with the current selection passed in.
        if (!allGranted) {
            SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
            dialog.setCancelable(false);
            dialog.setContentText("您拒绝了使用的权限");
            dialog.setConfirmClickListener(dialog1 -> dialog1.dismiss());
            dialog.show();
        } else {
            FileSelectUtil.selectImage(this, fileSelectBeanList);
        }
    }
}
