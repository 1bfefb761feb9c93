/*
 * Shows a paged list of live and replay courses that can be narrowed by keyword, category,
 * teacher, live/replay type and month. Each filter handler stores its choice in the public fields,
 * resets the page to 1 and calls requestLiveList. requestLiveList builds the JSON query from those
 * fields and hands it to the presenter, which answers through showLiveList, showTeacherList,
 * showCategoryList or onError. The inherited currentPage is shared by every request path: refresh
 * and filters set it to 1, load-more raises it, and onError lowers it again after a failed
 * load-more.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.base.library.core.util.CommonUtil;
import downloadui.SpUtils;
import com.base.library.core.util.divider.horizontal.HorizontalDividerBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.binding.ActivityLiveListBinding;
import com.edu.app.mvp.contract.ILiveListPresenter;
import com.edu.app.mvp.contract.ILiveListView;
import com.edu.app.mvp.presenter.LiveListPresenter;
import com.edu.app.widget.FilterPopup;
import com.renvenia.zhongxinvideo.bean.Category;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.TeacherInfo;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import util.DensityUtil;
import com.quaberio.kjjl.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Title: ActivityLiveList
 * <p>
 * Description:直播列表
 * </p>
 */

public class ActivityLiveList extends ActivityBase<ActivityLiveListBinding, ILiveListPresenter> implements ILiveListView {
    //当前科目id
    public String subjectId;
    //关键字搜索
    public String keyword;
    //老师id
    public String teacherId;

    //老师列表
    public BaseQuickAdapter<TeacherInfo, BaseViewHolder> teacherAdapter;
    //分类类型列表
    public BaseQuickAdapter<Category, BaseViewHolder> categoryAdapter;
    //是否回放
    public int isBack = 1;
    //直播列表类型 1直播 2回放
    public BaseQuickAdapter<String, BaseViewHolder> typeAdapter;
    //直播列表
    public BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> liveAdapter;
    //弹出框
    public FilterPopup popup;

    //回放按日期查询
    public DatePickerDialog datePicker;
    /**
     * Selected month as "yyyy-MM", set only by onDateSet; while it is null or empty,
     * requestLiveList sends no time range.
     */
    public String month;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public ILiveListPresenter createPresenter() {
        return new LiveListPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView and initData, because the load-more listener and the first
        // live-list request both read and change currentPage.
        currentPage = new Page();
        // initView has to run before initListeners, which attaches click listeners to the adapters
        // that initView creates.
        initView();
        initListeners();
        initData();
    }

    public final void initView() {
        //标题栏
        binding.ivBack.setOnClickListener(this::onBackClick);
        //关键字搜索
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        //搜索按钮
        binding.btnSearch.setOnClickListener(this::onSearchClick);
        //下拉刷新样式
        binding.refreshLayout.setColorSchemeResources(R.color.blue, R.color.green, R.color.red, R.color.base_alphacolor);
        //下拉刷新事件
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        //设置RecycleView属性
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerView recyclerview = binding.recyclerView;
        HorizontalDividerBuilder builder = new HorizontalDividerBuilder(activity);
        builder.colorRes(R.color.transparent);
        builder.sizeRes(R.dimen.spac_15);
        recyclerview.addItemDecoration(builder.build());
        //初始化分类列表Adapter
        ArrayList<Category> categories = new ArrayList<>();
        Category category = new Category();
        // The "全部" category carries the stored subject id, so choosing it makes requestLiveList
        // and requestTeacherList take the baseClassID branch instead of filtering by a
        // sub-category.
        category.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id","").toString());
        category.setName("全部");
        categories.add(category);
        categoryAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_simple_text, categories) {

            @Override
            public void convert(BaseViewHolder helper, Category item) {
                helper.setText(R.id.tv_content, item.getName());
            }
        };

        //初始化老师列表适配器
        ArrayList<TeacherInfo> teachers = new ArrayList<>();
        TeacherInfo all = new TeacherInfo();
        // An empty teacher id is the "all teachers" entry; it stays at index 0, which
        // onCategoryItemSelected reads to reset the teacher filter.
        all.setTeacherId("");
        all.setNickName("全部");
        teachers.add(all);
        teacherAdapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_simple_text, teachers) {

            @Override
            public void convert(BaseViewHolder helper, TeacherInfo item) {
                helper.setText(R.id.tv_content, item.getNickName());
            }
        };

        //初始化课程类型列表适配器
        ArrayList<String> types = new ArrayList<>();
        // Order matters: typeAdapter's click handler turns position into isBack as position + 1,
        // so 直播 sends 1 and 回放 sends 2.
        types.add("直播");
        types.add("回放");
        typeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_simple_text, types) {

            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
            }
        };

        //直播列表
        liveAdapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(R.layout.item_live_list) {
            @Override
            public void convert(BaseViewHolder helper, LiveVideoInfo item) {
                // setGone with isLiving shows the state badge only for a course that is live right
                // now and removes it otherwise.
                helper.setText(R.id.tv_name, item.getLiveName())
                        .setText(R.id.tv_teacher, item.getTeacherName())
                        .setText(R.id.tv_subject, item.getName())
                        .setText(R.id.tv_time, item.getBeginTime())
                        .setText(R.id.tv_price, item.getPriceStr())
                        .setGone(R.id.tv_state, item.isLiving());
                // A missing or failed cover falls back to the default course image, and DATA
                // caching keeps the original download on disk.
                Glide.with(activity).load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform().error(R.mipmap.ic_default_course).placeholder(R.mipmap.ic_default_course).diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into((ImageView) helper.getView(R.id.iv_cover));
            }
        };
        // Load-more calls onLoadMore, which advances currentPage; disableLoadMoreIfNotFullPage
        // keeps it from firing when the first page does not fill the screen.
        liveAdapter.setOnLoadMoreListener(this::onLoadMore, binding.recyclerView);
        liveAdapter.setEmptyView(R.layout.layout_empty);
        liveAdapter.disableLoadMoreIfNotFullPage();
        binding.recyclerView.setAdapter(liveAdapter);
    }

    public void initListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Glide.with rejects a destroyed activity, so the scroll callback does nothing
                // once the activity is gone.
                if (!isDestroyed()) {
                    // State 0 is RecyclerView.SCROLL_STATE_IDLE: image loads resume when scrolling
                    // stops and stay paused while the list is dragged or settling.
                    if (newState == 0) {
                        Glide.with(activity).resumeRequests();
                    } else {
                        Glide.with(activity).pauseRequests();
                    }
                }
            }
        });
        liveAdapter.setOnItemClickListener(this::onLiveItemClick);
        categoryAdapter.setOnItemClickListener(this::onCategoryItemSelected);
        teacherAdapter.setOnItemClickListener(this::onTeacherItemSelected);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                binding.tvType.setText(typeAdapter.getItem(position));
                // Example: tapping position 1 (回放) gives isBack 2, and the page resets to 1 so the
                // new type starts from the top.
                isBack = position + 1;
                currentPage.setPageNo(1);
                requestLiveList();
                // popup holds the FilterPopup most recently created by showPopup, which is the one
                // showing this list.
                popup.dismiss();
            }
        });
        //日期选择框
        binding.tvDate.setOnClickListener(this::showDatePicker);
        //切换分类
        binding.tvCategory.setOnClickListener(this::onCategoryFilterClick);
        //切换老师
        binding.tvTeacher.setOnClickListener(this::onTeacherFilterClick);
        //切换直播类型
        binding.tvType.setOnClickListener(this::onTypeFilterClick);
    }

    public final void initData() {
        // The stored subject id is the starting filter; comparing subjectId with it later decides
        // which id key the requests send.
        subjectId = SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id","").toString();
        JSONObject object = new JSONObject();
        // Categories are requested once, for the stored subject, and later category picks do not
        // change this request.
        object.put("baseClassID", subjectId);
        //请求分类列表
        presenter.loadCategoryList(new SendBase<>(object));
        //请求老师列表
        requestTeacherList();
        //请求直播列表
        requestLiveList();
    }

    public void requestLiveList() {
        JSONObject object = new JSONObject();
        // While subjectId still equals the stored subject (at start or after choosing 全部), the
        // whole subject is queried as baseClassID; after a specific category pick, its id goes out
        // as liveClassId.
        if (SpUtils.get(activity, "sp_key_subject_id", "").toString().equals(subjectId)) {
            object.put("baseClassID", SpUtils.get(activity, "sp_key_subject_id", "").toString());
        } else {
            object.put("liveClassId", subjectId);
        }
        // keyword and teacherId may still be null before any search or teacher pick; an empty
        // teacherId means all teachers.
        object.put("name", keyword);
        object.put("teacherId", teacherId);
        object.put("isBack", isBack);
        if (!TextUtils.isEmpty(month)) {
            try {
                // The range covers the whole chosen month. For a month ending in "-04",
                // getActualMaximum returns 30, giving beginTime "…-04-01 00:00:00" and endTime
                // "…-04-30 23:59:59". The day is never below 28, so it needs no zero padding.
                object.put("beginTime", month + "-01 00:00:00");
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                Date date = format.parse(month);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                int lastB = calendar.getActualMaximum(Calendar.DATE);
                object.put("endTime", month + "-" + lastB + " 23:59:59");
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        // The current page travels with the query, so every caller sets currentPage before
        // calling.
        presenter.loadLiveList(new SendBase<>(object, currentPage));
    }


    public final void requestTeacherList() {
        JSONObject object = new JSONObject();
        // Teachers follow the same subject rule as the live list, but a category pick goes out as
        // teacherClassId.
        object.put("teacherType", 1);
        if (SpUtils.get(activity, "sp_key_subject_id", "").toString().equals(subjectId)) {
            object.put("baseClassID", SpUtils.get(activity, "sp_key_subject_id", "").toString());
        } else {
            object.put("teacherClassId", subjectId);
        }
        presenter.loadTeacherList(new SendBase<>(object));
    }

    @Override
    public void onError(Throwable e1) {
        super.onError(e1);
        binding.refreshLayout.setRefreshing(false);
        // Only a failed load-more is rolled back: onLoadMore already raised the page number, so
        // lowering it makes the next load-more ask for the same page again.
        if (liveAdapter.isLoading()) {
            currentPage.setPageNo(currentPage.getPageNo() - 1);
            liveAdapter.loadMoreFail();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false leaves every other action
        // to the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // Same steps as onSearchClick, except that the soft keyboard is hidden first.
            keyword = binding.etSearch.getText().toString().trim();
            currentPage.setPageNo(1);
            requestLiveList();
            return true;
        }
        return false;
    }

    private void onSearchClick(View v) {
        keyword = binding.etSearch.getText().toString().trim();
        currentPage.setPageNo(1);
        requestLiveList();
    }

    private void onRefresh() {
        currentPage.setPageNo(1);
        requestLiveList();
    }

    private void onLoadMore() {
        currentPage.setPageNo(currentPage.getPageNo() + 1);
        requestLiveList();
    }

    private void showDatePicker(View view) {
        // The dialog is built once and reused, so it keeps the last chosen year and month between
        // openings.
        if (datePicker == null) {
            Calendar calendar = Calendar.getInstance();
            datePicker = new DatePickerDialog(activity, DatePickerDialog.THEME_HOLO_LIGHT, this::onDateSet,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            DatePicker picker = datePicker.getDatePicker();
            if (picker != null) {
                //隐藏日期选择列，只选年月
                ViewGroup vIndex = (ViewGroup) picker.getChildAt(0);
                vIndex = (ViewGroup) vIndex.getChildAt(0);
                View v2 = vIndex.getChildAt(2);
                v2.setVisibility(View.GONE);
            }
        }
        datePicker.show();
    }


    private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are 0-based, so the parameter, which hides the field of the same name,
        // is shifted first. Picking March gives 2, then 3, then "yyyy-03" after zero padding.
        month = month + 1;
        this.month = year + "-" + (month < 10 ? "0" + month : month);
        binding.tvDate.setText(this.month);
        currentPage.setPageNo(1);
        requestLiveList();
    }

    private void onRefreshWithTeachers() {
        // The refresh spinner is turned on here because these requests are not started by a pull;
        // showLiveList clears it when page 1 arrives, and onError clears it in any case.
        binding.refreshLayout.setRefreshing(true);
        // Teachers are reloaded because the category, and with it subjectId, has just changed.
        requestTeacherList();
        requestLiveList();
    }

    private void onRefreshList() {
        binding.refreshLayout.setRefreshing(true);
        requestLiveList();
    }

    private void onCategoryFilterClick(View view) {
        showPopup(categoryAdapter, view, 0, 2);
    }

    private void onTeacherFilterClick(View view) {
        showPopup(teacherAdapter, view, 0, 3);
    }

    private void onTypeFilterClick(View view) {
        showPopup(typeAdapter, view, 1, 3);
    }


    private void onLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        LiveVideoInfo item = liveAdapter.getItem(position);
        bundle.putString("key_data", item.getLiveId());
        bundle.putString("key_obj", item.getId());
        // A logged-in user who bought the course, or any logged-in user for a free one, goes
        // straight to the player; everyone else lands on the info page. Both screens receive the
        // live id and the item id.
        if (CommonUtil.isLogin(activity) && (item.isBuyed() || item.isFree())) {
            launchWithExtras(ActivityLivePlayer.class, bundle);
        } else {
            launchWithExtras(ActivityLiveInfo.class, bundle);
        }
    }

    private void onCategoryItemSelected(BaseQuickAdapter adapter, View view, int position) {
        // A new category resets the teacher filter to entry 0, the "all" item, because the teacher
        // list is reloaded for that category.
        teacherId = teacherAdapter.getItem(0).getTeacherId();
        binding.tvTeacher.setText(teacherAdapter.getItem(0).getNickName());
        currentPage.setPageNo(1);
        subjectId = categoryAdapter.getItem(position).getCourseClassId();
        popup.dismiss();
        binding.tvCategory.setText(categoryAdapter.getItem(position).getName());
        // Posted to the refresh layout's message queue, so the spinner and the reloads run after
        // this click handler has returned.
        binding.refreshLayout.post(this::onRefreshWithTeachers);
    }

    private void onTeacherItemSelected(BaseQuickAdapter adapter, View view, int position) {
        currentPage.setPageNo(1);
        teacherId = teacherAdapter.getItem(position).getTeacherId();
        popup.dismiss();
        binding.tvTeacher.setText(teacherAdapter.getItem(position).getNickName());
        binding.refreshLayout.post(this::onRefreshList);
    }


    //显示筛选列表弹出框
    public final void showPopup(BaseQuickAdapter adapter, View view, int position, int width) {
        // A new popup is built on every open and replaces the field, so the item handlers always
        // dismiss the one on screen.
        popup = new FilterPopup(this, 1, adapter);
        // The popup size is 330 by 200 dp, converted to pixels.
        popup.setup(DensityUtil.dp2px(this, 330), DensityUtil.dp2px(this, 200), position, width);
        popup.setYGravity(3);
        popup.setXGravity(1);
        popup.showAtAnchor(view);
    }

    @Override
    public void showLiveList(ArrayList<LiveVideoInfo> videos, Page page) {
        // The total comes from the server's record count, not from the number of items loaded so
        // far.
        binding.tvTotal.setText(String.format("总共 %d 个直播课", page.getRecordCount()));
        // Page 1 replaces the list and ends a pull-to-refresh; later pages are appended and close
        // the load-more state.
        if (currentPage.getPageNo() == 1) {
            binding.refreshLayout.setRefreshing(false);
            liveAdapter.setNewData(videos);
        } else {
            liveAdapter.addData(videos);
            liveAdapter.loadMoreComplete();
        }
        // When the page just shown is the last one, load-more is switched off, so onLoadMore stops
        // asking for pages.
        if (currentPage.getPageNo() == page.getPageCount()) {
            liveAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showTeacherList(ArrayList<TeacherInfo> teachers) {
        // The server list is changed in place: an "all" entry with an empty id goes first,
        // matching the entry built in initView.
        TeacherInfo all = new TeacherInfo();
        all.setTeacherId("");
        all.setNickName("全部");
        teachers.add(0, all);

        teacherAdapter.setNewData(teachers);
    }

    @Override
    public void showCategoryList(ArrayList<Category> categories) {
        Category all = new Category();
        // As in initView, the "all" category carries the stored subject id, so it selects the
        // whole subject.
        all.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id","").toString());
        all.setName("全部");
        categories.add(0, all);

        categoryAdapter.setNewData(categories);
    }
}
