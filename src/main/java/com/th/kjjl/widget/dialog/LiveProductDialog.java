/*
 * Lists products attached to a live video and lets the user open one or, when isTeacher is set,
 * push one to the chat. setData loads the list and the teacher flag into both the dialog and its
 * TakeProductAdapter. showDialog sizes and places the window for landscape or portrait, then shows
 * it. The adapter sends row and button taps back through OnSelectItemListener. The screen width
 * and the 50dp and 400dp sizes are measured once in the constructor and reused by every showDialog
 * call.
 */
package com.th.kjjl.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.th.kjjl.databinding.DialogProductBinding;
import com.th.kjjl.databinding.ItemCourseSendBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.TakeProductBean;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class LiveProductDialog extends Dialog {

    Context mContext;
    int screenW, dp50, dp400;
    private DialogProductBinding vb;
    List<TakeProductBean> takeProductBeanList;
    TakeProductAdapter takeProductAdapter;
    boolean isTeacher;
    int videoId;

    public LiveProductDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }

    /**
     * Returns true once setData has supplied at least one product. The list starts empty and is
     * never null.
     */
    public boolean hasData() {
        return !takeProductBeanList.isEmpty();
    }

    /**
     * Clears and refills the list object the adapter was built with instead of assigning a new
     * list, then refreshes the whole adapter. A null datas leaves the list empty.
     */
    public void setData(List<TakeProductBean> datas, boolean isTeacher, int videoId) {
        this.isTeacher = isTeacher;
        this.videoId = videoId;
        // The adapter keeps its own isTeacher copy for the button label, so both flags are set
        // here.
        takeProductAdapter.setTeacher(isTeacher);
        takeProductBeanList.clear();
        if (datas != null) {
            takeProductBeanList.addAll(datas);
        }
        takeProductAdapter.notifyDataSetChanged();
    }


    /**
     * Landscape hides the title bar and uses a panel of screenW by screenW minus dp50, placed on
     * the right. For example, a screenW of 1080 and a dp50 of 150 give 1080 by 930. Portrait shows
     * the title and uses a screenW by dp400 panel at the bottom. The gravity is written back to
     * the window before show().
     */
    @SuppressLint("RtlHardcoded")
    public void showDialog(boolean isLand) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (isLand) {
            vb.llTitle.setVisibility(View.GONE);
            vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(screenW, screenW - dp50));
            lp.gravity = Gravity.RIGHT;

        } else {
            vb.llTitle.setVisibility(View.VISIBLE);
            vb.getRoot().setLayoutParams(new FrameLayout.LayoutParams(screenW, dp400));
            lp.gravity = Gravity.BOTTOM;
        }
        getWindow().setAttributes(lp);
        show();
    }

    @SuppressLint("NotifyDataSetChanged")
    public LiveProductDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        screenW = SysUtils.getScreenWidth(mContext);
        dp50 = SysUtils.Dp2Px(mContext, 50);
        dp400 = SysUtils.Dp2Px(mContext, 400);
        vb = DialogProductBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        takeProductBeanList = new ArrayList<>();
        takeProductAdapter = new TakeProductAdapter(mContext, takeProductBeanList);
        vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.mRecyclerView.setAdapter(takeProductAdapter);
        takeProductAdapter.setOnSelectItemListener(new OnSelectItemListener() {
            @Override
            public void onClickItem(TakeProductBean bean) {
                dismiss();
                JumpUtils.toGoodsDetailWithVideoId(mContext, bean.getProductId(), bean.getProductType(), videoId);
            }

            @Override
            public void onSelectItem(TakeProductBean bean) {
                dismiss();
                if (!isTeacher) {
                    JumpUtils.toGoodsDetailWithVideoId(mContext, bean.getProductId(), bean.getProductType(), videoId);
                } else {
                    List<TakeProductBean> datas = new ArrayList<>();
                    datas.add(bean);
                    App.post(new EventMsg(MsgCode.SEND_MSG_PRODUCTS, datas));
                }

            }
        });

        RxView.clicks(vb.ivClose, title -> {
            dismiss();
        });

    }

    public interface OnSelectItemListener {
        void onClickItem(TakeProductBean bean);

        void onSelectItem(TakeProductBean bean);
    }

    public class TakeProductAdapter extends BaseAdapter<ItemCourseSendBinding, TakeProductBean> {
        OnSelectItemListener onSelectItemListener;
        boolean isTeacher;

        public TakeProductAdapter(Context mContext, List<TakeProductBean> datas) {
            super(mContext, datas);
        }

        public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
            this.onSelectItemListener = onSelectItemListener;
        }

        public void setTeacher(boolean teacher) {
            isTeacher = teacher;
        }

        @Override
        public void convert(ItemCourseSendBinding vb, TakeProductBean bean, int position) {
            ImageUtils.showImage(mContext, bean.getProductImage(), vb.ivCover);
            vb.tvSort.setText("" + (position + 1));
            vb.tvTitle.setText(bean.getProductName());
            vb.tvPrice.setText("" + bean.getProductPrice());
            if (bean.getActive() == 2) {
                vb.tvActive.setText("秒杀价 ￥");
                if (bean.getProductMarketPrice() > 0) {
                    vb.tvOldPrice.setText("￥" + bean.getProductMarketPrice());
                    vb.tvOldPrice.setPaintFlags(vb.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    vb.tvOldPrice.setVisibility(View.VISIBLE);
                } else {
                    vb.tvOldPrice.setVisibility(View.GONE);
                }
            } else {
                vb.tvActive.setText(" ￥ ");
                vb.tvOldPrice.setVisibility(View.GONE);
            }
            vb.tvBuy.setText(isTeacher ? "弹出" : "购买");
            // Click handlers are registered on each bind and call onSelectItemListener without a
            // null check, so it has to be set before rows appear.
            RxView.clicks(vb.llContent, unit -> {
                onSelectItemListener.onClickItem(bean);
            });
            RxView.clicks(vb.tvBuy, unit -> {
                onSelectItemListener.onSelectItem(bean);
            });
        }
    }
}
