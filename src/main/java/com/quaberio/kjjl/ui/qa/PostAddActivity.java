/*
 * Composes and publishes a post in a circle, with up to nine optional images. initData asks the
 * presenter for the joined circles and for the post types, and their callbacks fill the circle tag
 * view and the type list. On submit, circle, text and type are checked first. The chosen images
 * are then uploaded one at a time through FileUploadPresenter, each success starting the next, and
 * finally the collected URLs are sent with the post through PostAddPresenter. imageList mirrors
 * the inherited fileSelectBeanList by index, plus an "add" sentinel at the end while fewer than
 * nine images are chosen.
 */
package com.quaberio.kjjl.ui.qa;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityCircleAddPostBinding;
import com.quaberio.kjjl.ui.base.BaseFileSelectActivity;
import com.th.kjjl.ui.common.adapter.ImageSelectAdapter;
import com.th.kjjl.ui.common.model.FileSelectBean;
import com.th.kjjl.ui.common.mvpview.FileUploadMvpView;
import com.th.kjjl.ui.common.presenter.FileUploadPresenter;
import com.quaberio.kjjl.ui.qa.adapter.PostTypeAdapter;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.ui.qa.model.PostInfo;
import com.quaberio.kjjl.ui.qa.model.PostTypeBean;
import com.quaberio.kjjl.ui.qa.model.TagBean;
import com.quaberio.kjjl.ui.qa.mvpview.PostAddMvpView;
import com.quaberio.kjjl.ui.qa.presenter.PostAddPresenter;
import com.th.kjjl.utils.File10Utils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.utils.FileSelectUtil;
import com.th.kjjl.utils.LogUtil;
import com.quaberio.kjjl.widget.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostAddActivity extends BaseFileSelectActivity<ActivityCircleAddPostBinding> implements PostAddMvpView,
        FileUploadMvpView {

    @InjectPresenter
    public PostAddPresenter postAddPresenter;

    @InjectPresenter
    public FileUploadPresenter fileUploadPresenter;
    public ImageSelectAdapter imageSelectAdapter;
    /**
     * Paths shown in the picker grid; the last entry is the "add" sentinel whenever fewer than
     * nine images are chosen.
     */
    public List<String> imageList;
    /**
     * Queue of local paths still to upload; its head is removed after each successful upload.
     */
    public List<String> uploadImgList;
    /**
     * Server URLs collected in upload order and joined in submit.
     */
    public List<String> uploadedImgList;

    /**
     * Both ids stay 0 until the user picks a circle or a type, and validateAndSubmit treats 0 as
     * nothing chosen.
     */
    public int circleId;
    public int typeId;
    public List<PostTypeBean> postTypeBeanList;
    public PostTypeAdapter postTypeAdapter;

    @Override
    public void initClick() {
        RxView.clicks(vb.mTitleBarView.getTv_right(), this::validateAndSubmit);
    }

    private void validateAndSubmit(View v) {
        if (circleId == 0) {
            ToastUtil.showToast(mContext, "");
            return;
        }
        if (TextUtils.isEmpty(vb.etContent.getText().toString())) {
            ToastUtil.showToast(mContext, "");
            return;
        }
        if (typeId == 0) {
            ToastUtil.showToast(mContext, "");
            return;
        }
        showLoading();
        // More than one entry means at least one real image: one image gives [image, "add"], and
        // nine give nine entries with no sentinel. The sentinel alone goes straight to submit.
        if (imageList.size() > 1) {
            // Both lists are rebuilt on every submit, so a retry after a failed upload starts
            // again from the first image.
            uploadImgList = new ArrayList<>();
            uploadedImgList = new ArrayList<>();
            // 去掉最后一个添加的标识
            for (int i = 0; i < imageList.size(); i++) {
                if (!imageList.get(i).equals("add")) {
                    uploadImgList.add(imageList.get(i));
                }
            }
            // Starts the upload chain; uploadFileSuccess takes each next path until the queue is
            // empty.
            uploadImg(uploadImgList.get(0));
        } else {
            submit();
        }
    }

    @Override
    public void initData() {
        postAddPresenter.getJoinCircleList();
        postAddPresenter.getPostTypeList();
    }

    @Override
    public void initView() {
        vb.tagsView.setOnSelectListener(this::onCircleSelected);;
        vb.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the character count of the content, or clears the counter when the field
                // is empty.
                if (!TextUtils.isEmpty(vb.etContent.getText().toString())) {
                    vb.tvContentLength.setText(vb.etContent.getText().toString().length() + "");
                } else {
                    vb.tvContentLength.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initSelectImg();
        postTypeBeanList = new ArrayList<>();
        postTypeAdapter = new PostTypeAdapter(mContext, postTypeBeanList);
        vb.mRecyclerViewType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView
                .HORIZONTAL, false));
        vb.mRecyclerViewType.setAdapter(postTypeAdapter);
        postTypeAdapter.setOnSelectListener(this::onPostTypeSelected);
    }

    /**
     * 选择图片相关
     */
    public void initSelectImg() {
        // Starts with only the sentinel cell in a four-column grid.
        uploadImgList = new ArrayList<>();
        imageList = new ArrayList<>();
        imageList.add("add");
        imageSelectAdapter = new ImageSelectAdapter(mContext, imageList);
        imageSelectAdapter.setOnItemClickListener(this::onImageClick);
        imageSelectAdapter.setOnDelListener(this::removeImage);
        vb.mRecyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 4));
        vb.mRecyclerViewPic.setAdapter(imageSelectAdapter);
    }

    @Override
    public void fileSelectedList(List<FileSelectBean> list) {
        imageList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (File10Utils.isVersionGreaterThanQ()) {
                imageList.add(list.get(i).getPathQ());
            } else {
                imageList.add(list.get(i).getPath());
            }
        }
        if (imageList.size() < 9) {
            // 最后添加一个
            imageList.add("add");
        }
        imageSelectAdapter.notifyDataSetChanged();
    }

    private void onImageClick(int position) {
        // The sentinel cell opens the image selector with the current selection; any other cell
        // opens the gallery at that image.
        if (imageList.get(position).equals("add")) {
            FileSelectUtil.selectImage(this, fileSelectBeanList);
        } else {
            FileSelectUtil.gallery(mContext, fileSelectBeanList, position);
        }
    }

    private void removeImage(int deletePosition) {
        // Removes the same index from fileSelectBeanList and imageList, which relies on both lists
        // being aligned. The sentinel comes back if the list was full. Example: deleting one of
        // nine images leaves eight plus "add".
        fileSelectBeanList.remove(deletePosition);
        imageList.remove(deletePosition);
        if (uploadedImgList != null && uploadedImgList.size() > deletePosition) {
            uploadedImgList.remove(deletePosition);
        }
        if (!imageList.contains("add")) {
            imageList.add("add");
        }
        imageSelectAdapter.notifyDataSetChanged();
    }

    private void onCircleSelected(List<TagBean> list) {
        // Only the first selected tag is used; an empty list would throw
        // IndexOutOfBoundsException.
        TagBean tagBean = list.get(0);
        circleId = tagBean.id;
    }

    @Override
    public void getJoinCircleListSuccess(List<CircleBean> responseList) {
        // Maps each circle to a TagBean carrying its id and name; a null or empty response leaves
        // the tag view unchanged.
        if (responseList != null && responseList.size() > 0) {
            List<TagBean> tagBeanList = new ArrayList<>();
            for (int i = 0; i < responseList.size(); i++) {
                TagBean tagBean = new TagBean();
                tagBean.id = responseList.get(i).getId();
                tagBean.title = responseList.get(i).getCircleName();
                tagBeanList.add(tagBean);
            }
            vb.tagsView.setTags(mContext, tagBeanList);
        }
    }

    @Override
    public void getPostTypeListSuccess(List<PostTypeBean> responseList) {
        if (responseList != null && responseList.size() > 0) {
            // Appends into the same list the adapter holds, so notifyDataSetChanged is enough; a
            // second call would add the types again.
            postTypeBeanList.addAll(responseList);
            postTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadFileSuccess(String fileUrl) {
        // Records the URL, drops the uploaded path from the queue head, then uploads the next path
        // or submits when none remain. Example: with 3 images this runs three times and submits on
        // the third.
        uploadedImgList.add(fileUrl);
        uploadImgList.remove(0);
        if (uploadImgList.size() > 0) {
            uploadImg(uploadImgList.get(0));
        } else {
            submit();
        }
    }

    @Override
    public void uploadFileFail(int requestCode, String msg) {
        // Stops the chain and leaves the remaining queue as it is; the next submit rebuilds it.
        dismissLoading();
        showNetError(msg);
    }

    public void uploadImg(String imagePath) {
        // Logs the path together with the file size in whole kilobytes, from integer division by
        // 1024.
        LogUtil.e("" + imagePath + "" + new File(imagePath).length() / 1024 + "");
        fileUploadPresenter.uploadFile(imagePath, 1);
    }

    public void submit() {
        StringBuilder sb = new StringBuilder();
        // Joins the uploaded URLs in upload order; with no images nothing is appended.
        if (uploadedImgList != null && uploadedImgList.size() > 0) {
            for (int i = 0; i < uploadedImgList.size(); i++) {
                sb.append(uploadedImgList.get(i));
                if (i != (uploadedImgList.size() - 1)) {
                    sb.append("");
                }
            }
        }
        postAddPresenter.addPost(circleId, typeId, vb.etContent.getText().toString(), sb.toString());
    }

    private void onPostTypeSelected(int position) {
        // Single choice: every type is cleared before the tapped one is marked, and the tapped
        // type's id becomes typeId.
        for (int i = 0; i < postTypeBeanList.size(); i++) {
            postTypeBeanList.get(i).setSelected(false);
        }
        postTypeBeanList.get(position).setSelected(true);
        postTypeAdapter.notifyDataSetChanged();
        typeId = postTypeBeanList.get(position).getId();
    }

    @Override
    public void addPostSuccess() {
        dismissLoading();
        ToastUtil.showToast(mContext, "");
        // Posts CIRCLE_POST_ADD_SUCCESS on the default EventBus, carrying the circle and type ids,
        // before closing the screen.
        EventBus.getDefault().post(new EventMsg(MsgCode.CIRCLE_POST_ADD_SUCCESS, new PostInfo(circleId, typeId)));
        finish();
    }

    @Override
    public void fail(int requestCode, String msg) {
        // Hides the loading shown in validateAndSubmit and reports the message.
        dismissLoading();
        showNetError(msg);
    }
}
