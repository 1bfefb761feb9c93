/*
 * Shows one free course offer, identified by the PARAM_ID intent extra. It loads the course
 * details and activation state, then lets a logged-in user activate the course. It also lists
 * recommended offers with a link to FreeInviteMoreActivity. Its nested InviteAdapter is reused by
 * the fragments of FreeInviteMoreActivity, where the activated flag changes what a row tap does.
 */
package com.th.kjjl.ui.main.home;

import android.content.Context;
import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.LoginUtil;
import com.th.kjjl.databinding.ActivityFreeInviteBinding;
import com.th.kjjl.databinding.ItemFreeInviteRecommendBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.FreeInviteBean;
import com.th.kjjl.ui.main.utils.CommonSubUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

public class FreeInviteActivity extends BaseActivity<ActivityFreeInviteBinding> {

    /**
     * Read from the PARAM_ID extra and defaults to 0 when the extra is absent; both data requests
     * use it.
     */
    int id;

    @Override
    public void initView() {

        StatusBarUtil.immersive(this);

        id = getIntent().getIntExtra("PARAM_ID", 0);

        // The scroll threshold is 450dp converted to pixels; on a screen with density 3.0 that is
        // 1350 px.
        int halfHeight = SysUtils.Dp2Px(this, 450f);

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // bar background is never switched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            vb.mNestedScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // The title bar turns opaque white once the content has scrolled past the
                // threshold and is fully transparent above it.
                if (scrollY > halfHeight) {
                    vb.llTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
                } else {
                    vb.llTitle.setBackgroundColor(Color.parseColor("#00000000"));
                }
            });
        }


    }

    @Override
    public void initClick() {
        RxView.clicks(vb.ivBack, v -> finish());
    }

    @Override
    public void initData() {

        // Nothing is filled in when the request reports an error.
        CommonSubUtil.FreeActivityGet(mContext, id, (bean, error) -> {
            if (!error) {
                vb.tvCourseName.setText(bean.courseDetail.name);
                vb.tvCourseType.setText(bean.baseClassName);
                vb.tvCourseStatus.setText(bean.hasActivated ? "课程已激活" : "课程未激活");
                ImageUtils.showImage(mContext, bean.courseDetail.image, vb.ivCourseCover);
                // The activate click is wired only for an inactive course; an active one just gets
                // a disabled button and the activated label.
                if (!bean.hasActivated) {
                    RxView.clicks(vb.tvActive, v -> {
                        // An empty access token means the user is not logged in, so one-key login
                        // starts and the tap ends; the user has to tap again after logging in.
                        if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                            OneKeyLoginUtils.login(mContext);
                            return;
                        }

                        // The loading indicator stays up until the submit callback returns and is
                        // dismissed on success and on error.
                        showLoading();
                        CommonSubUtil.FreeActivitySubmit(mContext, id, (activated, error1) -> {
                            dismissLoading();
                            if (!error1) {
                                // The UI changes only when the server confirms activation;
                                // otherwise the button stays clickable so the user can retry.
                                if (activated) {
                                    vb.tvActive.setClickable(false);
                                    vb.tvActive.setText("已激活");
                                    vb.tvCourseStatus.setText("课程已激活");
                                }
                            }
                        });
                    });
                } else {
                    vb.tvActive.setClickable(false);
                    vb.tvActive.setText("已激活");
                }
            }
        });


        CommonSubUtil.FreeActivityQueryRecommended(mContext, id, (list, error) -> {
            // The error check comes first, so the list size is read only after a successful
            // response; an empty list leaves the section hidden.
            if (!error && list.size() > 0) {
                vb.llRecommend.setVisibility(View.VISIBLE);

                // The two-argument constructor leaves isActivated false, so these rows show the
                // go-activate label and open another FreeInviteActivity.
                InviteAdapter adapter = new InviteAdapter(mContext, list);
                vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                vb.recyclerView.setAdapter(adapter);

                RxView.clicks(vb.tvMore, v -> {
                    if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                        OneKeyLoginUtils.login(mContext);
                        return;
                    }

                    // Launched without extras, so the next screen depends only on its own queries.
                    startActivity(new Intent(mContext, FreeInviteMoreActivity.class));
                });
            }
        });
    }

    /**
     * Lists free course offers. The isActivated flag sets both the row label and the tap action:
     * activated rows post a TO_MY_COMBO_DETAIL event carrying the bean over EventBus, and all
     * other rows open FreeInviteActivity with that item's id.
     */
    public static class InviteAdapter extends BaseAdapter<ItemFreeInviteRecommendBinding, FreeInviteBean> {

        /**
         * Stays false unless the three-argument constructor is used.
         */
        boolean isActivated;

        public InviteAdapter(Context context, List<FreeInviteBean> datas) {
            super(context, datas);
        }


        public InviteAdapter(Context context, List<FreeInviteBean> datas, boolean isActivated) {
            super(context, datas);
            this.isActivated = isActivated;
        }


        @Override
        public void convert(ItemFreeInviteRecommendBinding vb, FreeInviteBean item, int position) {
            ImageUtils.showImage(mContext, item.courseDetail.image, vb.ivCourseCover);
            vb.tvCourseName.setText(item.courseDetail.name);
            vb.tvCourseType.setText(item.baseClassName);
            vb.tvToActive.setText(isActivated ? "去学习" : "去激活");
            RxView.clicks(vb.getRoot(), v -> {

                if (isActivated) {
                    EventBus.getDefault().post(new EventMsg<>(MsgCode.TO_MY_COMBO_DETAIL, item));
                } else {
                    mContext.startActivity(new Intent(mContext, FreeInviteActivity.class).putExtra("PARAM_ID", item.id));
                }

            });
        }
    }
}
