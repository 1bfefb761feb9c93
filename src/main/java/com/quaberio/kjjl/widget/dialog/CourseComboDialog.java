/*
 * Bottom-anchored dialog for choosing a course combination. setData fills the header and two tag
 * views from a CourseDetailBean: tagsViewType, in multi-select mode, gets the subject list and
 * tagsViewSubject gets the term list. Their select callbacks store the choices in tags1 and tags2
 * and call showPrice() once both are non-empty. showPrice() filters the SKUs, sums their prices,
 * applies a group discount and writes selectList. The confirm click requires both selections and
 * hands selectList to the listener. setData must run before any selection, since the callbacks
 * read courseDetailBean.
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
import com.th.kjjl.databinding.DialogComboCourseBinding;
import com.th.kjjl.ui.main.course.SkuBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.quaberio.kjjl.ui.qa.model.TagBean;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;


import java.util.ArrayList;
import java.util.List;

public class CourseComboDialog extends Dialog {

    public Context mContext;

    private DialogComboCourseBinding viewBinding;
    public OnClickOkListener onClickOkListener;

    public List<SkuBean.SkuListBean> selectList;

    public CourseDetailBean courseDetailBean;

    /**
     * tags1 holds selections from tagsViewType, matched against SKU subject ids. tags2 holds those
     * from tagsViewSubject, and its first entry is matched against SKU term ids.
     */
    public List<TagBean> tags1;
    public List<TagBean> tags2;

    public CourseComboDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        viewBinding = DialogComboCourseBinding.inflate(getLayoutInflater());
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
        viewBinding.tagsViewType.setMultiSelect(true);
        viewBinding.tagsViewType.setOnSelectListener(this::onTypeSelected);
        viewBinding.tagsViewSubject.setOnSelectListener(this::onSubjectSelected);
        RxView.clicks(viewBinding.tvOk, v -> onOkClick(context, v));

    }

    public CourseComboDialog(Context context) {
        this(context, R.style.AlertDialogStyle);
    }



    private void onCloseClick(View v) {
        dismiss();
    }


    /**
     * Clearing every subject restores the course's own price and market price. Otherwise prices
     * are recomputed only when a term is also chosen.
     */
    private void onTypeSelected(List<TagBean> tagBeans) {
        tags1 = tagBeans;

        if (tags1.size() == 0) {
            //设置默认价格
            viewBinding.tvPrice.setText(""+TextUtil.removeTrailingZeros(
                courseDetailBean.getPrice()) + "");
            viewBinding.tvOldPrice.setText( ""+TextUtil.removeTrailingZeros(courseDetailBean.getMarketPrice()) + "");
        } else {
            if (tags2 != null && tags2.size() > 0) {
                //选择了期别
                showPrice();
            }
        }
    }

    private void onSubjectSelected(List<TagBean> tagBeans) {
        tags2 = tagBeans;
        if (tags1 != null && tags1.size() > 0) {
            //选择了科目
            showPrice();
        }
    }

    /**
     * Both groups must have a selection, or a toast is shown and the dialog stays open. selectList
     * is whatever the latest showPrice() produced.
     */
    private void onOkClick(Context context, View v) {

        if (tags1 == null || tags1.size() == 0) {
           ToastUtil.showToast(context, "");
            return;
        }

        if (tags2 == null || tags2.size() == 0) {
            ToastUtil.showToast(context, "");
            return;
        }
        dismiss();
        onClickOkListener.onClickOk(selectList);
    }


    public void setData(CourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
        ImageUtils.showImage( mContext, courseDetailBean.getCoverImg(), viewBinding.ivCover);
        viewBinding.tvTitle.setText(courseDetailBean.getName());
        viewBinding.tvPrice.setText(""+TextUtil.removeTrailingZeros(
            courseDetailBean.getPrice()) + "");
        viewBinding.tvOldPrice.setText( ""+TextUtil.removeTrailingZeros(courseDetailBean.getMarketPrice()) + "");
        viewBinding.tvOldPrice.setPaintFlags(
            viewBinding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Each subject and term becomes a TagBean with its id and title. A null sku model or list
        // leaves that tag view untouched.
        if (courseDetailBean.getSkuModel() != null) {
            if (courseDetailBean.getSkuModel().getSubjectList() != null) {
                //科目
                List<TagBean> tags = new ArrayList<>();
                for (int i = 0; i < courseDetailBean.getSkuModel().getSubjectList().size(); i++) {
                    tags.add(new TagBean(
                        courseDetailBean.getSkuModel().getSubjectList().get(i).getId(),
                        courseDetailBean.getSkuModel().getSubjectList().get(i).getTitle()));
                }
                viewBinding.tagsViewType.setTags(mContext, tags);
            }

            if (courseDetailBean.getSkuModel().getTermList() != null) {
                //期别
                List<TagBean> tags = new ArrayList<>();
                for (int i = 0; i < courseDetailBean.getSkuModel().getTermList().size(); i++) {
                    tags.add(new TagBean(courseDetailBean.getSkuModel().getTermList().get(i).getId(),
                        courseDetailBean.getSkuModel().getTermList().get(i).getTitle()));
                }
                viewBinding.tagsViewSubject.setTags(mContext, tags);
            }

        }

    }


    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }

    public interface OnClickOkListener {
        void onClickOk(List<SkuBean.SkuListBean> skuList);
    }
    /**
     * Expects tags1 and tags2 to be non-empty; nothing changes when the SKU list is null.
     */
    public void showPrice() {
        if ((courseDetailBean.getSkuModel().getSkuList()) != null) {
            // The first pass keeps SKUs whose term id equals the first selected term. The second
            // keeps those whose subject id matches any selected subject, and the break adds each
            // SKU at most once. Example: SKUs (term 1, subject A), (term 1, subject B) and (term
            // 2, subject A), with term 1 and subject A chosen, leave only the first.
            List<SkuBean.SkuListBean> list = new ArrayList<>();
            for (int i = 0; i < courseDetailBean.getSkuModel().getSkuList().size(); i++) {
                if (courseDetailBean.getSkuModel().getSkuList().get(i).getTermId() ==
                    tags2.get(0).id) {
                    list.add(courseDetailBean.getSkuModel().getSkuList().get(i));
                }
            }
            selectList  = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < tags1.size(); j++) {
                    if (list.get(i).getSubjectId() == tags1.get(j).id) {
                        selectList.add(list.get(i));
                        break;
                    }
                }
            }
            //总价
            double total = 0;
            //老价格
            double oldTotal = 0;
            //选择的课程
            String text = "";

            // Titles are joined with a trailing space after each, and the market total gets no
            // discount.
            for (int i = 0; i < selectList.size(); i++) {
                total = total + selectList.get(i).getPrice();
                oldTotal = oldTotal + selectList.get(i).getMarketPrice();
                text = text + selectList.get(i).getSkuTitle() + " ";
            }
            if (courseDetailBean.getSkuModel().getSkuGroupList() != null &&
                courseDetailBean.getSkuModel().getSkuGroupList().size() > 0) {
                //计算组合优惠
                SkuBean.SkuGroupListBean selectGroup = null;
                // Scans groups from last to first and takes the first whose subjectNum is at most
                // the number of chosen subjects, so list order decides which tier wins. With
                // thresholds 2 and 3 and two subjects chosen, the group needing 2 is picked.
                for (int i = courseDetailBean.getSkuModel().getSkuGroupList().size() - 1; i >= 0 ; i--) {
                    if (tags1.size() >= courseDetailBean.getSkuModel().getSkuGroupList().get(i).getSubjectNum()) {
                        selectGroup = courseDetailBean.getSkuModel().getSkuGroupList().get(i);
                        break;
                    }
                }
                if (selectGroup != null) {
                    // couponType 1 is a percentage off and any other value is a fixed amount. A
                    // 300 total with amount 20 becomes 300 - 300*20/100 = 240 in the first case
                    // and 280 in the second.
                    if (selectGroup.getCouponType() == 1) {
                        //百分比
                        total = total - total * selectGroup.getCouponAmount()/100;
                    } else {
                        //固定
                        total = total - selectGroup.getCouponAmount();
                    }
                }



            }

            // The title is replaced by the chosen SKU titles, and both prices are shown without
            // trailing zeros.
            viewBinding.tvTitle.setText(text);
            viewBinding.tvPrice.setText(""+ TextUtil.removeTrailingZeros(total));
            viewBinding.tvOldPrice.setText(""+TextUtil.removeTrailingZeros(oldTotal));


        }
    }
}
