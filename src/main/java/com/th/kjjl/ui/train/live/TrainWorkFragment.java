/*
 * Lists a training term's homework items and lets the user upload answer files and submit them.
 * Each row shows the item's files, a submit or resubmit button, and a reply button when the answer
 * has a reply. The submit button opens TrainWorkUpDialog, whose upload action stores the slot
 * index in currentPosition and opens a file picker. The chosen path comes back through
 * setSelectFilePath, which uploads the file and gives the result to the dialog for that slot. The
 * dialog's submit sends the answer and reloads the list on success.
 */
package com.th.kjjl.ui.train.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.api.net.JsonUtils;
import com.th.kjjl.api.subscribe.FileUploadSubscribe;
import com.th.kjjl.databinding.FragmentCoursePageTrainChildBinding;
import com.th.kjjl.databinding.ItemTrainWorkBinding;
import com.th.kjjl.databinding.ItemTrainWorkChildBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.OfficeWebActivity;
import com.th.kjjl.ui.common.model.UploadResResultBean;
import com.th.kjjl.ui.train.live.bean.TrainWorkBean;
import com.th.kjjl.ui.train.live.dialog.TrainWorkReplyDialog;
import com.th.kjjl.ui.train.live.dialog.TrainWorkUpDialog;
import com.th.kjjl.utils.File10Utils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.subscribe.TrainSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class TrainWorkFragment extends BaseFragment<FragmentCoursePageTrainChildBinding> {

    List<TrainWorkBean> listBean;
    MyAdapter adapter;
    int termId;
    TrainWorkUpDialog trainWorkUpDialog;
    TrainWorkReplyDialog trainWorkReplyDialog;
    /**
     * Index of the dialog slot whose file is being picked, shared by the upload callback and
     * setSelectFilePath. Only one pick is tracked at a time, and a later tap overwrites it.
     */
    int currentPosition = 0;

    public static TrainWorkFragment getInstance(int id) {
        TrainWorkFragment sf = new TrainWorkFragment();
        Bundle b = new Bundle();
        b.putInt("PARAM_CONTENT", id);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.LOGIN_SUCCESS) {
        }
    }

    @Override
    public void lazyLoadData() {
        TrainSubscribeUtil.TrainingCampQueryWork(termId, (data, error) -> {
            if(!error && data != null && !data.isEmpty()) {
                // Clearing first lets the reload after a submit replace the rows instead of
                // duplicating them, while an error or empty result keeps the old rows.
                listBean.clear();
                listBean.addAll(data);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> lazyLoadData());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        vb.refreshLayout.setEnableLoadMore(false);
        vb.refreshLayout.setEnableRefresh(false);

        termId = getArguments().getInt("PARAM_CONTENT");

        // The dialogs and list are built here, before any bind or load uses them, because
        // MyAdapter reads both dialog fields and lazyLoadData fills listBean.
        trainWorkUpDialog = new TrainWorkUpDialog(mContext);
        trainWorkUpDialog.setOnClickUpListener(index -> {
            currentPosition = index;
            File10Utils.selectFile(mContext);
        });
        trainWorkUpDialog.setOnClickSubmitListener((index, filesBean, zt) -> {
            showLoading();
            // On error the loading indicator is dismissed but the dialog stays open for another
            // try. On success it closes and the list reloads to show the new answer state.
            TrainSubscribeUtil.TrainingCampAnswerWork(index, filesBean, zt, (s, e) -> {
                dismissLoading();
                if(!e) {
                    ToastUtil.showToast(mContext, "提交成功");
                    trainWorkUpDialog.dismiss();
                    lazyLoadData();
                }
            });
        });
        trainWorkReplyDialog = new TrainWorkReplyDialog(mContext);

        listBean = new ArrayList<>();
        adapter = new MyAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    /**
     * Receives the path picked after File10Utils.selectFile. The result is tied to currentPosition
     * as it stands when the upload finishes, not when it started.
     */
    public void setSelectFilePath(String selectPath) {
        showLoading();

        FileUploadSubscribe.newInstance().uploadResource(mContext, selectPath, new FileUploadSubscribe.OnUploadResourceListener() {
            @Override
            public void progress(long currentBytes, long totalBytes) {

            }

            @Override
            public void onSuccess(UploadResResultBean model) {
                LogUtil.e(JsonUtils.toJsonFromObject(model));

                dismissLoading();
                // The attachment and file URL go to the slot recorded when its upload button was
                // tapped, e.g. slot 1 for the item's second file.
                trainWorkUpDialog.setUploadData(currentPosition, model.getAttachment(), model.getFileUrl());
            }

            @Override
            public void onFail(String msg) {
                dismissLoading();
                ToastUtil.showToast(mContext, msg);
            }
        });
    }

    /**
     * A non-static inner class, so convert can reach the fragment's dialog fields.
     */
    public class MyAdapter extends BaseAdapter<ItemTrainWorkBinding, TrainWorkBean> {

        public MyAdapter(Context context, List<TrainWorkBean> listBeans) {
            super(context, listBeans);
        }

        @Override
        public void convert(ItemTrainWorkBinding binding, TrainWorkBean bean, int position) {
            binding.tvTitle.setText(bean.name);
            // An existing answer turns the button into resubmit, and the reply button appears only
            // when that answer has a non-empty reply. Every branch sets the visibility so a
            // recycled row never keeps the previous item's state.
            if(bean.answer != null) {
                binding.tvUp.setText("重新提交");

                if(!TextUtils.isEmpty(bean.answer.reply)) {
                    binding.tvReply.setVisibility(View.VISIBLE);

                    RxView.clicks(binding.tvReply, view -> {
                        trainWorkReplyDialog.setData(bean.answer.reply).show();
                    });
                } else {
                    binding.tvReply.setVisibility(View.GONE);
                }
            } else {
                binding.tvUp.setText("提交作业");
                binding.tvReply.setVisibility(View.GONE);
            }

            ChildAdapter childAdapter = new ChildAdapter(mContext, bean.files);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            binding.recyclerView.setAdapter(childAdapter);

            RxView.clicks(binding.tvUp, view -> {
                // An item with null or empty files opens no dialog, so the tap does nothing.
                if(bean.files != null && !bean.files.isEmpty()) {
                    trainWorkUpDialog.setData(bean.id, bean.files);
                    trainWorkUpDialog.show();
                }
            });
        }
    }

    public class ChildAdapter extends BaseAdapter<ItemTrainWorkChildBinding, TrainWorkBean.FilesModel> {

        public ChildAdapter(Context context, List<TrainWorkBean.FilesModel> listBeans) {
            super(context, listBeans);
        }

        @Override
        public void convert(ItemTrainWorkChildBinding binding, TrainWorkBean.FilesModel bean, int position) {
            binding.tvName.setText(bean.name);

            // Opens the file the same way as the materials list: name as title, URL and a true
            // flag.
            RxView.clicks(binding.tvDown, view -> {
                Intent intent = new Intent(mContext, OfficeWebActivity.class);
                intent.putExtra("PARAM_TITLE", bean.name);
                intent.putExtra("PARAM_CONTENT", bean.url);
                intent.putExtra("PARAM_BOOLEAN", true);
                mContext.startActivity(intent);
            });
        }
    }
}
