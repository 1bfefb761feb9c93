/*
 * Collects a homework reply, made of uploaded files plus free text, in a bottom dialog 60% of the
 * screen tall. setData supplies the file slots and builds the list. Each row's upload button
 * reports its position through OnClickUpListener, and setUploadData later writes the uploaded name
 * and URL into that slot and redraws the list. Submit gathers only filled slots, rejects a reply
 * with no file and blank text, and otherwise hands id, files and text to OnClickSubmitListener.
 * The dialog and its adapter share the same files list.
 */
package com.th.kjjl.ui.train.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogTrainWorkUpBinding;
import com.th.kjjl.databinding.ItemTrainWorkUpBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.OfficeWebActivity;
import com.th.kjjl.ui.train.live.bean.TrainWorkBean;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class TrainWorkUpDialog extends Dialog {

    private DialogTrainWorkUpBinding vb;
    Context context;
    int id;
    List<TrainWorkBean.FilesModel> files;
    ChildAdapter childAdapter;

    public TrainWorkUpDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    /**
     * Must run before setUploadData or a submit click, since both read files and childAdapter. The
     * dialog keeps the caller's list itself, so setUploadData changes the caller's objects.
     */
    public void setData(int id, List<TrainWorkBean.FilesModel> files) {
        this.id = id;
        this.files = files;
        childAdapter = new ChildAdapter(context, files);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vb.recyclerView.setAdapter(childAdapter);
    }

    OnClickSubmitListener onClickSubmitListener;

    public void setOnClickSubmitListener(OnClickSubmitListener onClickSubmitListener) {
        this.onClickSubmitListener = onClickSubmitListener;
    }

    public interface OnClickSubmitListener {
        void onClickSubmit(int id, List<TrainWorkBean.FilesModel> files, String content);
    }

    OnClickUpListener onClickUpListener;

    public void setOnClickUpListener(OnClickUpListener onClickUpListener) {
        this.onClickUpListener = onClickUpListener;
    }

    public interface OnClickUpListener {
        void onClickUp(int index);
    }

    /**
     * index is a position in the list given to setData, such as the one onClickUp reported; an
     * index outside it throws from List.get. The whole list is redrawn so the row shows the
     * uploaded name and its view button.
     */
    public void setUploadData(int index, String name, String url) {
        files.get(index).uploadedName = name;
        files.get(index).uploadedUrl = url;
        childAdapter.notifyDataSetChanged();
    }

    public TrainWorkUpDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        vb = DialogTrainWorkUpBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // Full screen width and 60% of screen height, cast down to int: a 2000 px tall screen
        // gives 1200 px.
        vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(SysUtils.getScreenWidth(context), (int) (SysUtils.getScreenHeight(context) * 0.6)));
        Window dialogWindow = getWindow();
        //对话框停靠在屏幕底部
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(vb.ivCancel, v -> dismiss());
        RxView.clicks(vb.tvSubmit, v -> {
            // Builds fresh FilesModel objects holding only name and url, so the listener never
            // gets the slot objects themselves. With three slots of which one is uploaded, one
            // entry is sent.
            List<TrainWorkBean.FilesModel> filesModels = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                if (!TextUtils.isEmpty(files.get(i).uploadedUrl)) {
                    TrainWorkBean.FilesModel filesModel = new TrainWorkBean.FilesModel();
                    filesModel.name = files.get(i).uploadedName;
                    filesModel.url = files.get(i).uploadedUrl;
                    filesModels.add(filesModel);
                }
            }
            // The text is trimmed only for this emptiness check; the listener receives it
            // untrimmed.
            if (filesModels.isEmpty() && TextUtils.isEmpty(vb.etContent.getText().toString().trim())) {
                ToastUtil.showToast(context, "请上传文档或输入文本");
                return;
            }
            if (onClickSubmitListener != null) {
                onClickSubmitListener.onClickSubmit(id, filesModels, vb.etContent.getText().toString());
            }
        });
    }

    public class ChildAdapter extends BaseAdapter<ItemTrainWorkUpBinding, TrainWorkBean.FilesModel> {

        public ChildAdapter(Context context, List<TrainWorkBean.FilesModel> list) {
            super(context, list);
        }

        @Override
        public void convert(ItemTrainWorkUpBinding binding, TrainWorkBean.FilesModel model, int position) {
            // A row first shows the slot's own name, then swaps in the uploaded name once an
            // uploaded URL exists.
            binding.tvName.setText(model.name);
            if (!TextUtils.isEmpty(model.uploadedUrl)) {
                binding.tvName.setText(model.uploadedName);
                binding.tvSee.setVisibility(View.VISIBLE);
                // Opens the uploaded file in OfficeWebActivity, with its name as title and its URL
                // as content.
                RxView.clicks(binding.tvSee, v -> {
                    Intent intent = new Intent(mContext, OfficeWebActivity.class);
                    intent.putExtra("PARAM_TITLE", model.uploadedName);
                    intent.putExtra("PARAM_CONTENT", model.uploadedUrl);
                    intent.putExtra("PARAM_BOOLEAN", true);
                    mContext.startActivity(intent);
                });
            } else {
                binding.tvSee.setVisibility(View.GONE);
            }
            // Reads onClickUpListener at click time, so a listener set after the list is built
            // still receives the tap. The position is the index setUploadData expects.
            RxView.clicks(binding.tvUp, v -> {
                if (onClickUpListener != null) {
                    onClickUpListener.onClickUp(position);
                }
            });
        }
    }
}
