/*
 * Builds the home tab of the course app and fills it with data pushed back by a presenter.
 * initView sets up two banners, the menu entries, three lists and several tabbed pagers, reading
 * the chosen subject id and name from shared preferences. initData, the pull-to-refresh listener
 * and an RxBus event (code 5) each pass the subject to three custom views and then call the
 * presenter's onSendReset followed by onSendPaused. The presenter answers through the
 * CourseListView2 callbacks below, which show or hide each section and swap in adapters.
 * showEmptyState and onError end the loading and refresh indicators.
 */
package app.fragment;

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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.contract.CourseListView2;
import app.contract.SendActionView;
import app.event.RxBus;
import com.trello.rxlifecycle3.android.FragmentEvent;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.quaberio.kjjl.ui.qa.QAActivity;
import com.pelveno.app.common.bean.BannerAD;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityNewsList;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.NewsInformation;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShortVideoCategory;
import com.zx.zxjy.bean.Subject;
import com.zx.zxjy.bean.TeacherInfo;

import decoration.DividerDecoration;

import downloadui.BannerViewHolder;
import downloadui.CornerTransform;
import downloadui.DialogBuilder;
import downloadui.SpUtils;

import app.presenter.HomePresenter;

import com.bumptech.glide.request.RequestOptions;

import app.listener.BannerClickListener2;

import com.alibaba.android.arouter.launcher.ARouter;

import user.AccountUtil;

import util.DensityUtil;

import app.binding.BaseHomeBinding;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.request.RequestOptions;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment2<BaseHomeBinding,SendActionView> implements CourseListView2 {
    /**
     * Created with an empty list in initView; showBanners later replaces its data, so it must
     * exist before the presenter answers.
     */
    public BannerAdapter<BannerAD, BannerViewHolder> bannerAdapter;
    /**
     * Filled only by showRecommendedCourses; a tap on a row or on its action button opens the
     * course player for that course.
     */
    public BaseQuickAdapter<Course, BaseViewHolder> freeCourseAdapter;
    /**
     * Filled only by showCourses; a row tap opens the combo course details.
     */
    public BaseQuickAdapter<Course, BaseViewHolder> comboCourseAdapter;
    /**
     * Starts as "0" and is re-read from the "sp_key_subject_id" preference (default "0"). It is
     * passed to Integer.parseInt in several places, so the stored text must be a decimal integer
     * or a NumberFormatException is thrown.
     */
    public String subjectId = "0";
    /**
     * Re-read from "sp_key_subject_name" together with subjectId; shown in textView3 and passed to
     * the ad area view.
     */
    public String subjectName = "";

    /**
     * The int under "key_obj" selects the course list in ActivityCourse. Values 0 to 2 are used
     * here.
     */
    private void openAllCourses(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 0);
        launchActivityWithExtras(ActivityCourse.class, bundle);
    }

    /**
     * Value 1 selects the paid course list.
     */
    private void openPaidCourses(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 1);
        launchActivityWithExtras(ActivityCourse.class, bundle);
    }

    /**
     * Value 2 selects the free course list.
     */
    private void openFreeCourses(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 2);
        launchActivityWithExtras(ActivityCourse.class, bundle);
    }

    /**
     * 点击了问答列表
     */
    private void openQa(View view) {
        launchActivity(QAActivity.class);
    }

    /**
     * 点击了新闻列表
     */
    private void openNewsList(View view) {
        launchActivity(ActivityNewsList.class);
    }

    /**
     * Opens the same news list screen as openNewsList, with no extras.
     */
    private void openNewsBanner(View view) {
        launchActivity(ActivityNewsList.class);
    }

    /**
     * Passes the same value 1 as openPaidCourses, so both entries open the same ActivityCourse
     * list.
     */
    private void openLiveCourses(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 1);
        launchActivityWithExtras(ActivityCourse.class, bundle);
    }

    /**
     * Passes 0, the same as openAllCourses, so the combo entry opens the full course list.
     */
    private void openComboCourses(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 0);
        launchActivityWithExtras(ActivityCourse.class, bundle);
    }

    /**
     * Arguments are an empty Bundle; the subject comes from shared preferences, not from the
     * arguments.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_home;
    }

    @Override
    public String getTitle() {
        return null;
    }
    /**
     * Starts the first load. The loading indicator shown here is dismissed only by showEmptyState
     * or onError. The three sub-views get the current subject before the presenter is reset and
     * asked for data for subjectId.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        showLoading();
        binding.adAreaView.initData(subjectName);
        binding.nearLiveListView.initData(subjectId);
        // parseInt needs a numeric subjectId; the default "0" gives 0.
        binding.newUserAreaView.initData(Integer.parseInt(subjectId));

        presenter.onSendReset();
        if(!TextUtils.isEmpty(subjectId))
            presenter.onSendPaused(new SendBase<>(subjectId));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before the views read subjectId and subjectName, because the fields otherwise
        // hold only their defaults "0" and "".
        subjectId = SpUtils.getString(activity, "sp_key_subject_id", "0");
        subjectName = SpUtils.getString(activity, "sp_key_subject_name", "");
        binding.textView3.setText(subjectName);

        binding.icon1.setOnClickListener(v -> {
            // Opens the screen registered under this ARouter path; no extras are passed.
            ARouter.getInstance().build("/app/activitysubject").navigation();
        });
        //banner视图调节
        Point outSize = new Point();
        ViewGroup.LayoutParams layoutParams = binding.topBanner.getLayoutParams();
        getActivity().getWindowManager().getDefaultDisplay().getSize(outSize);
        // The banner height is about a third of the screen width less a 20 dp margin. If the
        // display is 1080 px wide and dp2px gives 60, the height is (1080 - 60) * 0.33 = 336.6,
        // cast down to 336 px.
        layoutParams.height = (int) ((outSize.x - DensityUtil.dp2px(activity, 20.0F)) * 0.33);
        binding.topBanner.setLayoutParams(layoutParams);


        //初始化 顶部扇面 banner
        bannerAdapter = new BannerAdapter<BannerAD, BannerViewHolder>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerViewHolder holder, BannerAD data, int position, int size) {
                //通过明确的图片加载库将图片设置到ImageView上
                //此处使用Glide加载图片
                Glide.with(holder.itemView.getContext()).load(data.getPic()).into(holder.imageView);
            }

            @Override
            public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // MATCH_PARENT with CENTER_CROP lets the picture fill the computed banner height
                // and crop any overflow.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new BannerViewHolder(imageView);
            }


        };
        binding.topBanner.setAdapter(bannerAdapter);
        binding.topBanner.addPageTransformer(new AlphaPageTransformer());
        binding.topBanner.setBannerRound(BannerUtils.dp2px(5));
        binding.topBanner.setIndicator(new CircleIndicator(getActivity()));
        binding.topBanner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Taps on banner pages go to BannerClickListener2, which is built with the host activity.
        binding.topBanner.setOnBannerListener(new BannerClickListener2(activity));
        // Starts auto-play; onPause stops it and onResume starts it again.
        binding.topBanner.start();


        //假设banner是新闻类型
        List<NewsInformation> datas = new ArrayList<>();
        NewsInformation news1 = new NewsInformation();
        news1.setTitle("考试日历");
        // The %s sits inside a font tag, so the number is drawn in red once Html.fromHtml renders
        // it.
        news1.setDesc(String.format("距离考试还有<font color='red'> %s </font>天", "360"));
        datas.add(news1);
        // Vertical banner of text items; each page is inflated from item_fragment_home_banner_news
        // and held by NewsViewHolder.
        binding.middleBanner.setAdapter(new BannerAdapter<NewsInformation, NewsViewHolder>(datas) {
            @Override
            public NewsViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fragment_home_banner_news, parent, false);
                return new NewsViewHolder(view);
            }

            @Override
            public void onBindView(NewsViewHolder holder, NewsInformation data, int position, int size) {
                holder.titleView.setText(data.getTitle());
                holder.descView.setText(Html.fromHtml(data.getDesc()));
            }
        })
                .setOrientation(Banner.VERTICAL)
                .setPageTransformer(new AlphaPageTransformer())
                .setOnBannerListener((data, position) -> {
                    onBannerNewsClick(data, position);
                });


        /**************** 课程类型设置 ************************/

        //菜单项点击监听器
        binding.entryLayout2.setOnClickListener(v -> {
            openAllCourses(v);
        });
        binding.entryLayout1.setOnClickListener(v -> {
            openPaidCourses(v);
        });
        binding.entryLayout4.setOnClickListener(v -> {
            openFreeCourses(v);
        });
        binding.entryLayout13.setOnClickListener(v -> {
            openQa(v);
        });         //点击了问答列表
        binding.entryLayout10.setOnClickListener(v -> {
            openNewsList(v);
        });      //点击了新闻列表
        binding.entryLayout9.setOnClickListener(v -> {
            openNewsBanner(v);
        });
        binding.entryLayout8.setOnClickListener(v -> {
            openLiveCourses(v);
        });
        binding.textView1.setOnClickListener(v -> {
            openComboCourses(v);
        });


        //设置免费课程列表
        freeCourseAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_home_free_video_course) {
            // Same navigation as onFreeCourseClick, but it is reached from the action button
            // inside the row rather than from the row itself.
            private void openCourse(Course course, View v) {
                Bundle bundle = new Bundle();
                bundle.putString("key_data", course.getCourseId());
                HomeFragment.this.launchActivityWithExtras(ActivityCoursePlayer.class, bundle);
            }

            @Override
            public void convert(BaseViewHolder helper, Course item) {
                // Rounded backgrounds make the list look like one card. With 3 items, position 0
                // gets the top shape, position 2 the bottom shape and position 1 the center shape.
                // With a single item, position 0 is checked first, so it gets only the top shape.
                if (helper.getAdapterPosition() == 0) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_radius_white_top);
                } else if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_radius_white_bottom);
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.bg_radius_white_center);
                }

                //课程图片
                Glide.with(activity).load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform().error(com.th.kjjl.R.mipmap.ic_default_course)
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_course)).into((ImageView) helper.getView(R.id.ivIcon));
                //课程名称
                helper.setText(R.id.tvName, item.getName());
                //课程老师
                helper.setText(R.id.tvTeacher,"主讲: "+ item.getTeacherName());
                //开启该课程
                helper.getView(R.id.btnAction).setOnClickListener(v -> openCourse(item, v));

            }
        };
        freeCourseAdapter.setOnItemClickListener(((adapter, view, position) -> {
            onFreeCourseClick(adapter, view, position);
        }));
        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView1.setAdapter(freeCourseAdapter);


        //设置组合课程列表
        comboCourseAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_home_combo_course) {
            @Override
            public void convert(BaseViewHolder helper, Course item) {
                // The flag color cycles through five backgrounds by adapter position. For example,
                // position 7 gives 7 % 5 = 2, which is green.
                int index = helper.getAdapterPosition() % 5;
                switch (index) {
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

                //设置课程老师
                RecyclerView recyclerView = helper.getView(R.id.rvTeacher);
                // The nested horizontal teacher list gets a new layout manager and adapter on
                // every bind, built from this course's getComboTeacherList.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                recyclerView.setAdapter(new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_combo_course_teacher, item.getComboTeacherList()) {
                    @Override
                    public void convert(BaseViewHolder helper, TeacherInfo item) {
                        // Teacher head images are circle-cropped, with the default head image as
                        // placeholder and on error.
                        Glide.with(activity).load(item.getHeadImg())
                                .apply(RequestOptions.circleCropTransform().error(R.mipmap.head_img).placeholder(R.mipmap.head_img))
                                .into((ImageView) helper.getView(R.id.ivIcon));

                        helper.setText(R.id.tvText, item.getNickName());
                    }
                });

                //组合课程名称
                helper.setText(R.id.tvName, item.getName());
                //课程标签
                helper.setGone(R.id.tvFlag, !TextUtils.isEmpty(item.getFeaturesModel().getMark()));
                helper.setText(R.id.tvFlag, item.getFeaturesModel().getMark());
                //课程优势
                helper.setText(com.th.kjjl.R.id.tvDesc, item.getFeaturesModel().getYouShi());
                //显示阶段标签
                helper.setGone(R.id.tvLable, !TextUtils.isEmpty(item.getFeaturesModel().getJieDuan()));
                helper.setText(R.id.tvLable, item.getFeaturesModel().getJieDuan());
                //显示价格文本
                helper.setText(R.id.tvPrice, "¥" + item.getPrice());
                //显示市场价文本
                helper.setGone(R.id.tvMarketPrice, Float.parseFloat(item.getMarketPrice()) > 0 && Float.parseFloat(item.getPrice()) < Float.parseFloat(item.getMarketPrice()));
                helper.setText(R.id.tvMarketPrice, "¥" + item.getMarketPrice());
                ((TextView) helper.getView(R.id.tvMarketPrice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }
        };
        comboCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            onComboCourseClick(adapter, view, position);
        });
        binding.recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
        // A transparent divider sized by the dp10 dimension resource spaces the cards without
        // drawing a line.
        binding.recyclerView2.addItemDecoration(new DividerDecoration.Builder(activity)
                .sizeResId(com.th.kjjl.R.dimen.dp10)
                .colorResId(R.color.transparent)
                .build());
        binding.recyclerView2.setAdapter(comboCourseAdapter);


        //设置图片列表
        List<Integer> imgs = new ArrayList<>();
        imgs.add(com.th.kjjl.R.mipmap.banner);
        binding.recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.recyclerView3.setAdapter(new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_fragment_home_img_link, imgs) {
            @Override
            public void convert(BaseViewHolder helper, Integer item) {
                Glide.with(HomeFragment.this.getActivity()).load(item).apply(RequestOptions.bitmapTransform(new CornerTransform(10))).into((ImageView) helper.getView(R.id.ivIcon));
            }
        });


        //下拉刷新
        binding.pullRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onRefresh() {
                subjectId = SpUtils.getString(activity, "sp_key_subject_id", "0");
                subjectName = SpUtils.getString(activity, "sp_key_subject_name", "");
                binding.adAreaView.initData(subjectName);
                binding.nearLiveListView.initData(subjectId);
                binding.newUserAreaView.initData(Integer.parseInt(subjectId));
                HomeFragment.this.presenter.onSendReset();
                presenter.onSendPaused(new SendBase<>(subjectId));
            }

            // No-op; the listener interface requires these two methods.
            @Override
            public void onMoveTarget(int i) {

            }

            @Override
            public void onMoveRefreshView(int i) {

            }
        });

        // Listens for Boolean events posted on RxBus code 5. bindUntilEvent ends the subscription
        // when the view is destroyed, so binding is never touched after that.
        RxBus.getInstance().observe(5, Boolean.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(boo -> {
                    reloadSubjectData(boo);
                });
    }

    /**
     * Reloads only when the event value is true. It declares Exception so it can be called
     * directly from the Rx consumer lambda.
     */
    private void reloadSubjectData(Boolean en) throws Exception {
        if (en) {
            subjectId = SpUtils.getString(activity, "sp_key_subject_id", "0");
            subjectName = SpUtils.getString(activity, "sp_key_subject_name", "");
            binding.textView3.setText(subjectName);

            binding.adAreaView.initData(subjectName);
            binding.nearLiveListView.initData(subjectId);
            binding.newUserAreaView.initData(Integer.parseInt(subjectId));

            // Removing the stored category lets showSubjects store the first child of the newly
            // loaded subject as the default again.
            SpUtils.remove(activity, "key_category_id");
            presenter.onSendReset();
            presenter.onSendPaused(new SendBase<>(subjectId));
        }
    }

    /**
     * 点击了免费课程列表项
     */
    private void onFreeCourseClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", freeCourseAdapter.getItem(position).getCourseId());
        launchActivityWithExtras(ActivityCoursePlayer.class, bundle);
    }

    /**
     * 点击了组合课程列表
     */
    private void onComboCourseClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", comboCourseAdapter.getItem(position).getCourseId());
        launchActivityWithExtras(ActivityComboCourseInfo.class, bundle);
    }


    /**
     * 点击了新闻Banner
     */
    private static void onBannerNewsClick(Object data, int position) {

    }


    @Override
    public SendActionView createPresenter() {
        // The presenter is built with this fragment as its view, and its results come back through
        // the methods below.
        return new HomePresenter(this);
    }

    /**
     * Replaces the middle banner with one item whose day count is the received message.
     */
    @Override
    public void showMessage(String message) {
        List<NewsInformation> datas = new ArrayList<>();
        NewsInformation news1 = new NewsInformation();
        news1.setTitle("考试日历");
        news1.setDesc(String.format("距离考试还有<font color='red'> %s </font>天", message));
        datas.add(news1);
        binding.middleBanner.setDatas(datas);
    }

    @Override
    public void showCategoryList(List<Category> data) {
        // The section is visible only for a non-null, non-empty list. A null list returns right
        // after hiding it, while an empty list still gets an adapter with zero pages.
        binding.entryLayout3.setVisibility((data != null && data.size() > 0) ? View.VISIBLE : View.GONE);
        if (data == null) {
            return;
        }

        // titles and fragments are filled at the same index, so getPageTitle(i) labels getItem(i).
        String[] titles = new String[data.size()];
        List<Fragment> fragments = new ArrayList<>();
        for (int index = 0; index < data.size(); index++) {
            titles[index] = data.get(index).getName();

            Bundle bundle = new Bundle();
            bundle.putString("category", data.get(index).getCourseClassId());
            bundle.putString("key_obj", data.get(index).getName());
            fragments.add(CourseListFragment5.newInstance(bundle));
        }
        // Child fragment manager ties the page fragments to this fragment. With this behavior,
        // only the current page reaches the resumed state.
        binding.firstPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
        // Tabs take their labels from getPageTitle.
        binding.firstTabLayout.setupWithViewPager(binding.firstPager);
    }

    @Override
    public void showCourses(List<Course> data) {
        // The combo section is hidden for a null or empty list; otherwise the list replaces the
        // adapter's data.
        if (data == null || data.size() <= 0) {
            binding.entryLayout7.setVisibility(View.GONE);
        } else {
            binding.entryLayout7.setVisibility(View.VISIBLE);
            comboCourseAdapter.setNewData(data);
        }
    }

    @Override
    public void showShortVideoCategories(List<ShortVideoCategory> data) {
        // The news section (entryLayout11 and textView2) is hidden on every call, so if this
        // callback runs after showNewsCategories, the news section stays hidden.
        binding.entryLayout11.setVisibility(View.GONE);
        binding.textView2.setVisibility(View.GONE);
        if (data != null && data.size() > 0) {
            binding.entryLayout12.setVisibility(View.VISIBLE);
            String[] titles = new String[data.size()];
            List<Fragment> fragments = new ArrayList<>();
            for (int index = 0; index < data.size(); index++) {
                titles[index] = data.get(index).getName();

                Bundle bundle = new Bundle();
                bundle.putString("category", data.get(index).getId());
                bundle.putString("key_obj", data.get(index).getName());
                // Each short video page gets the category id under "category" and the name under
                // "key_obj".
                fragments.add(ShortVideoFragment.newInstance(bundle));
            }
            binding.fourthPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
            // Clearing runs before the new listener is added and before setupWithViewPager, so
            // repeated calls do not stack listeners and any listener attached by
            // setupWithViewPager is kept.
            binding.fourthPager.clearOnPageChangeListeners();
            binding.fourthPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Requests a new layout pass so the pager is measured again for the selected
                    // page.
                    binding.fourthPager.requestLayout();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            binding.fourthTabLayout.setupWithViewPager(binding.fourthPager);
        } else {
            binding.entryLayout12.setVisibility(View.GONE);
            // With no short video categories, this sends onSendResumed with the stored subject id
            // under "baseClassID". Here the default is "" rather than "0".
            JSONObject param2 = new JSONObject();
            param2.put("baseClassID", SpUtils.getString(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
            presenter.onSendResumed(new SendBase<>(param2));
        }
    }

    /**
     * 显示新闻类型数据
     */
    @Override
    public void showNewsCategories(List<NewsCategory> data) {
        if (AccountUtil.isLogin(activity))
            return;

        if (data.size() > 0) {
            binding.entryLayout11.setVisibility(View.VISIBLE);
            binding.textView2.setVisibility(View.VISIBLE);

            // One HomeNewsFragment per news category. Unlike the other pagers, each gets only
            // "category", with no "key_obj".
            String[] titles = new String[data.size()];
            List<Fragment> fragments = new ArrayList<>();
            for (int index = 0; index < data.size(); index++) {
                //标签
                titles[index] = data.get(index).getName();

                Bundle bundle = new Bundle();
                bundle.putString("category", data.get(index).getClassId());
                fragments.add(HomeNewsFragment.newInstance(bundle));
            }
            binding.thirdPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
            // Same listener handling as the short video pager: clear first, then add, then set up
            // the tabs.
            binding.thirdPager.clearOnPageChangeListeners();
            binding.thirdPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    binding.thirdPager.requestLayout();
                }
            });
            binding.thirdTabLayout.setupWithViewPager(binding.thirdPager);
        } else {
            binding.entryLayout11.setVisibility(View.GONE);
            binding.textView2.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSubjects(List<Subject> data) {
        // Hidden first; shown only when the first subject has children. Only data.get(0)'s
        // children become tabs.
        binding.entryLayout5.setVisibility(View.GONE);
        if (data.size() > 0 && data.get(0).getChildren().size() > 0) {
            List<Subject> subSubjects = data.get(0).getChildren();
            //加入默认值
            if (TextUtils.isEmpty(SpUtils.getString(activity, "key_category_id", "").toString())) {
                SpUtils.putString(activity, "key_category_id", subSubjects.get(0).getId());
                SpUtils.putString(activity, "key_category_name", subSubjects.get(0).getTitle());
            }

            binding.entryLayout5.setVisibility(View.VISIBLE);
            String[] titles = new String[subSubjects.size()];
            List<Fragment> fragments = new ArrayList<>();
            for (int index = 0; index < subSubjects.size(); index++) {
                titles[index] = subSubjects.get(index).getTitle();

                Bundle bundle = new Bundle();
                // Each exercise page receives its child subject id under "key_data".
                bundle.putString("key_data", subSubjects.get(index).getId());
                fragments.add(ExerciseHomeFragment.newInstance(bundle));
            }
            binding.secondPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
            binding.secondTabLayout.setupWithViewPager(binding.secondPager);
        } else {
            binding.entryLayout5.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecommendedCourses(List<Course> data) {
      if(!AccountUtil.isLogin(activity))
          return;
        if (data == null || data.size() <= 0) {
            binding.entryLayout6.setVisibility(View.GONE);
        } else {
            binding.entryLayout6.setVisibility(View.VISIBLE);
            // setNewData replaces the whole free course list rather than appending to it.
            freeCourseAdapter.setNewData(data);
        }
    }

    @Override
    public void showLiveVideoList(List<LiveVideoInfo> data) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops both banners' auto-play while the fragment is not visible; onResume restarts them.
        binding.topBanner.stop();
        binding.middleBanner.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.topBanner.start();
        binding.middleBanner.start();
    }

    @Override
    public void showBanners(ArrayList<BannerAD> data) {
        // A null or empty list is replaced by a single ad with a fixed default picture, so the top
        // banner never shows as blank.
        if (data == null || data.size() <= 0) {
            ArrayList<BannerAD> datas = new ArrayList<>();
            BannerAD ad = new BannerAD();
            ad.setPic("https://images.example/common/app/default_banner.jpg");
            datas.add(ad);
            bannerAdapter.setDatas(datas);
        } else {
            bannerAdapter.setDatas(data);
        }
        // Asks the banner to redraw after its data has been replaced.
        bannerAdapter.notifyDataSetChanged();

    }

    @Override
    public void showEmptyState() {
        // Ends the pull gesture and the loading indicator from initData. Together with onError,
        // this is the path that closes both indicators.
        binding.pullRefreshLayout.finishRefresh();
        dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        binding.pullRefreshLayout.finishRefresh();
        dismissLoading();
        // Also closes both indicators, then shows a dialog with a fixed failure message.
        DialogBuilder.create(activity, 1, false)
                .setMessage("数据请求失败")
                .show();
    }


    /**
     * Holder for the middle banner's text pages. Its views are looked up once, when the page is
     * created, and reused on every bind.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder{

        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public NewsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            descView = itemView.findViewById(com.th.kjjl.R.id.tvDesc);
            iconView = itemView.findViewById(R.id.ivIcon);
        }
    }
}
