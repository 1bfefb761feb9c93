/*
 * Shows a top banner carousel over a searchable, category-filtered, paged list of combo courses,
 * and acts as the view for a presenter that makes the requests. Search, spinner selection,
 * pull-to-refresh and load-more each set keyword, courseClassId or the page number, then call
 * loadCourses, which sends the stored subject id together with those values. The presenter answers
 * through showCourses, showCategories and showBanners. showCourses reads the shared page object
 * again to decide whether to replace or append rows. The category spinner starts with a single
 * local "全部" entry whose id is "0" and is rebuilt when the server's categories arrive.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.Category;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.BannerData;
import com.quaberio.kjjl.R;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;

import app.device.common.util.DisplayUtils;
import downloadui.BannerViewHolder;
import downloadui.SpUtils;
import app.library.common.core.util.decoration.divider.DecorationBuilder;
import app.library.common.core.widget.LoadMoreView;
import app.binding.ActivityComboCourseBinding;
import app.module.main.mvp.contract.ComboCourseListPresenter;
import app.module.main.mvp.contract.ComboCourseListView;
import app.module.main.mvp.presenter.ComboCourseListPresenterImpl;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

@Deprecated
public class ActivityComboCourse extends ActivityBase<ActivityComboCourseBinding, ComboCourseListPresenter> implements ComboCourseListView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_combo_course;
    }

    /**
     * Rows are bound in convert below, and onCreate attaches the load-more, empty-view and click
     * handlers to it.
     */
    public BaseQuickAdapter<Course, BaseViewHolder> courseAdapter;
    public LoadMoreView loadMoreView = new LoadMoreView();
    /**
     * Null until the first search; loadCourses leaves it out of the request whenever it is null or
     * empty.
     */
    public String keyword;
    /**
     * Spinner positions index straight into this list, so it must be the same list, in the same
     * order, that the spinner adapter's labels were built from.
     */
    public ArrayList<Category> categories;
    /**
     * Set only from a spinner selection; until one is reported, requests carry null for
     * courseClassid.
     */
    public String courseClassId;
    public BannerAdapter<BannerData, BannerViewHolder> bannerAdapter;

    @Override
    public ComboCourseListPresenter createPresenter() {
        return new ComboCourseListPresenterImpl(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any listener or loadCourses can read it; page number 1 means a fresh
        // query, and any higher number means an appended page.
        page = new Page();
        //返回按钮事件
        binding.ivBack.setOnClickListener(this::onBackClick);
        //搜索
        binding.etSearch.setOnEditorActionListener(this::onSearchAction);
        //分类
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                courseClassId = categories.get(position).getCourseClassId();
                // Goes back to page 1 so showCourses replaces the list with the new category's
                // results instead of appending to it.
                page.setPageNo(1);
                loadCourses();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //轮播图
        ViewGroup.LayoutParams layoutParams = binding.banner.getLayoutParams();
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // The height is a third of the screen width less 20dp of side margin; on a 1080px-wide
        // screen at density 3 that is (1080 - 60) * 0.33 = 336.6, truncated to 336px.
        layoutParams.height = (int) ((point.x - DisplayUtils.dpToPx(context, 20.0F)) * 0.33);
        binding.banner.setLayoutParams(layoutParams);
        // Starts with no items; showBanners fills it once the presenter returns banner data.
        bannerAdapter=new BannerAdapter<BannerData, BannerViewHolder>(new ArrayList<>()) {
            @Override
            public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new BannerViewHolder(imageView);
            }

            @Override
            public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
                Glide.with(holder.itemView.getContext())
                        .load(data.getImgUrl())
                        .into(holder.imageView);
            }
        };
        binding.banner.setAdapter(bannerAdapter);
        binding.banner.addPageTransformer(new AlphaPageTransformer());
        binding.banner.setIndicator(new CircleIndicator(context));
        binding.banner.setIndicatorGravity(1);
        binding.banner.setOnBannerListener(this::onBannerClick);
        binding.banner.start();
        //课程列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DecorationBuilder(context).build());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Glide.with rejects an activity that is already destroyed, so scroll events that
                // arrive late are ignored.
                if (isDestroyed()) return;
                // Image requests are paused while the list moves and resumed once it settles, so
                // rows that fly past do not start loads.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }
        });
        courseAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_rc_video_detail_list) {
            @Override
            public void convert(final BaseViewHolder holder, Course item) {
                Glide.with(context)
                        .load(item.getCoverImg())
                        .apply(((RequestOptions) RequestOptions.centerCropTransform().diskCacheStrategy(DiskCacheStrategy.DATA).error(R.mipmap.ic_default_combo_course)).placeholder(R.mipmap.ic_default_combo_course))
                        .into((ImageView) holder.getView(R.id.ivCover));
                holder.setText(R.id.tvPlayCount, String.format("%d人报名", item.getLearnNumber()));
                holder.setText(R.id.tvTitle, item.getName());
                holder.setText(R.id.tvDesc, item.getIntro());
                holder.setText(R.id.tvLabels, item.getLabel());
                holder.setText(R.id.tvPrice, item.getPriceStr());
                // Registering the share icon routes its taps to onCourseChildClick, which opens
                // the same detail screen as a row tap.
                holder.addOnClickListener(R.id.ivShare);
            }
        };
        courseAdapter.setOnItemChildClickListener(this::onCourseChildClick);
        courseAdapter.setOnItemClickListener(this::onCourseClick);
        courseAdapter.setLoadMoreView(loadMoreView);
        // Fired by the adapter near the end of the list; loadNextPage bumps the shared page number
        // before it requests.
        courseAdapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        courseAdapter.setEmptyView(R.layout.empty_result);
        // Keeps load-more from firing when the first page does not fill the screen.
        courseAdapter.disableLoadMoreIfNotFullPage();
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(this::refreshFirstPage);
        //设置分类
        Category category = new Category();
        category.setCourseClassId("0");
        category.setName("全部");
        categories = new ArrayList<>();
        categories.add(category);
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            datas.add(categories.get(i).getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,
                datas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);

        JSONObject sobj = new JSONObject();
        sobj.put("baseClassId", SpUtils.get(context, "sp_key_subject_id", "").toString());
        // The answer arrives in showCategories.
        presenter.getCategories(sobj);

        //设置数据
        binding.recyclerView.setAdapter(courseAdapter);
        // The first load of page 1 runs at once with no keyword, alongside the category and banner
        // requests.
        page.setPageNo(1);
        loadCourses();

        //获取banner
        JSONObject bannerObject = new JSONObject();
        bannerObject.put("baseClassID", SpUtils.get(context, "sp_key_subject_id", "").toString());
        bannerObject.put("clientType", 1);
        bannerObject.put("plateType", 2);
        // The answer arrives in showBanners, which shows or hides the carousel.
        presenter.getBanners(new SendBase<>(bannerObject));
    }

    //返回按钮事件
    private void onBackClick(View view) {
        onBackPressed();
    }

    //搜索
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Trimmed, so a blank search becomes empty and loadCourses drops the keyword, which
            // brings back the unfiltered list.
            keyword = binding.etSearch.getText().toString().trim();
            page.setPageNo(1);
            loadCourses();
            // Returning true consumes the search action; other editor actions fall through with
            // false.
            return true;
        }
        return false;
    }

    private void onBannerClick(Object data, int position) {
        // The banner entry is looked up in the adapter by position rather than taken from the data
        // argument.
        BannerData item = bannerAdapter.getData(position);
        // Only banners with action type 2 and a non-empty detail URL open a web page; taps on any
        // other banner do nothing.
        if (item.getActionType() == 2 && !TextUtils.isEmpty(item.getDetailUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("key_data", item.getDetailUrl());
            ActivityComboCourse.this.openActivity(ActivityWeb.class,bundle);
        }
    }

    //列表子控件点击事件
    private void onCourseChildClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", courseAdapter.getItem(position).getCourseId());
        openActivity(ActivityComboCourseInfo.class, bundle);
    }

    private void onCourseClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", courseAdapter.getItem(position).getCourseId());
        openActivity(ActivityComboCourseInfo.class, bundle);
    }

    private void loadNextPage() {
        // The page number goes up before the request, so showCourses, which reads the same page
        // object, sees a number above 1 and appends.
        page.setPageNo(page.getPageNo() + 1);
        loadCourses();
    }

    private void refreshFirstPage() {
        page.setPageNo(1);
        loadCourses();
    }


    /**
     * Builds the request from the stored subject id (an empty string if none is stored), the
     * selected category, the keyword when one is present, and the shared page object, then hands
     * it to the presenter; callers set the page number first.
     */
    public final void loadCourses() {
        JSONObject obj = new JSONObject();
        obj.put("baseClassID", SpUtils.get(context, "sp_key_subject_id", "").toString());
        obj.put("courseClassid", courseClassId);
        if (!TextUtils.isEmpty(keyword)) {
            obj.put("keyword", keyword);
        }
        SendBase<JSONObject> s = new SendBase<>(obj, page);
        presenter.getCourses(s);
    }

    @Override
    public void showCategories(ArrayList<Category> categories) {
        // The passed list is changed in place: the "全部" entry with id "0" goes to index 0, so
        // spinner position 0 always means all categories and the server's categories shift to
        // positions 1 onward.
        Category category = new Category();
        category.setCourseClassId("0");
        category.setName("全部");
        categories.add(0, category);
        this.categories = categories;
        List<String> datas = new ArrayList<>();
        for (int i = 0; i < categories.size(); i++) {
            datas.add(categories.get(i).getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item,
                datas);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(adapter);
    }

    @Override
    public void showCourses(ArrayList<Course> data, Page p) {
        // Page 1 replaces the rows and ends a pull-to-refresh; any later page is appended and ends
        // the load-more footer.
        if (page.getPageNo() == 1) {
            courseAdapter.setNewData(data);
            binding.refreshLayout.setRefreshing(false);
        } else {
            courseAdapter.addData(data);
            courseAdapter.loadMoreComplete();
        }
        // Reaching the server's page count marks the end; for example, with 3 pages the footer
        // switches to its no-more state after page 3 arrives. A reported count of 0 never matches
        // page 1, so no end marker is set in that case.
        if (page.getPageNo() == p.getPageCount()) {
            courseAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showBanners(ArrayList<BannerData> data) {
        // Null or empty data hides the carousel but leaves its earlier items in the adapter; the
        // adapter is notified in both cases.
        if (data != null && data.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            bannerAdapter.setDatas(data);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
        bannerAdapter.notifyDataSetChanged();
    }
}
