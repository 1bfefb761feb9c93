/*
 * Shows one teacher's profile: a collapsing header with avatar, tags, counts and HTML intro, and
 * two swipeable pages listing the teacher's answered questions and courses. The teacher id comes
 * from the launching intent. initData asks the detail presenter for the profile.
 * getTeacherDetailSuccess fills the header and stores the bean, and the follow button works from
 * that stored bean. Follow and unfollow calls go through the follow presenter, whose success
 * callbacks flip the bean's collect flag and the button label. An app-bar offset listener fades
 * the title bar in and switches icon colours as the header collapses.
 */
package com.quaberio.kjjl.ui.qa;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityTeacherDetailBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qa.fragment.teacher.TeacherCourseFragment;
import com.quaberio.kjjl.ui.qa.fragment.teacher.TeacherQuestionFragment;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherDetailMvpView;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherFollowMvpView;
import com.quaberio.kjjl.ui.qa.presenter.TeacherDetailPresenter;
import com.quaberio.kjjl.ui.qa.presenter.TeacherFollowPresenter;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.widget.MyAppBarStateChangeListener;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;

import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

public class TeacherDetailActivity extends BaseActivity<ActivityTeacherDetailBinding> implements
        TeacherDetailMvpView,
        TeacherFollowMvpView {

    @InjectPresenter
    public TeacherDetailPresenter teacherDetailPresenter;
    @InjectPresenter
    public TeacherFollowPresenter teacherFollowPresenter;

    /**
     * Read from the "PARAM_CONTENT" intent extra; it is 0 when the extra is absent, and it is
     * passed to both page fragments.
     */
    public int teacherId;
    /**
     * Stays null until the detail request succeeds; onFollowClick ignores taps while it is null.
     */
    public TeacherInfoBean teacherInfoBean;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque; set
     * once after the header has been laid out.
     */
    public int topH;

    @Override
    public void initView() {
        teacherId = getIntent().getIntExtra("PARAM_CONTENT", 0);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this, false);
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);
        StatusBarUtil.setPadding(mContext, vb.llTop);
        AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The negative margin equals the 50dp title bar plus the status bar, so the collapsing
        // area claims that much less height and the content below moves up under the fixed title
        // bar.
        layoutParams.bottomMargin = -SysUtils.Dp2Px(mContext, 50.0F)
                - StatusBarUtil.getStatusBarHeight(mContext);
        vb.mCollapsingToolbarLayout.setLayoutParams(layoutParams);
        StatusBarUtil.setPadding(mContext, vb.rlIndicator);
        // mutate() gives this view its own drawable state, so changing the alpha does not affect
        // other views sharing the same background resource.
        vb.mTitleBarView.getBackground().mutate().setAlpha(0);
        // Posted so that llTop has been measured; before layout getHeight() would return 0 and
        // topH would be wrong.
        vb.llTop.post(this::initAppBarListener);

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("Ta回答的问题");
        fragments.add(TeacherQuestionFragment.getInstance(teacherId));
        titles.add("Ta的课程");
        fragments.add(TeacherCourseFragment.getInstance(teacherId));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        QuestionNavigatorAdapter order_navigator_adapter = new QuestionNavigatorAdapter(
                titles,
                vb.viewPager);
        commonNavigator.setAdapter(order_navigator_adapter);
        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(
                getSupportFragmentManager(),
                fragments);
        vb.viewPager.setAdapter(adapter);
        // With two pages this is 1, so neither fragment is destroyed when the user swipes away.
        vb.viewPager.setOffscreenPageLimit(fragments.size() - 1);

    }

    private void initAppBarListener() {
        // Example: header 700px, status bar 60px, 50dp = 150px at 3x density gives topH = 490.
        topH = vb.llTop.getHeight() - StatusBarUtil.getStatusBarHeight(mContext)
                - (SysUtils.Dp2Px(mContext, 50.0F));
        vb.mAppBarLayout.addOnOffsetChangedListener(new MyAppBarStateChangeListener() {

            // Fades the title bar in and switches to dark icons as the header collapses
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LogUtil.e("verticalOffset>>" + verticalOffset + "," + topH);
                int offset = -verticalOffset;
                if (offset > topH) {
                    StatusBarUtil.darkMode(mContext, true);
                    vb.ivBack.setImageResource(R.mipmap.ic_back_black);
                    vb.tvTitle.setTextColor(getColorRes(R.color.black));
                    vb.mTitleBarView.getBackground().mutate().setAlpha(255);
                } else {
                    // Alpha grows linearly with the scroll offset; with topH 490 and offset 300,
                    // alpha is 300*255/490 = 156, which is above 150, so dark icons are used.
                    final int alpha = offset * 255 / topH;
                    if (alpha > 150) {
                        StatusBarUtil.darkMode(mContext, true);
                        vb.ivBack.setImageResource(R.mipmap.ic_back_black);
                        vb.tvTitle.setTextColor(getColorRes(R.color.black));
                    } else {
                        StatusBarUtil.darkMode(mContext, false);
                        vb.ivBack.setImageResource(R.mipmap.ic_back_white);
                        vb.tvTitle.setTextColor(getColorRes(R.color.white));
                    }
                    vb.mTitleBarView.getBackground().mutate().setAlpha(alpha);
                }
            }
        });
    }


    @Override
    public void initClick() {
        RxView.clicks(vb.flBack, jzView -> onBackClick(jzView));
        RxView.clicks(vb.tvTeacherFollow, jzView -> onFollowClick(jzView));

    }

    @Override
    public void initData() {
        teacherDetailPresenter.getDetail(teacherId);
    }

    @Override
    public void getTeacherDetailSuccess(TeacherInfoBean teacherInfoBean) {
        this.teacherInfoBean = teacherInfoBean;
        vb.tvTitle.setText(teacherInfoBean.getNickName());
        RequestBuilder<Drawable> builder = Glide.with(mContext)
                .load(teacherInfoBean.getHeadImg());
        RequestOptions requestOptions = RequestOptions.centerCropTransform()
                .error(R.drawable.default_head)
                .placeholder(R.drawable.default_head);
        builder.apply(requestOptions).into(vb.ivTeacherAvatar);
        vb.tvTeacherName.setText(teacherInfoBean.getNickName());
        vb.tvTeacherTitle.setText(teacherInfoBean.getGoodsAt());
        vb.tvTeacherFollow.setVisibility(View.VISIBLE);
        if (teacherInfoBean.isCollect()) {
            vb.tvTeacherFollow.setText("已关注");
        } else {
            vb.tvTeacherFollow.setText("关注");
        }
        vb.myFlexboxLayout.setTeacherTags(teacherInfoBean.getTitles());
        // Concatenating with "" passes a String; TextView.setText(int) would treat the number as a
        // resource id.
        vb.tvAnswerCounts.setText("" + teacherInfoBean.getReplyNumber());
        vb.tvLikeCounts.setText("" + teacherInfoBean.getFolloingNumber());
        vb.tvGoodsAt.setText(teacherInfoBean.getGoodsAt());
        // The intro is HTML; the image getter loads embedded images into tvIntro and the tag
        // handler deals with tags that Html does not support itself.
        vb.tvIntro.setText(Html.fromHtml(teacherInfoBean.getIntro(),
                new HtmlImageGetter(vb.tvIntro, true),
                new HtmlTagHandler(this)));
    }


    @Override
    public void getTeacherCourseListSuccess(Page page, List<CourseBean> courseBeans) {
    }

    @Override
    public void getTeacherQAListSuccess(Page page, List<QuestionInfoBean> questionInfoBeans) {
    }

    @Override
    public void cancelFollowSuccess() {
        // Updating the stored flag makes the next tap on the button send a follow request instead
        // of an unfollow.
        this.teacherInfoBean.setCollect(false);
        vb.tvTeacherFollow.setText("关注");
        // MsgCode.TEACHER_UN_FOLLOW is posted so other screens can react to the change.
        postEvent(MsgCode.TEACHER_UN_FOLLOW);
    }


    @Override
    public void fail(int type, String msg) {
        // Failures from both presenters come here, and the message is shown as a network error.
        showNetError(msg);
    }


    @Override
    public void followSuccess() {
        this.teacherInfoBean.setCollect(true);
        vb.tvTeacherFollow.setText("已关注");
        postEvent(MsgCode.TEACHER_FOLLOW);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onFollowClick(View view) {
        if (teacherInfoBean == null) {
            return;
        }
        // The stored collect flag chooses the request, and the matching success callback then
        // flips it.
        if (teacherInfoBean.isCollect()) {
            teacherFollowPresenter.cancelFollow(teacherInfoBean.getTeacherId());
        } else {
            teacherFollowPresenter.follow(teacherInfoBean.getTeacherId());
        }
    }
}
