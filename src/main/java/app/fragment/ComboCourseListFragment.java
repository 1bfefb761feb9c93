/*
 * Shows a combo-course screen: a banner carousel at the top, an optional category column, and a
 * paged course list that opens a course detail screen when tapped. initView builds all three
 * adapters and must run before any request, because requestCourseList reads page, which initView
 * creates. initData sends the banner request. It then either loads categories (SHANXIANG_VIDEO
 * flavor) or requests courses straight away; in the category case the course request is sent only
 * from onCategoriesLoaded. The highlighted row index and chosen class id live in selectedIndex and
 * courseClassId, and page holds the page number shared by refresh, load-more and category clicks.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.BannerClickListener2;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.BannerAD;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;

import app.contract.CourseListContract;
import app.contract.HomeDataView;

import app.presenter.CourseListPresenter2;

import app.binding.BaseRefreshListBinding;

import downloadui.BannerViewHolder;
import downloadui.SpUtils;

import decoration.DividerDecoration;

import app.widget.CustomLoadMoreView;

import flavor.AppFlavor;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ComboCourseListFragment extends BaseFragment2<BaseRefreshListBinding, CourseListContract> implements HomeDataView {
    /**
     * Created once in initView with an empty list; onBannersLoaded swaps in the fetched banners.
     */
    public BannerAdapter<BannerAD, BannerViewHolder> bannerAdapter;
    /**
     * Rows of the category column; the first row is always a 全部 entry, both in the initial list
     * and after onCategoriesLoaded.
     */
    public BaseQuickAdapter<Category, BaseViewHolder> categoryAdapter;
    public BaseQuickAdapter<Course, BaseViewHolder> courseAdapter;

    /**
     * Adapter position of the highlighted category row; starts at 0, the 全部 row, and convert
     * compares each row's position with it.
     */
    public int selectedIndex = 0;
    /**
     * Class id of the chosen category, or null before any category click; when empty the course
     * query filters by subject only.
     */
    public String courseClassId = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list_for_combo2;
    }

    @Override
    public CourseListContract createPresenter() {
        return new CourseListPresenter2(this);
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * 获取课程列表
     */
    public final void requestCourseList() {
        // Builds the course query from the stored subject id plus, once a category is picked, its
        // class id. For example, after tapping the 全部 row added by onCategoriesLoaded,
        // courseClassId is "0", which is not empty, so courseClassid "0" is sent; with null only
        // baseClassID goes out.
        JSONObject data = new JSONObject();
        data.put("baseClassID", SpUtils.get(activity, "sp_key_subject_id", "").toString());
        if (!TextUtils.isEmpty(courseClassId)) {
            data.put("courseClassid",courseClassId);
        } else {
            data.put("baseClassID",SpUtils.get(activity, "sp_key_subject_id", "").toString());
        }

        // The page number comes from the caller: 1 after a refresh or category change, or one
        // higher after loadNextPage.
        SendBase<Object> send = new SendBase(data,page);

        presenter.loadCourseList(send);

    }

    @Override
    public void initData(Bundle data) {
        //获取首页课程分类
        if (AppFlavor.current() != AppFlavor.SHANXIANG_VIDEO) {
            // Outside the SHANXIANG_VIDEO flavor the category column is hidden and courses load at
            // once, with no class filter.
            binding.recyclerView.setVisibility(View.GONE);
            requestCourseList();
        } else {
            // In the SHANXIANG_VIDEO flavor, categories for the stored subject are fetched first;
            // the course list is requested from onCategoriesLoaded once they arrive.
            String subjectId = SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString();
            JSONObject data0 = new JSONObject();
            data0.put("baseClassID", subjectId);
            SendBase<Object> send = new SendBase<>(data0);
            presenter.loadCategories(send);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        //首页轮播图数据
        JSONObject bannerData = new JSONObject();
        bannerData.put("baseClassID", SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        bannerData.put("clientType", 1);  //客户端类型
        bannerData.put("plateType", 2);
        JSONObject getBannerData = new JSONObject();
        // The banner request is keyed by the stored subject name and the app_combo space code, and
        // asks for the first page of 10.
        getBannerData.put("KeyWord", SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_name", "").toString());
        getBannerData.put("VGSpaceCode", "app_combo");
        getBannerData.put("ByRegion", "1");
        getBannerData.put("ByTime", "1");
        SendBase<Object> sendBase2 = new SendBase<>(getBannerData,new Page(1, 10));

        presenter.loadBanners(sendBase2);

    }

    @Override
    public void onCategoriesLoaded(ArrayList<Category> list) {
        // Puts a 全部 entry with class id "0" ahead of the fetched categories; a null list becomes
        // just that entry. Courses are then requested with the current courseClassId, which is
        // null on first load.
        Category category = new Category();
        category.setCourseClassId("0");
        category.setName("全部");
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(0, category);
        categoryAdapter.setNewData(list);

        requestCourseList();
    }

    //获取轮播图
    @Override
    public void onBannersLoaded(ArrayList<BannerAD> list) {
        // A null or empty result hides the carousel instead of leaving an empty area.
        if (list != null && list.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            bannerAdapter.setDatas(list);
            bannerAdapter.notifyDataSetChanged();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must exist before any request: requestCourseList and the refresh, load-more and click
        // handlers all read and change it.
        page = new Page();

        //轮播图
        bannerAdapter = new BannerAdapter<BannerAD, BannerViewHolder>(new ArrayList<>()) {
            @Override
            public void onBindView(BannerViewHolder bannerViewHolder, BannerAD data, int position, int size) {
                // Each slide is the banner's picture, loaded by Glide into the full-size image
                // view built in onCreateHolder.
                Glide.with(bannerViewHolder.itemView.getContext())
                        .load(data.getPic()).into(bannerViewHolder.imageView);
            }

            @Override
            public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                //创建 imageview 对象
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new BannerViewHolder(imageView);
            }
        };
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.addPageTransformer(new AlphaPageTransformer());
        binding.banner.setBannerRound(BannerUtils.dp2px(5));
        binding.banner.setIndicator(new CircleIndicator(getActivity()));
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        // Taps on a slide are handled by BannerClickListener2 with the host activity.
        binding.banner.setOnBannerListener(new BannerClickListener2(activity));
        binding.banner.start();

        //分类列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        DividerDecoration.Builder builder = new DividerDecoration.Builder(activity)
                .colorRes(R.color.base_driver).sizeRes(R.dimen.divider_fine);
        binding.recyclerView.addItemDecoration(builder.build());
        List<Category> categories = new ArrayList<>();
        Category category = new Category();
        // Temporary 全部 row keyed by the subject id, shown until onCategoriesLoaded replaces the
        // list.
        category.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        category.setName("全部");
        categories.add(category);
        categoryAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_fragment_course_list_for_video, categories) {
            @Override
            public void convert(BaseViewHolder helper, Category item) {
                // Styling depends on whether this row's adapter position equals selectedIndex: the
                // selected row shows the flag, black text and a white background, and the others
                // get text_black on base_bg.
                helper.setVisible(R.id.ivFlag, selectedIndex == helper.getAdapterPosition());
                helper.setText(R.id.tvText, item.getName());
                helper.setTextColor(R.id.tvText, selectedIndex == helper.getAdapterPosition() ? getResources().getColor(R.color.black) : getResources().getColor(R.color.text_black));
                helper.itemView.setBackgroundResource(selectedIndex == helper.getAdapterPosition() ? R.color.white : com.th.kjjl.R.color.base_bg);
            }
        };
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryItemClick(adapter, view, position));
        binding.recyclerView.setAdapter(categoryAdapter);

        // Pull to refresh reloads from page 1 for the current category; onCoursesLoaded stops the
        // spinner.
        binding.refreshLayout.setOnRefreshListener(() -> {
            page.setPageNo(1);
            requestCourseList();
        });


        //课程列表
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.secondRecyclerView.addItemDecoration(new DividerDecoration.Builder(activity)
                .build());
        // Pauses Glide requests while the course list scrolls and resumes them when it comes to
        // rest; the destroyed check keeps Glide from being called with a finished activity.
        binding.secondRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (!getActivity().isDestroyed()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(getGlideActivityOnIdle(ComboCourseListFragment.this)).resumeRequests();
                    } else {
                        Glide.with(getGlideActivityOnScroll(ComboCourseListFragment.this)).pauseRequests();
                    }
                }
            }
        });
        courseAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_activity_combo_course) {
            @Override
            public void convert(BaseViewHolder helper, Course item) {
                // The cover is center-cropped, with the default combo image used as both
                // placeholder and error fallback.
                Glide.with(ComboCourseListFragment.this.getGlideActivityForCourse(ComboCourseListFragment.this))
                        .load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .error(com.th.kjjl.R.mipmap.ic_default_combo_course)
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_combo_course)
                        ).into((ImageView) helper.getView(R.id.ivIcon));
                // The sign-up count is formatted from learnNumber, so 25 gives 25人报名; registering
                // btnAction routes its taps to onCourseChildClick.
                helper.setText(R.id.tvLearnCount, String.format("%d人报名", item.getLearnNumber()))
                        .setText(R.id.tvName, item.getName())
                        .setText(com.th.kjjl.R.id.tvDesc, item.getIntro())
                        .setText(R.id.tvFeature, item.getLabel())
                        .setText(R.id.tvPrice, item.getPriceStr())
                        .addOnClickListener(R.id.btnAction);
            }
        };
        courseAdapter.setOnItemChildClickListener((adapter, view, position) -> onCourseChildClick(adapter, view, position));
        courseAdapter.setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));
        courseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Reaching the end of the list calls loadNextPage.
        courseAdapter.setOnLoadMoreListener(() -> loadNextPage(), binding.secondRecyclerView);
        courseAdapter.setEmptyView(R.layout.empty_nodata);

        // Load-more stays off while the loaded items do not fill the list.
        courseAdapter.disableLoadMoreIfNotFullPage();
        binding.secondRecyclerView.setAdapter(courseAdapter);
    }

    private void loadNextPage() {
        // Advances the shared page before requesting, so onCoursesLoaded sees a number above 1 and
        // appends.
        page.setPageNo(page.getPageNo() + 1);
        requestCourseList();
    }

    private void onCategoryItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Tapping the row that is already selected does nothing. Otherwise the old and new rows
        // are both rebound so the highlight moves, then courses reload from page 1 filtered by the
        // new row's class id.
        if (position != selectedIndex) {
            int oldIndex = selectedIndex;
            selectedIndex = position;
            adapter.notifyItemChanged(oldIndex);
            adapter.notifyItemChanged(selectedIndex);
            courseClassId = categoryAdapter.getItem(position).getCourseClassId();
            page.setPageNo(1);
            requestCourseList();
        }
    }

    private void onCourseChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The detail screen gets the course id under key_data; the action button and the whole row
        // lead to the same screen.
        bundle.putString("key_data", courseAdapter.getItem(position).getCourseId());
        openActivity(ActivityComboCourseInfo.class, bundle);
    }

    private void onCourseItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", courseAdapter.getItem(position).getCourseId());
        openActivity(ActivityComboCourseInfo.class, bundle);
    }

    @Override
    public void onCoursesLoaded(ArrayList<Course> d, Page p) {
        // Page 1 replaces the list (first load, refresh or category change); later pages append
        // and close the load-more footer. When the current page equals the reported page count,
        // for example page 3 of 3, load-more is ended so no further request is made.
        if (page.getPageNo() == 1) {
            courseAdapter.setNewData(d);
        } else {
            courseAdapter.addData(d);
            courseAdapter.loadMoreComplete();
        }
        if (page.getPageNo() == p.getPageCount()) {
            courseAdapter.loadMoreEnd();
        }
        // The refresh spinner is stopped whichever path loaded the data.
        binding.refreshLayout.setRefreshing(false);
    }

    /**
     * All three static getters return the fragment's host activity, which serves as the Glide
     * context for scroll pause and resume and for course covers.
     */
    public static ActivityBase getGlideActivityOnIdle(ComboCourseListFragment fragment) {
        return fragment.activity;
    }

    public static ActivityBase getGlideActivityOnScroll(ComboCourseListFragment fragment) {
        return fragment.activity;
    }

    public static ActivityBase getGlideActivityForCourse(ComboCourseListFragment fragment) {
        return fragment.activity;
    }
}
