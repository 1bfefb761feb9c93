/*
 * Bottom-anchored, full-width dialog that shows a book's cover, name and prices and lets the user
 * pick tags. On confirm it reports the first picked tag. The tag view's select callback stores the
 * latest selection in tags, and the confirm click reads it. setData fills the views from a
 * BookBean.
 */
package com.quaberio.kjjl.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.quaberio.kjjl.R;
import com.th.kjjl.databinding.DialogBookBinding;
import com.quaberio.kjjl.ui.qa.model.TagBean;
import com.quaberio.kjjl.ui.shop.model.BookBean;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;


import java.util.ArrayList;
import java.util.List;

public class BookDialog extends Dialog {

    public Context mContext;

    private DialogBookBinding viewBinding;
    public OnClickOkListener onClickOkListener;


    public BookBean bookBean;

    public List<TagBean> tags;

    public BookDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        // Content is sized to the full screen width and the window gravity is set to bottom, so
        // the dialog sits along the lower edge of the screen. Touching outside it or pressing back
        // cancels it.
        viewBinding = DialogBookBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.getRoot().setLayoutParams(
            new FrameLayout.LayoutParams(SysUtils.getScreenWidth(getContext()),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        RxView.clicks(viewBinding.ivClose, this::onCloseClick);
        viewBinding.tagsViewSubject.setOnSelectListener(this::setSelectedTags);
        RxView.clicks(viewBinding.tvOk, v -> onOkClick(context, v));

    }

    public BookDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }



    private void onCloseClick(View v) {
        dismiss();
    }


    private void setSelectedTags(List<TagBean> tagBeans) {
        tags = tagBeans;


    }

    /**
     * An empty or missing selection shows a toast and leaves the dialog open. Otherwise the dialog
     * is dismissed before the listener gets the first selected tag. onClickOkListener is called
     * without a null check, so it must be set first.
     */
    private void onOkClick(Context context, View v) {
        if (tags == null || tags.size() == 0) {
           ToastUtil.showToast(context, "");
            return;
        }
        dismiss();
        onClickOkListener.onClickOk(tags.get(0));
    }


    public void setData(BookBean bookBean) {
        ImageUtils.showImage(mContext, bookBean.getCoverImg(), viewBinding.ivCover);
        viewBinding.tvTitle.setText(bookBean.getName());
        viewBinding.tvPrice.setText(bookBean.getPrice()+"");
        viewBinding.tvOldPrice.setText(bookBean.getMarketPrice()+"");
        // OR-ing in the strike-through flag keeps the view's existing paint flags while crossing
        // out the market price.
        viewBinding.tvOldPrice.setPaintFlags(
            viewBinding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        List<TagBean> tags = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            tags.add(new TagBean(0,"哈哈哈哈哈"));
        }
        viewBinding.tagsViewSubject.setTags(mContext,tags);
    }


    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }

    public interface OnClickOkListener {
        void onClickOk(TagBean tag);
    }
}
