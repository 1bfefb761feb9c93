/*
 * Collects a question's text and up to nine pictures, uploads the pictures one at a time, then
 * sends the question with the joined file ids through examQAPresenter. initView reads the subject,
 * exam, question and knowledge-point ids from the intent and builds the picture grid. The ask
 * button starts the chain, each uploadFileSuccess starts the next upload, and the last one calls
 * submit. imageList is shared by the adapter and the upload step, and it holds the marker "add" as
 * the tile that opens the picker. On success an EXAM_ASK_SUCCESS event carrying questionId is
 * posted and the screen closes.
 */
package com.th.kjjl.ui.qb;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.th.kjjl.App;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbAskBinding;
import com.quaberio.kjjl.ui.base.BaseFileSelectActivity;
import com.th.kjjl.ui.common.adapter.ImageSelectAdapter;
import com.th.kjjl.ui.common.model.FileSelectBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.common.mvpview.FileUploadMvpView;
import com.th.kjjl.ui.common.presenter.FileUploadPresenter;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qa.model.TagBean;
import com.th.kjjl.ui.qb.mvpview.ExamQAMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamQAPresenter;
import com.quaberio.kjjl.utils.FileSelectUtil;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.ToastUtil2;
import downloadui.DialogBuilder;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 提问
 */
public class QBAskActivity extends BaseFileSelectActivity<ActivityQbAskBinding> implements ExamQAMvpView, FileUploadMvpView {

    @InjectPresenter
    ExamQAPresenter examQAPresenter;

    @InjectPresenter
    FileUploadPresenter fileUploadPresenter;

    int subjectId;

    String examId;

    int questionId;

    int kpId;

    ImageSelectAdapter imageSelectAdapter;

    List<String> imageList;

    List<String> uploadImgList;

    List<String> uploadedImgList;

    List<TagBean> tagBeanList;

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        subjectId = getIntent().getIntExtra("PARAM_ID",0);
        examId = getIntent().getStringExtra("PARAM_ID2");
        questionId = getIntent().getIntExtra("PARAM_ID3",0);
        kpId = getIntent().getIntExtra("PARAM_ID4",0);

        initSelectImg();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvAsk, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only content does nothing, and no loading indicator is
                // shown.
                if(TextUtils.isEmpty(vb.etContent.getText().toString().trim())){
                    return;
                }
                showLoading();
                // imageList holds the "add" marker whenever it has fewer than nine entries, so a
                // size above one means at least one real picture; with nine pictures the marker is
                // gone and the size is nine.
                if(imageList.size() > 1) {
                    // Both lists are created fresh on each tap, so ids gathered by an earlier
                    // attempt are discarded.
                    uploadImgList = new ArrayList<>();
                    uploadedImgList = new ArrayList<>();
                    for (int i = 0; i < imageList.size(); i++) {
                        if (!imageList.get(i).equals("add")) {
                            uploadImgList.add(imageList.get(i));
                        }
                    }
                    // Only the first path is uploaded here; uploadFileSuccess removes it and
                    // continues with the next, so uploads run strictly one after another.
                    uploadImg(uploadImgList.get(0));
                }else{
                    // With no pictures the question is sent straight away with an empty id string.
                    submit();
                }
            }
        });
    }

    public void initSelectImg(){
        uploadImgList = new ArrayList<>();
        imageList = new ArrayList<>();
        // The marker starts as the only entry, so the grid first shows just the add tile.
        imageList.add("add");
        imageSelectAdapter = new ImageSelectAdapter(mContext,imageList);
        imageSelectAdapter.setOnItemClickListener(position -> {
            // Tapping the marker asks for storage permission before opening the picker; tapping a
            // picture previews it in the gallery at that position.
            if(imageList.get(position).equals("add")){
                PermissionX.init(QBAskActivity.this)
                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                        .onExplainRequestReason((rationaleDialog, list, b) -> {
                            rationaleDialog.showRequestReasonDialog(list,"上传图片需要使用存储权限.", "确定","取消");
                        })
                        .onForwardToSettings((deniedDialog, list) -> {
                            deniedDialog.showForwardToSettingsDialog(list,"您需要去应用程序设置当中手动开启权限", "开启", "取消");
                        })
                        .request((b, list, list1) -> {
                            if(b == false) {
                                DialogBuilder.create(QBAskActivity.this, 1, false)
                                        .message("您拒绝了使用的权限")
                                        .onConfirm(confirmDialog -> {
                                            confirmDialog.dismiss();
                                        })
                                        .show();
                            }else {
                                //权限申请成功
                                FileSelectUtil.selectImage(QBAskActivity.this, fileSelectBeanList);
                            }
                        });

            }else{
                FileSelectUtil.gallery(mContext, fileSelectBeanList, position);
            }
        });

        imageSelectAdapter.setOnDelListener(pos -> {
            // fileSelectBeanList and imageList are kept index-aligned, so the same position is
            // removed from both.
            fileSelectBeanList.remove(pos);
            imageList.remove(pos);
            if(uploadedImgList != null && uploadedImgList.size() > pos){
                uploadedImgList.remove(pos);
            }
            // A deletion from a full grid of nine leaves no marker, so it is appended again.
            if(imageList.contains("add") == false){
                imageList.add("add");
            }
            imageSelectAdapter.notifyDataSetChanged();
        });

        // Four columns: nine pictures plus the marker fill three rows.
        vb.mRecyclerViewPic.setLayoutManager(new GridLayoutManager(mContext,4));
        vb.mRecyclerViewPic.setAdapter(imageSelectAdapter);

    }

    public void submit(){
        // Joins ids with ";" and no trailing separator, e.g. ids "a", "b", "c" become "a;b;c"; a
        // null or empty list gives "".
        StringBuilder ids = new StringBuilder();
        if(uploadedImgList != null && uploadedImgList.size() > 0) {
            for (int i = 0; i < uploadedImgList.size(); i++) {
                ids.append(uploadedImgList.get(i));
                if(i != uploadedImgList.size() - 1) {
                    ids.append(";");
                }
            }
        }

        examQAPresenter.addAsk(subjectId,examId,questionId,kpId,vb.etContent.getText().toString(),ids.toString());
    }

    @Override
    public void addAskSuccess() {
        dismissLoading();
        // Screens listening on the App bus receive questionId with this event.
        App.post(new EventMsg(MsgCode.EXAM_ASK_SUCCESS,questionId));
        ToastUtil2.showToast(mContext,"提问成功");
        finish();
    }

    @Override
    public void getAskListSuccess(Page bean, List<QABean> questionAnswerBeanList) {

    }

    @Override
    public void getAskDetailSuccess(QABean bean) {

    }

    @Override
    public void fail(int code, String msg) {
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void fileSelectedList(List<FileSelectBean> fileSelectedList) {
        // Rebuilds the grid from the whole selection each time, so paths stay index-aligned with
        // the selected files.
        imageList.clear();
        for(int i = 0; i < fileSelectedList.size(); i++){
            imageList.add(getFilePath(fileSelectedList.get(i)));
        }
        // The marker is appended only below nine entries, which caps the grid at nine pictures.
        if(imageList.size() < 9){
            imageList.add("add");
        }
        imageSelectAdapter.notifyDataSetChanged();
    }

    @Override
    public void uploadFileSuccess(String fileId) {
        //上传图片成功
        uploadedImgList.add(fileId);
        // Drops the finished head of the queue; once it is empty, all ids sit in uploadedImgList
        // in selection order and submit runs.
        uploadImgList.remove(0);
        if(uploadImgList.size() > 0){
            uploadImg(uploadImgList.get(0));
        }else{
            submit();
        }
    }

    @Override
    public void uploadFileFail(int code, String msg) {
        // A failed upload stops the chain; the remaining paths stay in uploadImgList and nothing
        // is submitted.
        dismissLoading();
        showNetError(msg);
    }

    public void uploadImg(String filePath){
        // Logs the path and its size in whole kilobytes by integer division, e.g. 2,560,000 bytes
        // logs 2500KB.
        LogUtil.e("上传图片path>>"+filePath+">>"+(new File(filePath).length()/1024)+"KB");
        fileUploadPresenter.uploadFile(filePath,7);
    }
}
