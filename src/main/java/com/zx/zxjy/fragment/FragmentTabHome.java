/*
 * Builds the home tab of a course app. It shows an image banner, a one-item exam-countdown ticker,
 * lists of live classes, free courses and combo courses, and tabbed pagers of child fragments for
 * categories, subjects, news and short videos. initView wires every view, adapter and listener
 * once. onInitData shows the loading dialog and sends the first requests through
 * BaseTeacherProvide, and the HomeView overrides below replace adapter data and show or hide whole
 * sections. The chosen subject is shared state kept in SpUtils under "sp_key_subject_id" and
 * "sp_key_subject_name"; pull-to-refresh and the MessageBus subject-change event both read it
 * again and repeat the requests. Both banners are stopped in onPause and restarted in onResume.
 */
package com.zx.zxjy.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.pelveno.app.common.bean.BannerAD;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.ActivityMain;
import com.zx.zxjy.activity.ActivityNewsList;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.NewsInformation;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShortVideoCategory;
import com.zx.zxjy.bean.Subject;
import com.zx.zxjy.bean.TeacherInfo;

import ab.ItemDivider.ItemDividerBuilder;

import be.NetworkUtils;

import fe.LifecycleEvent;

import i4.DisplayUtils;


import java.util.ArrayList;
import java.util.List;

import app.main.view.databinding.FragmentTabHomeBinding;


import oe.CategoryFragment;
import oe.NewsListFragment;
import oe.ShortVideoFragment;
import oe.SubjectCourseFragment;

import banner.BannerClickListener;

import re.HomePresenter;
import re.HomeView;


import te.HomePresenterImpl;

import va.BaseFragment;

import ya.MessageBus;

import downloadui.BannerViewHolder;
import downloadui.LoginUtils;
import za.RoundedCornersTransform;
import downloadui.SpUtils;
import za.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The generic arguments tie the base class to the generated FragmentTabHomeBinding, used
 * everywhere as mViewBinding, and to the HomePresenter returned by createPresenter.
 */
public class FragmentTabHome extends BaseFragment<FragmentTabHomeBinding, HomePresenter> implements HomeView {

    /**
     * The adapters are fields because the HomeView callbacks later swap their data, and the click
     * handlers look items up in them by adapter position.
     */
    public BannerAdapter<BannerAD, BannerViewHolder> bannerAdapter;
    public BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> liveAdapter;
    public BaseQuickAdapter<Course, BaseViewHolder> freeCourseAdapter;
    public BaseQuickAdapter<Course, BaseViewHolder> comboCourseAdapter;

    @OnClick({R.id.btnCategory, R.id.et_Search, R.id.btnMyCourse, R.id.btnMoreLiveInfo, R.id.btnTabNews, R.id.btnMoreNews,
        R.id.btnTabLiveInfo, R.id.btnLookInfo})
    public void onClick(final View v) {
        v.getId();
    }

    /**
     * The arguments bundle is left empty, because the fragment takes its subject and category
     * state from SpUtils rather than from arguments.
     */
    public static FragmentTabHome newInstance() {
        Bundle args = new Bundle();
        FragmentTabHome fragment = new FragmentTabHome();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HomePresenter createPresenter() {
        // HomePresenterImpl receives this fragment, which implements HomeView, so the presenter
        // holds a reference back to the view it serves.
        return new HomePresenterImpl(this);
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_home;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        // The loading dialog opened here is closed by dismissLoading, in either onRefreshComplete
        // or onLoadError.
        showLoading();
        BaseTeacherProvide.searchCategory();
        // Combo courses are requested at startup only when a subject id has already been saved, so
        // with the empty default the request is skipped; the refresh listener and onSubjectChanged
        // send it unconditionally.
        if (! TextUtils.isEmpty(SpUtils.get(mActivity, "sp_key_subject_id", "").toString())) {
            BaseTeacherProvide.searchComboCourse(new SendBase<String>(
                SpUtils.get(mActivity, "sp_key_subject_id", "").toString()));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The subject name comes from the same SpUtils store that onSubjectChanged rereads,
        // defaulting to an empty label.
        mViewBinding.tvSubjectName.setText(SpUtils.get(mActivity, "sp_key_subject_name", "").toString());
        mViewBinding.btnSubject.setOnClickListener(v -> ARouter.getInstance().build("/app/activitysubject").navigation());
        mViewBinding.btnChat.setOnClickListener(v -> ARouter.getInstance().build("/app/activitychat").navigation());
        //Banner
        final Point p = new Point();
        final ViewGroup.LayoutParams layoutParams = mViewBinding.banner.getLayoutParams();
        getActivity().getWindowManager().getDefaultDisplay().getSize(p);
        // The banner height is a third of the display width less 20dp. For example, on a 1080px
        // display where 20dp is 60px, (1080 - 60) * 0.33 = 336.6, which the int cast truncates to
        // 336px.
        layoutParams.height = (int) (((p.x - DisplayUtils.dp2px(mActivity, 20)) * 0.33));
        mViewBinding.banner.setLayoutParams(layoutParams);
        // The adapter starts with an empty list; showBanners later fills it with server banners or
        // with a single default banner.
        bannerAdapter = new BannerAdapter<BannerAD, BannerViewHolder>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerViewHolder holder, BannerAD data, int position, int size) {
                Glide.with(holder.itemView.getContext()).load(data.getPic()).into(holder.imageView);
            }

            @Override
            public BannerViewHolder onCreateHolder(ViewGroup parent, final int viewType) {
                // Each page is a plain ImageView created in code, filling the page and
                // center-cropped, so no layout resource is needed for banner items.
                final ImageView view = new ImageView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new BannerViewHolder(view);
            }
        };
        mViewBinding.banner.setAdapter(bannerAdapter);
        mViewBinding.banner.addPageTransformer(new AlphaPageTransformer());
        mViewBinding.banner.setBannerRound(BannerUtils.dp2px(5));
        mViewBinding.banner.setIndicator(new CircleIndicator(getActivity()));
        mViewBinding.banner.setIndicatorGravity(1);
        // Banner taps are handed to BannerClickListener, which is given the host activity.
        mViewBinding.banner.setOnBannerListener(new BannerClickListener(mActivity));
        mViewBinding.banner.start();
        //考试日历
        final List<NewsInformation> newsInformations = new ArrayList<>();
        final NewsInformation  newsInformation_ks = new NewsInformation();
        newsInformation_ks.setTitle("考试日历");
        newsInformation_ks.setDesc("距离考试还有<font color='red'> 360 </font>天");
        newsInformations.add(newsInformation_ks);
        mViewBinding.bannerNews.setAdapter(new BannerAdapter<NewsInformation, NewsHolder>(newsInformations) {
            @Override
            public void onBindView(NewsHolder holder, NewsInformation data, int position, int size) {
                holder.tvTitle.setText(data.getTitle());
                // Html.fromHtml is required because the description contains a font tag that
                // colours the day count red; setting the plain string would show the tag
                // literally.
                holder.tvDesc.setText(Html.fromHtml(data.getDesc()));
            }

            @Override
            public NewsHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_fragment_home_banner_news, parent, false);
                return new NewsHolder(view);
            }
        }).setOrientation(1)
                .setPageTransformer(new AlphaPageTransformer())
                .setOnBannerListener((data, position) -> onBannerNewsClick(data, position));

        // The course buttons open ActivityCourse with an index in "key_obj". The two More buttons
        // reuse indexes 1 and 2, and btnMainTab switches the host activity to tab 3.
        mViewBinding.btnCourseTab0.setOnClickListener(v -> openCourseTab0(v));
        mViewBinding.btnCourseTab1.setOnClickListener(v -> openCourseTab1(v));
        mViewBinding.btnCourseTab2.setOnClickListener(v -> openCourseTab2(v));
        mViewBinding.btnMainTab.setOnClickListener(v -> switchToMainTab3(v));
        mViewBinding.btnMoreNews.setOnClickListener(v -> onNewsMoreClick(v));
        mViewBinding.btnCourseTab2More.setOnClickListener(v -> openCourseTab2Secondary(v));
        mViewBinding.btnCourseTab1More.setOnClickListener(v -> openCourseTab1Secondary(v));
        mViewBinding.btnNews.setOnClickListener(v -> onNewsClick(v));
        //直播列表初始化
        mViewBinding.rvLive.setLayoutManager(new LinearLayoutManager(mActivity));
        mViewBinding.rvLive.addItemDecoration(new ItemDividerBuilder(getActivity())
                .color(Color.parseColor("#F0F0F0"))
                .build());
        // Rows of the live-class list; LiveVideoInfo rows have their subscribe state toggled in
        // place by onSubscribeSuccess and onSubscribeCancelled.
        liveAdapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(R.layout.item_fragment_tab_home_live_sub) {
            @Override
            public void convert(BaseViewHolder helper, LiveVideoInfo item) {
                // layoutStateLiving and cardVeiwAppointment receive opposite flags from isLiving,
                // so each row shows one of the two and not both. btnAction's label follows
                // isSubscribe, and its clicks go to the child-click listener rather than the row
                // click.
                helper.setText(R.id.tvName, "主讲: " + item.getTeacherName())
                        .setText(R.id.tvTeacher, item.getTeacherName())
                        .setText(R.id.tvChapter, item.getName())
                        .setText(R.id.tvDate, item.getBeginTime())
                        .setText(R.id.tvPrice, item.getPriceStr())
                        .setGone(R.id.layoutStateLiving, item.isLiving())
                        .setGone(R.id.cardVeiwAppointment, !item.isLiving())
                        .setText(R.id.btnAction, item.isSubscribe() ? "已预约" : "预约")
                        .addOnClickListener(R.id.btnAction);

                // The default course image serves as both placeholder and error image, so rows
                // never show an empty icon while the cover loads or after it fails.
                Glide.with(FragmentTabHome.this.mActivity)
                        .load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform().error(com.th.kjjl.R.mipmap.ic_default_course)
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into((ImageView) helper.getView(R.id.ivIcon));
            }
        };
        // A tap on btnAction reaches onLiveChildClick to toggle the appointment; a tap anywhere
        // else on the row reaches onLiveItemClick to open the class.
        liveAdapter.setOnItemChildClickListener((adapter, v, p) -> onLiveChildClick(adapter, v, p));
        liveAdapter.setOnItemClickListener((adapter, v, p) -> onLiveItemClick(adapter, v, p));
        mViewBinding.rvLive.setAdapter(liveAdapter);
        mViewBinding.rvImgLink.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.HORIZONTAL, false));
        mViewBinding.btnCourseTab3.setOnClickListener(v -> openCourseTab3(v));
        freeCourseAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_home_free_video_course) {
            @Override
            public void convert(final BaseViewHolder helper, final Course item) {
                // The first row gets a top-rounded background, the last a bottom-rounded one and
                // all others a square one. With one item, position 0 matches the first test and
                // only gets the top variant; with two, positions 0 and 1 get top and bottom.
                if (helper.getAdapterPosition() == 0) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_radius_white_top);
                } else if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_radius_white_bottom);
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.bg_radius_white_center);
                }

                Glide.with(FragmentTabHome.this.mActivity)
                        .load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform().error(com.th.kjjl.R.mipmap.ic_default_course)
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_course))
                        .into((ImageView) helper.getView(R.id.ivIcon));

                helper.setText(R.id.tvName, item.getName())
                        .setText(R.id.tvTeacher, "主讲: " + item.getTeacherName());

                // btnAction opens the player directly with the course id. A row tap reaches
                // onFreeCourseClick, which opens the same activity with the same "key_data" key.
                helper.getView(R.id.btnAction).setOnClickListener(v -> playCourse(item, v));
            }

            private void playCourse(final Course item, final View v) {
                Bundle bundle;
                bundle = new Bundle();
                bundle.putString("key_data", item.getCourseId());
                launchWithBundle(ActivityCoursePlayer.class, bundle);
            }
        };
        freeCourseAdapter.setOnItemClickListener((adapter, v, p) -> onFreeCourseClick(adapter, v, p));
        mViewBinding.rvFreeCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        mViewBinding.rvFreeCourse.setAdapter(freeCourseAdapter);
        comboCourseAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_home_combo_course) {
            @Override
            public void convert(BaseViewHolder helper, Course item) {
                // The flag colour cycles every five rows by adapter position; for example,
                // position 7 gives 7 % 5 = 2, which picks green.
                int i = helper.getAdapterPosition() % 5;
                switch (i) {
                    case 0:
                        helper.setBackgroundRes(R.id.tvFlag, R.drawable.bg_combo_course_flag_orange);
                        break;
                    case 1:
                        helper.setBackgroundRes(R.id.tvFlag, R.drawable.bg_combo_course_flag_blue);
                        break;
                    case 2:
                        helper.setBackgroundRes(R.id.tvFlag, R.drawable.bg_combo_course_flag_green);
                        break;
                    case 3:
                        helper.setBackgroundRes(R.id.tvFlag, R.drawable.bg_combo_course_flag_purple);
                        break;
                    case 4:
                        helper.setBackgroundRes(R.id.tvFlag, R.drawable.bg_combo_course_flag_red);
                        break;
                }
                // Every bind builds a new horizontal layout manager and teacher adapter for the
                // inner list, so a recycled row always shows the current course's
                // getComboTeacherList.
                RecyclerView rvTeacher = helper.getView(R.id.rvTeacher);
                rvTeacher.setLayoutManager(new LinearLayoutManager(FragmentTabHome.this.mActivity, OrientationHelper.HORIZONTAL, false));
                rvTeacher.setAdapter(new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(
                        R.layout.item_combo_course_teacher, item.getComboTeacherList()) {
                    @Override
                    public void convert(final BaseViewHolder helper, final TeacherInfo item) {
                        Glide.with(FragmentTabHome.this.mActivity)
                                .load(item.getHeadImg())
                                .apply(RequestOptions.circleCropTransform().error(R.mipmap.head_img).placeholder(R.mipmap.head_img))
                                .into((ImageView) helper.getView(R.id.ivIcon));
                        helper.setText(R.id.tvText, item.getNickName());
                    }
                });
                // The flag and stage label are hidden when their text from getFeaturesModel is
                // empty. The struck-through market price is shown only when it is above zero and
                // the price is lower. For example, price "199" with market price "299" shows it,
                // while "299" against "299" hides it.
                helper.setText(R.id.tvName, item.getName())
                        .setGone(R.id.tvFlag, ! TextUtils.isEmpty(item.getFeaturesModel().getMark()))
                        .setText(R.id.tvFlag, item.getFeaturesModel().getMark())
                        .setText(com.th.kjjl.R.id.tvDesc, item.getFeaturesModel().getYouShi())
                        .setGone(R.id.tvLable, ! TextUtils.isEmpty(item.getFeaturesModel().getJieDuan()))
                        .setText(R.id.tvLable, item.getFeaturesModel().getJieDuan())
                        .setText(R.id.tvPrice, "¥" + item.getPrice())
                        .setGone(R.id.tvMarketPrice, Float.parseFloat(item.getMarketPrice()) > 0
                                && Float.parseFloat(item.getPrice()) < Float.parseFloat(item.getMarketPrice()))
                        .setText(R.id.tvMarketPrice, "¥" + item.getMarketPrice());
                ((TextView) helper.getView(R.id.tvMarketPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        };
        comboCourseAdapter.setOnItemClickListener((adapter, v, p) -> onComboCourseClick(adapter, v, p));
        mViewBinding.rvComboCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // The divider here is a 10dp transparent gap that separates the combo course cards.
        mViewBinding.rvComboCourse.addItemDecoration(new ItemDividerBuilder(mActivity)
                .sizeRes(com.th.kjjl.R.dimen.dp10)
                .colorRes(R.color.transparent)
                .build());
        mViewBinding.rvComboCourse.setAdapter(comboCourseAdapter);
        // The image-link strip holds one fixed local image, shown with 10-unit rounded corners.
        final List<Integer> integerList = new ArrayList<>();
        integerList.add(com.th.kjjl.R.mipmap.banner);

        mViewBinding.rvImgLink.setAdapter(new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_fragment_home_img_link, integerList) {
            @Override
            public void convert(BaseViewHolder helper, Integer item) {
                Glide.with(FragmentTabHome.this.getActivity())
                        .load(item)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(10)))
                        .into((ImageView) helper.getView(R.id.ivIcon));
            }
        });
        // Pull-to-refresh repeats the category request and the combo course request for the
        // currently saved subject id, even when that id is empty.
        mViewBinding.pullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh() {
                BaseTeacherProvide.searchCategory();
                BaseTeacherProvide.searchComboCourse(new SendBase<String>(
                    SpUtils.get(FragmentTabHome.this.mActivity, "sp_key_subject_id", "")
                        .toString()));
            }

            @Override
            public void b(final int i) {
            }

            @Override
            public void c(final int i) {
            }
        });
        // Event 5 carries a Boolean from MessageBus. The subscription is bound until the
        // DESTROY_VIEW event, so onSubjectChanged stops receiving calls once mViewBinding's views
        // are gone.
        MessageBus.getInstance().observe(5, Boolean.class)
                .compose(bindUntilEvent(LifecycleEvent.DESTROY_VIEW))
                .subscribe(isRefreshed -> onSubjectChanged(isRefreshed));
    }

    /**
     * This cast requires the host activity to be ActivityMain; under any other host it throws
     * ClassCastException.
     */
    private void switchToMainTab3(final View v) {
        ((ActivityMain) getActivity()).switchTab(3);
    }

    /**
     * The int in "key_obj" tells ActivityCourse which of its four tabs, 0 to 3, to open.
     */
    private void openCourseTab0(final View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 0);
        launchWithBundle(ActivityCourse.class, bundle);
    }

    private void openCourseTab1(final View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 1);
        launchWithBundle(ActivityCourse.class, bundle);
    }

    private void openCourseTab2(final View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 2);
        launchWithBundle(ActivityCourse.class, bundle);
    }

    private void openCourseTab3(final View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 3);
        launchWithBundle(ActivityCourse.class, bundle);
    }

    /**
     * This is the More link beside course tab 2, and it opens the same index as btnCourseTab2.
     */
    private void openCourseTab2Secondary(final View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 2);
        launchWithBundle(ActivityCourse.class, bundle);
    }

    private void openCourseTab1Secondary(final View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 1);
        launchWithBundle(ActivityCourse.class, bundle);
    }

    /**
     * Both news buttons open the same list screen without extras.
     */
    private void onNewsMoreClick(final View v) {
        launch(ActivityNewsList.class);
    }

    private void onNewsClick(final View v) {
        launch(ActivityNewsList.class);
    }

    /**
     * This runs only when the event value is true. It shows the new subject name, drops the saved
     * category so the next showSubjectTabs seeds it again from the first child, and then repeats
     * the category and combo requests for the new subject id.
     */
    private void onSubjectChanged(final Boolean changed) throws Exception {
        if (changed) {
            mViewBinding.tvSubjectName.setText(SpUtils.get(mActivity, "sp_key_subject_name", "").toString());
            SpUtils.remove(mActivity, "key_category_id");
            BaseTeacherProvide.searchCategory();
            BaseTeacherProvide.searchComboCourse(new SendBase<>(SpUtils.get(mActivity, "sp_key_subject_id", "").toString()));
        }
    }

    public static void onBannerNewsClick(Object data, int position) {
    }

    /**
     * p is the adapter position, so the course id comes from the same list the user tapped.
     */
    private void onComboCourseClick(final BaseQuickAdapter adapter, final View v, final int p) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", comboCourseAdapter.getItem(p).getCourseId());
        launchWithBundle(ActivityComboCourseInfo.class, bundle);
    }

    private void onFreeCourseClick(final BaseQuickAdapter adapter, final View v, final int p) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", freeCourseAdapter.getItem(p).getCourseId());
        launchWithBundle(ActivityCoursePlayer.class, bundle);
    }

    private void onLiveItemClick(final BaseQuickAdapter adapter, final View v, final int p) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", liveAdapter.getItem(p).getLiveId());
        bundle.putString("key_obj", liveAdapter.getItem(p).getId());
        // The player opens only for a logged-in user whose class is bought or free; anyone else
        // gets the info screen. For example, a logged-out user tapping a free class still lands on
        // ActivityLiveInfo. Both screens receive the live id in "key_data" and the item id in
        // "key_obj".
        launchWithBundle(LoginUtils.isLogin(mActivity) && (liveAdapter.getItem(p).isBuyed() || liveAdapter.getItem(p).isFree())
                        ? ActivityLivePlayer.class
                        : ActivityLiveInfo.class,
                bundle);
    }

    /**
     * A logged-out user is sent to login instead of toggling. Otherwise the current isSubscribe
     * state picks cancel or book, and the row position p goes with the request; onSubscribeSuccess
     * and onSubscribeCancelled use the index they receive to update liveAdapter.
     */
    private void onLiveChildClick(final BaseQuickAdapter adapter, final View v, final int p) {
        LiveVideoInfo item = liveAdapter.getItem(p);
        if (LoginUtils.isLogin(mActivity)) {
            if (item.isSubscribe()) {
                BaseTeacherProvide.unSubscribeLive(p, new SendBase<>(item.getId()));
            } else {
                BaseTeacherProvide.subscribeLive(p, new SendBase<>(item.getId()));
            }
        } else {
            launch(ActivityUserLogin.class);
        }
    }

    @Override
    public void showNewsCategories(List<NewsCategory> newsCategories) {
        // With no network the method returns early, leaving the news section exactly as it was.
        if (! NetworkUtils.isAvailable(mActivity)) {
            return;
        }
        if (newsCategories.size() > 0) {
            mViewBinding.layoutNewsHeader.setVisibility(View.VISIBLE);
            mViewBinding.layoutNews.setVisibility(View.VISIBLE);
            // titles and fragments are filled in the same loop, so getPageTitle(i) and getItem(i)
            // describe the same category.
            String[] titles = new String[newsCategories.size()];
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < newsCategories.size(); i++) {
                titles[i] = newsCategories.get(i).getName();
                Bundle bundle = new Bundle();
                bundle.putString("category", newsCategories.get(i).getClassId());
                fragments.add(NewsListFragment.newInstance(bundle));
            }
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible news page is resumed
            // and the others stay at most started. Each call installs a new adapter built from
            // fresh fragments.
            mViewBinding.vpNews.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles[position];
                }
            });
            // setupWithViewPager builds the tab strip from the adapter's getPageTitle values.
            mViewBinding.tabNews.setupWithViewPager(mViewBinding.vpNews);
        } else {
            mViewBinding.layoutNewsHeader.setVisibility(View.GONE);
            mViewBinding.layoutNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSubjectTabs(List<Subject> subjects) {
        // The section is hidden first and shown again only after its adapter is installed.
        mViewBinding.layoutSubject.setVisibility(View.GONE);
        // Only the children of the first subject become tabs, and the section stays hidden when
        // there is no subject or the first one has no children.
        if (subjects.size() > 0 && subjects.get(0).getChildren().size() > 0) {
            List<Subject> items = subjects.get(0).getChildren();
            // The first child is saved as the current category only when none is stored, so a
            // user's earlier choice survives refreshes until onSubjectChanged clears it.
            if (TextUtils.isEmpty(SpUtils.get(mActivity, "key_category_id", "").toString())) {
                SpUtils.put(mActivity, "key_category_id", items.get(0).getId());
                SpUtils.put(mActivity, "key_category_name", items.get(0).getTitle());
            }
            mViewBinding.layoutSubject.setVisibility(View.VISIBLE);
            String[] titles = new String[items.size()];
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                titles[i] = items.get(i).getTitle();
                Bundle bundle = new Bundle();
                bundle.putString("key_data", items.get(i).getId());
                fragments.add(SubjectCourseFragment.newInstance(bundle));
            }
            mViewBinding.vpSubject.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles[position];
                }
            });
            mViewBinding.tabSubject.setupWithViewPager(mViewBinding.vpSubject);
        } else {
            mViewBinding.layoutSubject.setVisibility(View.GONE);
        }
    }

    @Override
    public void showExamCountdown(final String times) {
        final List<NewsInformation> newsInformations = new ArrayList<>();
        final NewsInformation  newsInformation = new NewsInformation();
        newsInformation.setTitle("考试日历");
        newsInformation.setDesc(String.format("距离考试还有<font color='red'> %s </font>天", times));
        newsInformations.add(newsInformation);
        mViewBinding.bannerNews.setDatas(newsInformations);
    }

    @Override
    public void showBanners(ArrayList<BannerAD> list) {
        if (null != list && list.size() > 0) {
            bannerAdapter.setDatas(list);
        } else {
            // 无数据时显示默认横幅
            ArrayList<BannerAD> tempList = new ArrayList<>();
            BannerAD bannerAD = new BannerAD();
            bannerAD.setPic("https://cdn.example/common/app/default_banner.jpg");
            tempList.add(bannerAD);
            bannerAdapter.setDatas(tempList);
        }
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLiveList(List<LiveVideoInfo> liveList) {
        mViewBinding.layoutLive.setVisibility(null != liveList && liveList.size() > 0 ? View.VISIBLE : View.GONE);
        liveAdapter.setNewData(liveList);
    }

    @Override
    public void showCategoryTabs(final List<Category> categories) {
        mViewBinding.layoutCategory.setVisibility(null != categories && categories.size() > 0 ? View.VISIBLE : View.GONE);
        // categories must be non-null here, because its size is read to size the titles array. An
        // empty list hides the section and installs an adapter with zero pages.
        String[] titles = new String[categories.size()];
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            titles[i] = categories.get(i).getName();
            Bundle bundle = new Bundle();
            // Each CategoryFragment receives its course class id in "category" and its display
            // name in "key_obj".
            bundle.putString("category", categories.get(i).getCourseClassId());
            bundle.putString("key_obj", categories.get(i).getName());
            fragments.add(CategoryFragment.newInstance(bundle));
        }
        mViewBinding.vpCategory.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        mViewBinding.tabCategory.setupWithViewPager(mViewBinding.vpCategory);
    }

    @Override
    public void showComboCourses(List<Course> courses) {
        // On an empty or null list the section is hidden, but the adapter keeps its previous rows.
        if (null != courses && courses.size() > 0) {
            comboCourseAdapter.setNewData(courses);
            mViewBinding.layoutComboCourse.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.layoutComboCourse.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFreeCourses(List<Course> courses) {
        // As with news categories, no network means no change to the free-course section.
        if (! NetworkUtils.isAvailable(mActivity)) {
            return;
        }
        if (null != courses && courses.size() > 0) {
            freeCourseAdapter.setNewData(courses);
            mViewBinding.layoutFreeCourse.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.layoutFreeCourse.setVisibility(View.GONE);
        }
    }

    @Override
    public void showShortVideoCategories(List<ShortVideoCategory> items) {

        // The news header and body are hidden on every call, so the short-video section takes the
        // place of news.
        mViewBinding.layoutNewsHeader.setVisibility(View.GONE);
        mViewBinding.layoutNews.setVisibility(View.GONE);
        if (null != items && items.size() > 0) {
            mViewBinding.layoutShortVideo.setVisibility(View.VISIBLE);
            String[] titles = new String[items.size()];
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                titles[i] = items.get(i).getName();
                Bundle bundle = new Bundle();
                bundle.putString("category", items.get(i).getId());
                bundle.putString("key_obj", items.get(i).getName());
                fragments.add(ShortVideoFragment.newInstance(bundle));
            }
            mViewBinding.vpShortVideo.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public int getCount() {
                    return fragments.size();
                }

                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles[position];
                }
            });
            // Existing listeners are cleared before one is added, so calling this method again
            // does not stack page-change listeners on the pager.
            mViewBinding.vpShortVideo.clearOnPageChangeListeners();
            mViewBinding.vpShortVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // A new layout pass is requested each time a short-video page is selected.
                    mViewBinding.vpShortVideo.requestLayout();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mViewBinding.tabShortVideo.setupWithViewPager(mViewBinding.vpShortVideo);
        } else {
            // On an empty or null list, the section is hidden and the short-video categories are
            // requested again. The base class id is read from the application context, so this
            // branch does not depend on mActivity.
            mViewBinding.layoutShortVideo.setVisibility(View.GONE);
            JSONObject params = new JSONObject();
            params.put("baseClassID",
                    SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", ""
                    ).toString());
            BaseTeacherProvide.searchShortVideoCategory(new SendBase<>(params));
        }
    }

    @Override
    public void onSubscribeSuccess(int index, LiveAppointment liveAppointment) {
        // index must be a current position in liveAdapter. Only that row is rebound, so its button
        // label changes to the booked text.
        liveAdapter.getItem(index).setSubscribe(true);
        liveAdapter.notifyItemChanged(index);
        showTip(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "预约成功.");
    }

    @Override
    public void onSubscribeCancelled(int index, String liveId) {
        // This mirrors onSubscribeSuccess: the row's subscribe flag is cleared and only that
        // position is rebound.
        liveAdapter.getItem(index).setSubscribe(false);
        liveAdapter.notifyItemChanged(index);
        showTip(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, "预约已取消");
    }

    @Override
    public void onRefreshComplete() {
        // This closes the dialog opened in onInitData once a load completes.
        mViewBinding.pullRefreshLayout.r();
        dismissLoading();
    }

    @Override
    public void onLoadError(Throwable e) {
        // A failed load also closes the loading dialog, then shows a long toast reporting that the
        // data request failed.
        super.onLoadError(e);
        mViewBinding.pullRefreshLayout.r();
        dismissLoading();
        ToastUtils.create(mActivity, Toast.LENGTH_LONG, false).setText("数据请求失败").show();
    }

    @Override
    public void onPause() {
        // Auto-scrolling stops while the fragment is paused, and onResume restarts both banners.
        super.onPause();
        mViewBinding.banner.stop();
        mViewBinding.bannerNews.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewBinding.banner.start();
        mViewBinding.bannerNews.start();
    }

    /**
     * View holder for the exam-countdown ticker, whose views come from
     * item_fragment_home_banner_news.
     */
    public class NewsHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;

        public NewsHolder(View itemView) {
            super(itemView);
            // Each field comes from findViewById on the inflated item view, so it is null if the
            // layout has no view with that id.
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(com.th.kjjl.R.id.tvDesc);
            ivIcon = itemView.findViewById(R.id.ivIcon);
        }

        public TextView tvDesc;
        public ImageView ivIcon;

    }
}
