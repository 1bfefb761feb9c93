/*
 * Builds the home tab, a scrolling page of an ad banner, an exam countdown, entry buttons, live
 * lessons, short videos, combo courses and tabbed category pagers, and keeps it in step with a
 * home presenter. initView sets up every view and empty adapter. initData, pull-to-refresh and
 * subject-change bus events then ask the presenter for data. The presenter answers through the
 * IHomeView callbacks, which fill those adapters, build child-fragment pagers and show or hide
 * each section. The chosen subject id and name, and the default category, live in SpUtils and are
 * read and written across these methods.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.activity.ActivityComboCourseInfo;
import com.renvenia.zhongxinvideo.activity.ActivityCourse;
import com.renvenia.zhongxinvideo.activity.ActivityLiveInfo;
import com.renvenia.zhongxinvideo.activity.ActivityLivePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityMain;
import com.renvenia.zhongxinvideo.activity.ActivityNewsList;
import com.renvenia.zhongxinvideo.activity.ActivityShortVideoPlayer;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.bean.Category;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.LiveAppointment;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import com.renvenia.zhongxinvideo.bean.NewsCategory;
import com.renvenia.zhongxinvideo.bean.NewsInformation;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.ShortVideo;
import com.renvenia.zhongxinvideo.bean.ShortVideoCategory;
import com.renvenia.zhongxinvideo.bean.Subject;
import com.renvenia.zhongxinvideo.bean.TeacherInfo;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.view.OvalImageView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.pelveno.app.common.bean.BannerAD;
import com.quaberio.kjjl.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;

import app.device.display.util.DensityUtils;
import app.lib.core.common.bus.RxBus;
import app.lib.core.common.fragment.FragmentBase;
import app.lib.core.common.util.CommonUtil;
import app.lib.core.common.util.DialogUtils;
import app.lib.core.common.util.ImageHolder;
import app.lib.core.common.util.RoundCornerTransform;
import downloadui.SpUtils;
import app.lib.core.common.util.divider.builder.ListDividerBuilder;
import app.main.module.databinding.FragmentTabHome2Binding;
import app.main.module.fragment.FragmentCourseCategory;
import app.main.module.fragment.FragmentNews;
import app.main.module.fragment.FragmentShortVideo;
import app.main.module.fragment.FragmentSubject;
import banner.BannerClickListener;
import app.main.module.mvp.contract.IHomePresenter;
import app.main.module.mvp.contract.IHomeView;
import app.main.module.mvp.presenter.HomePresenter;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.alibaba.android.arouter.launcher.ARouter;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The presenter is created through createPresenter and reached through the inherited presenter
 * field. The view binding and host activity are reached through the inherited binding and activity
 * fields.
 */
public class FragmentTabHome2 extends FragmentBase<FragmentTabHome2Binding, IHomePresenter> implements IHomeView {

    /**
     * initView assigns these four adapters, so initView has to run before any presenter callback
     * or click handler that uses them. The callbacks replace their data in place rather than
     * swapping in new adapters.
     */
    public BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> liveAdapter;
    public BannerAdapter<ShortVideo, ShortVideoHolder> shortVideoAdapter;
    public BaseQuickAdapter<Course, BaseViewHolder> comboAdapter;
    public BannerAdapter<BannerAD, ImageHolder> adBannerAdapter;

    /**
     * The presenter gets this fragment as its IHomeView, so every result it loads comes back
     * through the on… callbacks below.
     */
    @Override
    public IHomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 2131493206;
    }

    @Override
    public void onLoadFinish() {
        binding.refreshLayout.r();
    }

    /**
     * The base error handling runs first, then an alert with a fixed failure message is shown, so
     * every failed request surfaces one dialog.
     */
    @Override
    public void onError(Throwable error) {
        super.onError(error);
        binding.refreshLayout.r();
        SweetAlertDialog confirmDialog = DialogUtils.createDialog(activity, 1, false);
        confirmDialog.setContentText("数据请求失败");
        confirmDialog.show();
    }

    /**
     * The arguments bundle is empty, since the page reads its state from SpUtils rather than from
     * fragment arguments.
     */
    public static FragmentTabHome2 newInstance() {
        Bundle args = new Bundle();
        FragmentTabHome2 fragment = new FragmentTabHome2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public String getPageName() {
        return null;
    }


    @OnClick({2131297080, 2131297077, 2131297089, 2131297254, 2131297112, 2131296791, 2131297108, 2131297109})
    public void onClick(View view) {
        view.getId();
    }

    /**
     * The int under "key_obj" selects which list ActivityCourse opens. This opener sends 0,
     * openCourseOnSale and openCourseList send 1, openCourseLive and openCourseLiveList send 2,
     * and openExamCourses sends 3.
     */
    private void openCourseAll(View view) {
        Bundle args = new Bundle();
        args.putInt("key_obj", 0);
        openActivityWithBundle(ActivityCourse.class, args);
    }

    /**
     * Passes 1 under "key_obj", the same value openCourseList uses.
     */
    private void openCourseOnSale(View view) {
        Bundle args = new Bundle();
        args.putInt("key_obj", 1);
        openActivityWithBundle(ActivityCourse.class, args);
    }

    /**
     * Passes 2 under "key_obj", the same value openCourseLiveList uses.
     */
    private void openCourseLive(View view) {
        Bundle args = new Bundle();
        args.putInt("key_obj", 2);
        openActivityWithBundle(ActivityCourse.class, args);
    }

    //switch the main activity to tab 3
    private void openMainTab(View view) {
        ((ActivityMain) getActivity()).selectTab(3);
    }

    /**
     * Passes 1 under "key_obj", so it opens the same ActivityCourse list as openCourseOnSale.
     */
    private void openCourseList(View view) {
        Bundle args = new Bundle();
        args.putInt("key_obj", 1);
        openActivityWithBundle(ActivityCourse.class, args);
    }

    /**
     * Both openNewsList and openNewsEntry open ActivityNewsList with no extras.
     */
    private void openNewsList(View view) {
        openActivity(ActivityNewsList.class);
    }

    private void openNewsEntry(View view) {
        openActivity(ActivityNewsList.class);
    }

    /**
     * Passes 2 under "key_obj", the same value openCourseLive uses.
     */
    private void openCourseLiveList(View view) {
        Bundle args = new Bundle();
        args.putInt("key_obj", 2);
        openActivityWithBundle(ActivityCourse.class, args);
    }

    /**
     * Runs before initData loads anything. Every adapter starts with an empty or built-in list
     * here, and the presenter callbacks swap real data into these same objects later. Listener
     * wiring also happens here: refresh, bus events, item clicks and banner clicks all lead back
     * to the presenter or to openActivityWithBundle.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //subject name
        binding.tvSubjectName.setText(SpUtils.get(activity, "sp_key_subject_name", "").toString());
        // Subject selection and chat are opened by ARouter path rather than by class. A later
        // subject change arrives back through the RxBus subscription at the end of this method.
        binding.btnSubject.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/activitysubject").navigation();
        });

        binding.btnChat.setOnClickListener(view -> {
            ARouter.getInstance().build("/app/activitychat").navigation();
        });

        // Sizes the ad banner's height from the screen width minus a 20dp margin, at one third of
        // that width. For example, a 1080px-wide screen at density 3 gives (1080 - 60) * 0.33 =
        // 336.6, cast to 336px.
        Point point = new Point();
        ViewGroup.LayoutParams params = binding.bannerAd.getLayoutParams();
        getActivity().getWindowManager().getDefaultDisplay().getSize(point);
        int height = (int) ((point.x - DensityUtils.dp2px(activity, 20)) * 0.33);
        params.height = height;
        binding.bannerAd.setLayoutParams(params);

        /**init ad banner***/
        List<BannerAD> adList = new ArrayList<>();
        // Starts empty. onBannerList supplies either the server list or a single default banner,
        // so after that call the banner never holds zero pages.
        adBannerAdapter = new BannerAdapter<BannerAD, ImageHolder>(adList) {
            @Override
            public void onBindView(ImageHolder holder, BannerAD data, int position, int size) {
                Glide.v(holder.itemView.getContext())
                        .m(data.getPic())
                        .x0(holder.imageView);
            }

            // Each page is a bare ImageView that fills the banner and centre-crops the picture, so
            // pictures of any ratio fill the computed height.
            @Override
            public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new ImageHolder(imageView);
            }
        };

        // The banner is configured and started here. onPause stops it and onResume starts it
        // again.
        binding.bannerAd.setAdapter(adBannerAdapter);
        binding.bannerAd.addPageTransformer(new AlphaPageTransformer());
        binding.bannerAd.setBannerRound(BannerUtils.dp2px(5));
        binding.bannerAd.setIndicator(new CircleIndicator(getActivity()));
        binding.bannerAd.setIndicatorGravity(1);

        // Ad clicks go to BannerClickListener, built with the host activity, rather than to a
        // handler in this fragment.
        binding.bannerAd.setOnBannerListener(new BannerClickListener(activity));
        binding.bannerAd.start();

        /**
         * init exam notification
         */
        List<NewsInformation> infoList = new ArrayList<>();
        // Until onExamDays delivers the server count, the exam banner shows one item with a fixed
        // 360-day countdown. The desc is HTML so that the number can be coloured.
        NewsInformation info = new NewsInformation();
        info.setTitle("考试日历");
        info.setDesc("距离考试还有<font color='red'> 360 </font>天");
        infoList.add(info);
        binding.bannerExam.setAdapter(new BannerAdapter<NewsInformation, NewsHolder>(infoList) {

            @Override
            public void onBindView(NewsHolder holder, NewsInformation data, int position, int size) {
                holder.tvTitle.setText(data.getTitle());
                // Html.fromHtml turns the font tag into styled text, so the day count shows in red
                // while the rest stays plain.
                holder.tvDesc.setText(Html.fromHtml(data.getDesc()));
            }

            @Override
            public NewsHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Inflating with the parent and false gives the item the parent's layout params
                // without attaching it, which leaves the banner adapter to attach the view itself.
                View itemView = LayoutInflater.from(parent.getContext()).inflate(2131493387, parent, false);
                return new NewsHolder(itemView);
            }
        }).setOrientation(1)
                .setPageTransformer(new AlphaPageTransformer())
                .setOnBannerListener((data, position) -> {
                });

        /**init entries**/
        binding.btnCourseAll.setOnClickListener(v -> {
            // Each entry button forwards to a private opener that chooses the target screen and
            // the "key_obj" value.
            openCourseAll(v);
        });

        binding.btnCourseOnSale.setOnClickListener(v -> {
            openCourseOnSale(v);
        });

        binding.btnCourseLive.setOnClickListener(v -> {
            openCourseLive(v);
        });

        binding.btnMainTab.setOnClickListener(v -> {
            openMainTab(v);
        });

        binding.btnNews.setOnClickListener(v -> {
            openNewsEntry(v);
        });

        binding.btnCourseLiveList.setOnClickListener(v -> {
            openCourseLiveList(v);
        });

        binding.btnCourseList.setOnClickListener(v -> {
            openCourseList(v);
        });

        binding.btnNewsList.setOnClickListener(v -> {
            openNewsList(v);
        });

        /**init live**/
        binding.rvLive.setLayoutManager(new LinearLayoutManager(activity));
        // Live rows are stacked vertically with a light grey divider between them.
        binding.rvLive.addItemDecoration(new ListDividerBuilder(getActivity()).color(Color.parseColor("#F0F0F0")).build());
        // Binds each LiveVideoInfo row: teacher, name, start time, price, a living or not-living
        // indicator, and a subscribe button whose label follows isSubscribe.
        liveAdapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(2131493404) {

            @Override
            public void convert(BaseViewHolder helper, LiveVideoInfo item) {
                helper.setText(2131297974, "主讲: " + item.getTeacherName());
                helper.setText(2131298039, item.getTeacherName());
                helper.setText(2131297891, item.getName());
                helper.setText(2131297909, item.getBeginTime());
                helper.setText(2131297995, item.getPriceStr());
                // The two calls use opposite values of isLiving, so exactly one of the two
                // indicator views is shown for a row.
                helper.setGone(2131297027, item.isLiving());
                helper.setGone(2131296525, !item.isLiving());
                helper.setText(2131296458, item.isSubscribe() ? "已预约" : "预约");
                // Registering the button as a child-click target routes its taps to
                // onLiveSubscribeClick through the item-child listener, while taps elsewhere on
                // the row go to onLiveItemClick.
                helper.addOnClickListener(2131296458);
                // The cover falls back to the default course picture both while loading and on
                // error. It is centre-cropped, with the DATA disk cache strategy.
                Glide.y(activity)
                        .m(item.getCoverImg())
                        .a(RequestOptions.centerCropTransform()
                                .error(R.mipmap.ic_default_course)
                                .placeholder(R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.DATA))
                        .x0((ImageView) helper.getView(2131296926));
            }
        };

        // Both listeners receive the adapter position. The handlers look the row up again in
        // liveAdapter, so that position must still index the current data.
        liveAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onLiveSubscribeClick(adapter, view, position);
        });

        liveAdapter.setOnItemClickListener((adapter, view, position) -> {
            onLiveItemClick(adapter, view, position);
        });

        binding.rvLive.setAdapter(liveAdapter);

        /**init short video**/
        binding.rvBanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));

        binding.btnExamCourses.setOnClickListener(view -> {
            openExamCourses(view);
        });

        // Starts empty. onShortVideoList fills it and shows the short-video section only when at
        // least one video arrives.
        List<ShortVideo> shorList = new ArrayList<>();
        shortVideoAdapter = new BannerAdapter<ShortVideo, ShortVideoHolder>(shorList) {

            @Override
            public void onBindView(ShortVideoHolder holder, ShortVideo data, int position, int size) {
                holder.itemView.getHeight();
                Glide.y(activity)
                        .m(data.getCoverImg())
                        .a(RequestOptions.fitCenterTransform()
                                .error(R.mipmap.ic_default_course)
                                .placeholder(R.mipmap.ic_default_course))
                        .x0(holder.ivCover);
                holder.tvName.setText(data.getName());
                holder.tvTeacher.setText("主讲: " + data.getTeacherName());
            }

            @Override
            public ShortVideoHolder onCreateHolder(ViewGroup parent, int viewType) {
                // The item layout is inflated with the activity as context and without attaching
                // to the parent.
                View itemView = LayoutInflater.from(activity).inflate(2131493421, parent, false);
                return new ShortVideoHolder(itemView);
            }
        };

        // A gallery-style banner with rounded corners and a rectangle indicator, whose selected
        // and normal colours come from resources.
        binding.bannerShortVideo.setAdapter(shortVideoAdapter);
        binding.bannerShortVideo.setBannerGalleryEffect(50, 12);
        binding.bannerShortVideo.setBannerRound(BannerUtils.dp2px(10));
        binding.bannerShortVideo.setIndicator(new RectangleIndicator(getActivity()));
        binding.bannerShortVideo.setIndicatorWidth(30, 10);
        binding.bannerShortVideo.setIndicatorSelectedColorRes(R.color.text_darkgray);
        binding.bannerShortVideo.setIndicatorNormalColorRes(R.color.text_lightgray);
        binding.bannerShortVideo.setIndicatorGravity(1);

        // Only the position is used on a click. onShortVideoClick reads the video again from
        // shortVideoAdapter.
        binding.bannerShortVideo.setOnBannerListener((data, position) -> {
            onShortVideoClick(data, position);
        });

        binding.bannerShortVideo.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Like the ad banner, this one is stopped in onPause and started again in onResume.
        binding.bannerShortVideo.start();
        //--init combo
        comboAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(2131493420) {
            @Override
            public void convert(BaseViewHolder helper, Course item) {
                // corner background cycles through five styles
                switch (helper.getAdapterPosition() % 5) {
                    // The background is chosen by adapter position modulo 5. For example, position
                    // 7 gives 7 % 5 = 2, the third style, and position 5 wraps back to the first.
                    case 0:
                        helper.setBackgroundRes(2131297934, 2131230856);
                        break;
                    case 1:
                        helper.setBackgroundRes(2131297934, 2131230854);
                        break;
                    case 2:
                        helper.setBackgroundRes(2131297934, 2131230855);
                        break;
                    case 3:
                        helper.setBackgroundRes(2131297934, 2131230857);
                        break;
                    case 4:
                        helper.setBackgroundRes(2131297934, 2131230858);
                        break;
                }
                // A new layout manager and teacher adapter are created on every bind, so a
                // recycled row always shows the teachers of the item now bound to it.
                RecyclerView rvList = helper.getView(2131297630);

                rvList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                // The teacher list comes straight from item.getComboTeacherList(). Each teacher
                // shows a head image, with the same resource used as placeholder and error image.
                b<TeacherInfo, BaseViewHolder> adapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(2131493318, item.getComboTeacherList()) {
                    @Override
                    public void convert(BaseViewHolder helper, TeacherInfo item) {
                        Glide.y(activity)
                                .m(item.getHeadImg())
                                .a(RequestOptions.centerCropTransform()
                                        .error(2131623991)
                                        .placeholder(2131623991))
                                .x0((ImageView) helper.getView(2131296926));
                        helper.j(2131298043, item.getNickName());
                    }
                };
                rvList.setAdapter(adapter);
                helper.j(2131297974, item.getName());
                helper.h(2131297934, !TextUtils.isEmpty(item.getFeaturesModel().getMark()));
                helper.j(2131297934, item.getFeaturesModel().getMark());
                helper.j(R.id.tvDesc, item.getFeaturesModel().getYouShi());
                helper.h(2131297950, !TextUtils.isEmpty(item.getFeaturesModel().getJieDuan()));
                helper.j(2131297950, item.getFeaturesModel().getJieDuan());
                helper.j(2131297995, "¥" + item.getPrice());
                // The condition is true only when the market price is positive and above the sale
                // price. For example, price "99" with market "199" gives true, while market "0"
                // gives false. Both fields must parse as floats, since Float.parseFloat throws on
                // other text.
                helper.h(2131297968, Float.parseFloat(item.getMarketPrice()) > 0 && Float.parseFloat(item.getPrice()) < Float.parseFloat(item.getMarketPrice()));
                helper.j(2131297968, "¥" + item.getMarketPrice());
                TextView tvDesc2 = helper.getView(2131297968);
                // setFlags replaces every flag on the paint, so strike-through and anti-aliasing
                // are set together in one call.
                tvDesc2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            }
        };

        // The tap position is looked up in comboAdapter itself rather than in the adapter
        // argument.
        comboAdapter.setOnItemClickListener((adapter, view1, position) -> {
            onComboItemClick(adapter, view1, position);
        });

        binding.rvCombo.setLayoutManager(new LinearLayoutManager(activity));
        // Combo rows are separated by a divider whose thickness comes from the dp10 dimension.
        binding.rvCombo.addItemDecoration(new ListDividerBuilder(activity).sizeRes(R.dimen.dp10).colorRes(2131100222).build());
        binding.rvCombo.setAdapter(comboAdapter);

        // This horizontal list holds a single local drawable, drawn with rounded corners through
        // RoundCornerTransform(10). It does not come from the presenter.
        List<Integer> badList = new ArrayList<>();
        badList.add(R.mipmap.banner);
        binding.rvBanner.setAdapter(new BaseQuickAdapter<Integer, BaseViewHolder>(2131493389, badList) {
            @Override
            public void convert(BaseViewHolder helper, Integer item1) {
                Glide.y(getActivity())
                        .k(item1)
                        .a(RequestOptions.m0(new RoundCornerTransform(10)))
                        .x0((ImageView) helper.getView(2131296926));
            }
        });

        // Pull-to-refresh reloads the home data and the subject data, using the subject id stored
        // in SpUtils. Unlike initData, it sends the subject request even when that stored id is
        // empty.
        binding.refreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh() {
                presenter.loadHomeData();
                presenter.loadSubjectData(new SendBase<>(SpUtils.get(activity, "sp_key_subject_id", "").toString()));
            }

            @Override
            public void onMoveTarget(int percent) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }
        });

        // Subscribes to Boolean events posted on bus key 5 and hands each one to onSubjectChanged.
        RxBus.getInstance().toObservable(5, Boolean.class)
                .j(W(h.g0.a.e.b.DESTROY_VIEW))
                .S(this::onSubjectChanged);
    }

    /**
     * Acts only on true. It shows the new subject name and clears the stored "key_category_id"
     * before reloading, so that onSubjectList picks the first child of the new subject as the
     * default category again.
     */
    private void onSubjectChanged(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            binding.tvSubjectName.setText(SpUtils.get(activity, "sp_key_subject_name", "").toString());
            SpUtils.remove(activity, "key_category_id");
            presenter.loadHomeData();
            presenter.loadSubjectData(new SendBase<>(SpUtils.get(activity, "sp_key_subject_id", "").toString()));
        }
    }


    //combo course list click
    private void onComboItemClick(BaseQuickAdapter adapter, View view1, int position) {
        // Passes only the course id under "key_data". ActivityComboCourseInfo receives no other
        // course data.
        Bundle args = new Bundle();
        args.putString("key_data", comboAdapter.getItem(position).getCourseId());
        openActivityWithBundle(ActivityComboCourseInfo.class, args);
    }

    //short video list click
    private void onShortVideoClick(Object data, int position) {
        // The whole ShortVideo is passed as a fastjson string under "key_data", together with true
        // under "key_bool". The player therefore rebuilds the object from JSON instead of fetching
        // it by id.
        Bundle args = new Bundle();
        args.putString("key_data", JSON.toJSONString(shortVideoAdapter.getData(position)));
        args.putBoolean("key_bool", true);
        openActivityWithBundle(ActivityShortVideoPlayer.class, args);
    }


    //course list, type 3
    private void openExamCourses(View view) {
        // Passes 3 under "key_obj", a value that only this opener sends.
        Bundle args = new Bundle();
        args.putInt("key_obj", 3);
        openActivityWithBundle(ActivityCourse.class, args);
    }

    //live list click
    private void onLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both ids from the row are passed. The live id goes under "key_data" and the record id
        // under "key_obj".
        Bundle args = new Bundle();
        args.putString("key_data", liveAdapter.getItem(position).getLiveId());
        args.putString("key_obj", liveAdapter.getItem(position).getId());
        Class cls;
        // The player opens only for a logged-in user whose row is bought or free. Everything else,
        // including any guest, lands on the info page. For example, a guest on a free lesson still
        // goes to ActivityLiveInfo.
        if (CommonUtil.isLogin(activity)
                && (liveAdapter.getItem(position).isBuyed() || liveAdapter.getItem(position).isFree())) {
            cls = ActivityLivePlayer.class;
        } else {
            cls = ActivityLiveInfo.class;
        }

        openActivityWithBundle(cls, args);
    }

    //live subscribe click
    private void onLiveSubscribeClick(BaseQuickAdapter adapter, View view, int position) {
        // A guest is sent to login and no request is made. A logged-in user toggles the
        // subscription: it is cancelled when isSubscribe is true and created otherwise.
        LiveVideoInfo item = liveAdapter.getItem(position);
        // The row position travels with the request so that onSubscribeSuccess or
        // onCancelSubscribeSuccess can update the same row.
        if (CommonUtil.isLogin(activity)) {
            if (item.isSubscribe()) {
                presenter.cancelSubscribe(position, new SendBase<>(item.getId()));
            } else {
                presenter.subscribe(position, new SendBase<>(item.getId()));
            }
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Home data is always requested. Subject data is requested only when a subject id has been
        // stored, so the subject pager stays empty on first launch until a subject is chosen.
        presenter.loadHomeData();

        if (!TextUtils.isEmpty(SpUtils.get(activity, "sp_key_subject_id", "").toString()))
            presenter.loadSubjectData(new SendBase<>(SpUtils.get(activity, "sp_key_subject_id", "").toString()));
    }

    @Override
    public void onSubscribeSuccess(int position, LiveAppointment info) {
        // Flips the cached model and rebinds only that row, which changes the button label without
        // reloading the list. The position is the one given to presenter.subscribe, so the list
        // must not have been replaced while the request was running.
        liveAdapter.getItem(position).setSubscribe(true);
        liveAdapter.notifyItemChanged(position);
        showToast(2, "预约成功.");
    }

    @Override
    public void onCancelSubscribeSuccess(int position, String s) {
        liveAdapter.getItem(position).setSubscribe(false);
        liveAdapter.notifyItemChanged(position);
        showToast(2, "预约已取消");
    }

    @Override
    public void onPause() {
        // Stops all three auto-scrolling banners while the page is not visible.
        super.onPause();
        binding.bannerAd.stop();
        binding.bannerExam.stop();
        binding.bannerShortVideo.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The exam banner is never started in initView. It begins scrolling only here, on the
        // first resume.
        binding.bannerAd.start();
        binding.bannerExam.start();
        binding.bannerShortVideo.start();
    }


    @Override
    public void onBannerList(ArrayList<BannerAD> result) {
        // A null or empty result is replaced by a one-item list with a default picture, so the ad
        // banner always has something to show.
        if (result != null && result.size() > 0) {
            adBannerAdapter.setDatas(result);
        } else {
            ArrayList<BannerAD> ads = new ArrayList<>();
            BannerAD bannerAD = new BannerAD();
            bannerAD.setPic("https://image.app-host.example/common/app/default_banner.jpg");
            ads.add(bannerAD);
            adBannerAdapter.setDatas(ads);
        }
        // The adapter is notified after either branch, so the banner redraws whichever list was
        // set.
        adBannerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onExamDays(String info) {
        // Replaces the built-in countdown with the server value. For example, info "120" becomes
        // the desc with " 120 " inside the red font tag. info is placed into HTML as it is.
        List<NewsInformation> infoList = new ArrayList<>();
        NewsInformation news = new NewsInformation();
        news.setTitle("考试日历");
        news.setDesc(String.format("距离考试还有<font color='red'> %s </font>天", info));
        infoList.add(news);
        binding.bannerExam.setDatas(infoList);
    }

    @Override
    public void onShortVideoCategoryList(List<ShortVideoCategory> categories) {
        //short video category
        binding.tvNewsTitle.setVisibility(View.GONE);
        // The news section is hidden first. It appears again only if the empty-category branch
        // below leads to onNewsCategoryList with at least one category.
        binding.llNews.setVisibility(View.GONE);
        if (categories != null && categories.size() > 0) {
            binding.llShortVideoCategory.setVisibility(View.VISIBLE);
            int size = categories.size();
            String[] titLe = new String[size];
            List<Fragment> fragments = new ArrayList<>();
            // Builds one FragmentShortVideo per category, with titles at the same index. Each
            // fragment gets the category id under "category" and the name under "key_obj".
            for (int i = 0; i < categories.size(); i++) {
                titLe[i] = categories.get(i).getName();
                Bundle args = new Bundle();
                args.putString("category", categories.get(i).getId());
                args.putString("key_obj", categories.get(i).getName());
                fragments.add(FragmentShortVideo.newInstance(args));
            }

            // The fragments are all built up front, and getItem hands back those same instances.
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the
            // resumed state.
            binding.vpShortVideo.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
                    return titLe[position];
                }
            });

            // This callback can run again on each refresh, and clearing the listeners first stops
            // them from piling up on the pager.
            binding.vpShortVideo.clearOnPageChangeListeners();
            binding.vpShortVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Each page change triggers a new layout pass on the pager.
                    binding.vpShortVideo.requestLayout();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // The tabs take their labels from getPageTitle, which is the titLe array built above.
            binding.tabShortVideo.setupWithViewPager(binding.vpShortVideo);
        } else {
            binding.llShortVideoCategory.setVisibility(View.GONE); //默认不显示
            //-- query category
            JSONObject object = new JSONObject();
            // With no short-video categories, the page requests news categories for the stored
            // subject id, sent as "baseClassID". The result comes back through onNewsCategoryList.
            object.put("baseClassID", SpUtils.get(BaseApplication.getApplication()
                    .getApplicationContext(), "sp_key_subject_id", "").toString());
            presenter.loadNewsCategories(new SendBase<>(object));
        }
    }

    @Override
    public void onShortVideoList(List<ShortVideo> data) {
        // Only a non-empty list replaces the data and shows the section. A null or empty list just
        // hides it and keeps the old items in the adapter.
        if (data != null && data.size() > 0) {
            shortVideoAdapter.setDatas(data);
            shortVideoAdapter.notifyDataSetChanged();
            binding.bannerShortVideo.setCurrentItem(1);
            binding.llShortVideo.setVisibility(View.VISIBLE);
        } else {
            binding.llShortVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLiveList(List<LiveVideoInfo> data) {
        // Visibility follows the list size, but setNewData still runs for null or empty data,
        // which clears the old rows.
        binding.llLive.setVisibility(data != null && data.size() > 0 ? View.VISIBLE : View.GONE);
        liveAdapter.setNewData(data);
    }

    @Override
    public void onComboList(List<Course> data) {
        // A null or empty list hides the section and leaves the adapter's previous data unchanged.
        if (data != null && data.size() > 0) {
            // combo list
            comboAdapter.setNewData(data);
            binding.llCombo.setVisibility(View.VISIBLE);
        } else {
            binding.llCombo.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewsCategoryList(List<NewsCategory> categories) {
        //news category
        if (categories.size() > 0) {
            // categories must not be null, because size() is called on it directly. Each news page
            // gets the category's class id under "category".
            binding.tvNewsTitle.setVisibility(View.VISIBLE);
            binding.llNews.setVisibility(View.VISIBLE);
            String[] titLe = new String[categories.size()];
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < categories.size(); i++) {
                titLe[i] = categories.get(i).getName();
                Bundle args = new Bundle();
                args.putString("category", categories.get(i).getClassId());
                fragments.add(FragmentNews.newInstance(args));
            }

            binding.vpNews.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
                    return titLe[position];
                }
            });

            binding.tabNews.setupWithViewPager(binding.vpNews);
        } else {
            binding.tvNewsTitle.setVisibility(View.GONE);
            binding.llNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCourseCategoryList(List<Category> subsList) {
        // Null or empty input hides the section. Null returns early, while an empty list still
        // goes on to set an adapter with zero pages.
        binding.llCourseCategory.setVisibility(subsList != null && subsList.size() > 0 ? View.VISIBLE : View.GONE);
        if (subsList == null) {
            return;
        }
        String[] titLe = new String[subsList.size()];
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < subsList.size(); i++) {
            titLe[i] = subsList.get(i).getName();
            Bundle args = new Bundle();
            // Course pages take getCourseClassId under "category" and the name under "key_obj",
            // which is the same argument layout the short-video pages use.
            args.putString("category", subsList.get(i).getCourseClassId());
            args.putString("key_obj", subsList.get(i).getName());
            fragments.add(FragmentCourseCategory.newInstance(args));
        }

        binding.vpCourseCategory.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
                return titLe[position];
            }
        });

        binding.tabCourseCategory.setupWithViewPager(binding.vpCourseCategory);
    }

    @Override
    public void onSubjectList(List<Subject> subsList) {
        // Only the children of the first subject become pages. The list must not be null, and the
        // first subject's children list must not be null either.
        binding.llSubject.setVisibility(View.GONE);
        if (subsList.size() > 0 && subsList.get(0).getChildren().size() > 0) {
            List<Subject> list = subsList.get(0).getChildren();
            //-- default category select first
            if (TextUtils.isEmpty(SpUtils.get(activity, "key_category_id", "").toString())) {
                // Seeds the default category with the first child when none is stored, for example
                // right after onSubjectChanged has removed "key_category_id". A category that is
                // already stored is kept.
                SpUtils.put(activity, "key_category_id", list.get(0).getId());
                SpUtils.put(activity, "key_category_name", list.get(0).getTitle());
            }

            binding.llSubject.setVisibility(View.VISIBLE);
            String[] titLe = new String[list.size()];
            List<Fragment> fragments = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                titLe[i] = list.get(i).getTitle();
                Bundle args = new Bundle();
                // Each FragmentSubject gets the child subject's id under "key_data", and the tab
                // title comes from getTitle.
                args.putString("key_data", list.get(i).getId());
                fragments.add(FragmentSubject.newInstance(args));
            }

            binding.vpSubject.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
                    return titLe[position];
                }
            });

            binding.tabSubject.setupWithViewPager(binding.vpSubject);
        } else {
            binding.llSubject.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the cover, name and teacher views once per holder, so that onBindView only sets
     * content.
     */
    public class ShortVideoHolder extends RecyclerView.ViewHolder {

        public OvalImageView ivCover;
        public TextView tvName;
        public TextView tvTeacher;

        public ShortVideoHolder(View itemView) {
            super(itemView);

            ivCover = itemView.findViewById(2131296926);
            tvName = itemView.findViewById(2131297974);
            tvTeacher = itemView.findViewById(2131298039);
            Button button = itemView.findViewById(2131296458);
        }
    }

    /**
     * Holds the two text views that the exam banner binds. tvDesc receives HTML-styled text.
     */
    public class NewsHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvDesc;

        public NewsHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(2131298046);
            tvDesc = itemView.findViewById(R.id.tvDesc);

            ImageView ivImage = itemView.findViewById(2131296926);
        }
    }
}
