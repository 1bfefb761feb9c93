/*
 * A bottom sheet that lists share texts; the user picks one and copies it to the clipboard. The
 * constructor seeds the list with one default entry and binds it to ShareTextAdapter, and setData
 * refills that same list. Tapping an item marks it selected in the adapter, which passes its text
 * back through setCopyContent. The copy button then copies that text and dismisses, or shows a
 * toast and stays open if nothing has been chosen yet.
 */
package com.quaberio.kjjl.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.R;
import com.th.kjjl.databinding.DialogShareTextBinding;
import com.quaberio.kjjl.databinding.ItemShareTextBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareTextDialog extends Dialog {

    private DialogShareTextBinding binding;
    /**
     * Null until an item is tapped, and onCopyClick will not copy while it is empty.
     */
    public String copyContent;
    private ShareTextAdapter shareTextAdapter;
    /**
     * setData clears and refills this instance rather than reassigning it, and then notifies the
     * adapter that was built with it.
     */
    private List<ShareTextBean> list;

    public ShareTextDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    public ShareTextDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogShareTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot()
                .setLayoutParams(
                        new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()),
                                ViewGroup.LayoutParams.WRAP_CONTENT)
                );
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(attributes);

        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(binding.ivCancel, this::onCancelClick);
        RxView.clicks(binding.btnCopy, this::onCopyClick);

        list = new ArrayList<>();
        // The default entry starts unselected, so copying is refused until the user taps it.
        ShareTextBean shareTextBean = new ShareTextBean();
        shareTextBean.setContent("发现一门好课~推荐！通俗易懂，打开我另一个角度的思考");
        list.add(shareTextBean);
        shareTextAdapter = new ShareTextAdapter(context, list);
        shareTextAdapter.setOnClickListener(this::setCopyContent);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(shareTextAdapter);
    }

    private void setCopyContent(String copyContent) {
        this.copyContent = copyContent;
    }

    /**
     * Null or empty input is ignored, and the current entries, including the default one, stay.
     */
    public void setData(List<ShareTextBean> list) {
        if (list != null && list.size() > 0) {
            this.list.clear();
            this.list.addAll(list);
            shareTextAdapter.notifyDataSetChanged();
        }
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCopyClick(View view) {
        // An empty selection shows a prompt toast and keeps the dialog open so the user can still
        // pick.
        if (TextUtils.isEmpty(copyContent)) {
            ToastUtil.showToast(getContext(), "请先选择文案");
            return;
        }
        SysUtils.copy(getContext(), copyContent);
        dismiss();
    }

    /**
     * Renders each ShareTextBean as a row with a divider and a selection background, and reports
     * the text of a tapped row through onClickListener.
     */
    public static class ShareTextAdapter
            extends BaseAdapter<ItemShareTextBinding, ShareTextBean> {

        public OnClickListener onClickListener;

        public interface OnClickListener {
            void onClick(String content);
        }

        public void setOnClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }

        public ShareTextAdapter(Context context, List<ShareTextBean> listData) {
            super(context, listData);
        }

        @Override
        public void convert(ItemShareTextBinding binding, ShareTextBean item, int position) {
            binding.tvContent.setText(item.getContent());
            // Only the last row shows the divider line.
            if (position == listData.size() - 1) {
                binding.vLine.setVisibility(View.VISIBLE);
            } else {
                binding.vLine.setVisibility(View.GONE);
            }
            // Both branches set a background, so whichever state a binding showed before is
            // overwritten.
            if (item.isSelect()) {
                binding.tvContent.setBackgroundResource(R.drawable.bg_solid_ffeee8_5);
            } else {
                binding.tvContent.setBackgroundResource(R.drawable.bg_solid_ff_5);
            }
            // Each bind attaches a new throttled subscription, and the position captured at bind
            // time is what onItemClick uses to index listData.
            RxView.clicks(binding.tvContent, view -> onItemClick(item, position, view));
        }

        /**
         * Tapping the row that is already selected does nothing. Otherwise the loop clears the
         * first selected entry it finds, the tapped position is marked, every row is redrawn, and
         * the text is reported. Example: with A selected and B not, tapping B clears A, selects B
         * and sends B's text.
         */
        private void onItemClick(ShareTextBean shareTextBean, int position, View view) {
            if (shareTextBean.isSelect()) {
                return;
            }
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).isSelect()) {
                    listData.get(i).setSelect(false);
                    break;
                }
            }
            listData.get(position).setSelect(true);
            notifyDataSetChanged();
            onClickListener.onClick(shareTextBean.getContent());
        }
    }

    public static class ShareTextBean {
        private String content;
        /**
         * Defaults to false, so new beans show as unselected.
         */
        private boolean isSelect;

        public String getContent() {
            return content;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
