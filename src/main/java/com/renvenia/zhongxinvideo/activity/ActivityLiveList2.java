/*
 * Shows a filterable, paged list of live courses. The user narrows it by subject category,
 * teacher, month and keyword, and each change resets to page 1 before new data is requested from
 * the presenter. onCreate builds the adapters in initView, wires their click and scroll handlers
 * in initListeners, and then initData sends the first category, teacher and live requests. The
 * presenter answers through the LiveListView callbacks: showCategories, showTeachers and showLives
 * fill the adapters, and onError rolls back a failed load-more. The filter state lives in fields
 * that loadLiveList and loadTeacherList read on every request.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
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
import com.renvenia.zhongxinvideo.bean.Category;
import com.renvenia.zhongxinvideo.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.TeacherInfo;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uikit.core.utils.DensityUtils;
import app.binding.ActivityLiveList2Binding;
import com.app.core.mvp.contract.LiveListPresenter;
import com.app.core.mvp.contract.LiveListView;
import com.app.core.mvp.presenter.LiveListPresenterImpl;
import com.app.core.widget.FilterPopup;
import downloadui.SpUtils;
import com.toolkit.android.common.util.decoration.divider.GridSpaceItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 直播列表
 * @deprecated
 */
@Deprecated
public class ActivityLiveList2 extends ActivityBase<ActivityLiveList2Binding, LiveListPresenter> implements LiveListView {

    /**
     * Subject and teacher choices for the filter popup. Each list starts with a synthetic "全部"
     * entry at index 0, because initView seeds it and showCategories and showTeachers prepend it,
     * and the selection handlers rely on that.
     */
    public BaseQuickAdapter<Category, BaseViewHolder> categoryAdapter;
    public BaseQuickAdapter<TeacherInfo, BaseViewHolder> teacherAdapter;
    /**
     * Live course rows; its load-more listener and isLoading state also drive paging.
     */
    public BaseQuickAdapter<LiveInfo, BaseViewHolder> liveAdapter;

    /**
     * Built on the first tap of the date text and reused after that.
     */
    public DatePickerDialog datePickerDialog;

    /**
     * Holds only the most recently opened popup, which the selection handlers dismiss.
     */
    public FilterPopup filterPopup;

    /**
     * Selected category id. It starts as the subject id stored in SpUtils and is sent under
     * classIdKey or teacherClassIdKey; choosing the "全部" teacher sets teacherId to an empty
     * string.
     */
    public String subjectId;
    public String teacherId;

    /**
     * Trimmed search text, null until the first search.
     */
    public String keyword;
    /**
     * Parameter names for the category id in the live query and the teacher query. Both are
     * "baseClassID" while "全部" is chosen, and onCategorySelected switches them for a specific
     * category.
     */
    public String classIdKey = "baseClassID";
    public String teacherClassIdKey = "baseClassID";

    /**
     * Month filter as "yyyy-MM"; loadLiveList expands it into a begin and an end timestamp.
     */
    public String selectedDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every filter change resets this page to 1, and loadMoreLives advances it.
        page = new Page();
        selectedDate = new SimpleDateFormat("yyyy-MM").format(new Date());

        // initView has to run first: initListeners attaches handlers to the adapters it creates,
        // and the responses to initData's requests fill those adapters.
        initView();
        initListeners();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list2;
    }

    @Override
    public LiveListPresenter createPresenter() {
        return new LiveListPresenterImpl(this);
    }

    public void initListeners() {
        // Glide loading resumes only when the list is idle and the activity isn't destroyed;
        // dragging and flinging pause it.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !isDestroyed()) {
                    Glide.with(ActivityLiveList2.this).resumeRequests();

                } else {
                    Glide.with(ActivityLiveList2.this).pauseRequests();
                }
            }
        });

        liveAdapter.setOnItemClickListener(this::onLiveItemClick);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategorySelected(adapter, view, position));
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> onTeacherSelected(adapter, view, position));

        binding.dateText.setOnClickListener(v -> showDatePicker(v));
        binding.subjectText.setOnClickListener(v -> showCategoryPopup(v));
        binding.teacherText.setOnClickListener(v -> showTeacherPopup(v));
    }


    /**
     * Passes the course id and name as "key_data" and "key_obj" to whichever screen opens.
     */
    private void onLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", liveAdapter.getItem(position).getId());
        bundle.putString("key_obj", liveAdapter.getItem(position).getName());


        //跳转视频播放,跳转到直播间，跳转到直播简介页面
        Class cls;
        // A course that isn't bought and has a nonzero price opens the introduction page; anything
        // else opens the player, so a price of 0 goes to the player even when isBuyed is false.
        if (!liveAdapter.getItem(position).isBuyed() && liveAdapter.getItem(position).getPrice() != 0.0f) {
            cls = ActivityLiveInfo.class;
        } else {
            cls =ActivityLivePlayer.class;
        }

        openActivity(cls, bundle);
    }

    /**
     * Position 0 is the "全部" entry, whose id is the stored subject id, so it is sent under the
     * base name; any other position uses the specific names.
     */
    private void onCategorySelected(BaseQuickAdapter adapter, View view, int position) {
        //选择“全部”与具体分类时，接口使用的参数名不同
        if(position != 0) {
            classIdKey = "courseClassid";
            teacherClassIdKey = "teacherClassId";
        } else {
            classIdKey = "baseClassID";
            teacherClassIdKey = "baseClassID";
        }

        // A new category resets the teacher filter to the "全部" entry at index 0, whose id is
        // empty, before the teacher list is reloaded.
        teacherId = teacherAdapter.getItem(0).getTeacherId();
        binding.teacherText.setText(teacherAdapter.getItem(0).getNickName());

        //切换种类刷新讲师列表
        page.setPageNo(1);


        String subjectId = categoryAdapter.getItem(position).getCourseClassId();
        this.subjectId = subjectId;


        // Posting to the refresh layout runs refreshCourses after this click is handled, which
        // reloads both the teachers and the lives with the new filters.
        filterPopup.dismiss();
        binding.subjectText.setText(categoryAdapter.getItem(position).getName());
        binding.refreshLayout.post(() -> refreshCourses());
    }

    private void onTeacherSelected(BaseQuickAdapter adapter, View view, int position) {
        // Only the live list is reloaded; the teacher list itself stays as it is.
        page.setPageNo(1);

        String teacherId = teacherAdapter.getItem(position).getTeacherId();
        this.teacherId = teacherId;
        filterPopup.dismiss();
        binding.teacherText.setText(teacherAdapter.getItem(position).getNickName());
        binding.refreshLayout.post(() -> refreshTeachers());
    }


    private void showDatePicker(View v) {
        if (datePickerDialog == null) {
            Calendar calendar = Calendar.getInstance();
            // onDateSet uses only the year and month of the choice and ignores the day.
            datePickerDialog = new DatePickerDialog(context, 3,
                    (view, year, month, dayOfMonth) ->
                            onDateSet(view, year, month, dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            // Hides the third child of the first group inside the picker's first child, which is
            // found by position in the picker's view hierarchy.
            DatePicker picker = datePickerDialog.getDatePicker();
            if (picker != null) {
                ViewGroup rootView = (ViewGroup) picker.getChildAt(0);
                ViewGroup dataView = (ViewGroup) rootView.getChildAt(0);
                dataView.getChildAt(2).setVisibility(View.GONE);
            }
        }
        datePickerDialog.show();
    }

    private void showCategoryPopup(View v) {
        // Opens a new popup over the category list; the click handler from initListeners applies
        // the choice and dismisses it.
        showFilterPopup(categoryAdapter, v, 0, 2);
    }

    private void showTeacherPopup(View v) {
        showFilterPopup(teacherAdapter, v, 0, 3);
    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Handles only the keyboard's search action: it hides the keyboard, stores the trimmed text
     * and reloads from page 1. Returning false for other actions leaves them to the default
     * handling.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            keyword = binding.searchEdit.getText().toString().trim();
            page.setPageNo(1);
            loadLiveList();

            return true;
        }
        return false;
    }


    /**
     * Runs the same search as the keyboard action, without hiding the keyboard.
     */
    private void onSearchClick(View v) {
        keyword = binding.searchEdit.getText().toString().trim();
        page.setPageNo(1);
        loadLiveList();
    }

    /**
     * Pull-to-refresh reloads page 1 with the current filters; showLives stops the spinner when
     * page 1 arrives.
     */
    private void onRefresh() {
        page.setPageNo(1);
        loadLiveList();
    }

    private void loadMoreLives() {
        // The page is advanced before the request; if it fails while the adapter is loading,
        // onError steps it back.
        page.setPageNo(page.getPageNo() + 1);
        loadLiveList();
    }

    private void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        String yearStr = year + "";

        // month arrives 0-based, so it is shifted and zero-padded: index 8 becomes 9 and "09", and
        // index 10 becomes 11 with no padding.
        month = month + 1;
        String monthStr = month < 10 ? "0" + month : month + "";
        selectedDate = yearStr + "-" + monthStr;
        binding.dateText.setText(selectedDate);
        page.setPageNo(1);
        loadLiveList();
    }

    private void refreshCourses() {
        // Used after a category change: it reloads the teachers for that category and the lives.
        binding.refreshLayout.setRefreshing(true);
        loadTeacherList();
        loadLiveList();
    }

    private void refreshTeachers() {
        binding.refreshLayout.setRefreshing(true);
        loadLiveList();
    }

    /********************************************api******************************************************/

    @Override
    public void onError(Throwable e) {
        // Stops the spinner. If a load-more was in flight, it undoes the increment from
        // loadMoreLives so that a retry asks for the same page, and marks the load-more as failed.
        super.onError(e);
        binding.refreshLayout.setRefreshing(false);
        if (liveAdapter.isLoading()) {
            page.setPageNo(page.getPageNo() - 1);
            liveAdapter.loadMoreFail();
        }
    }


    @Override
    public void showCategories(ArrayList<Category> categories) {
        // Gives index 0 the stored subject id, matching the entry that initView seeds. The
        // incoming list is changed in place and handed to the adapter.
        Category category = new Category();
        category.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(),"sp_key_subject_id","").toString());
        category.setName("全部");
        categories.add(0, category);
        categoryAdapter.setNewData(categories);
    }

    @Override
    public void showTeachers(ArrayList<TeacherInfo> teacherInfos) {
        // The empty teacher id is what onCategorySelected copies into teacherId to clear the
        // teacher filter.
        TeacherInfo teacher = new TeacherInfo();
        teacher.setTeacherId("");
        teacher.setNickName("全部");
        teacherInfos.add(0, teacher);
        teacherAdapter.setNewData(teacherInfos);
    }

    @Override
    public void showVideos(ArrayList<LiveVideoInfo> liveVideoInfoList, Page page) {

    }

    @Override
    public void showLives(ArrayList<LiveInfo> liveInfoList, Page page) {
        // The total comes from the response's page, not from the rows loaded so far.
        binding.countText.setText(String.format("总共 %d 个直播课", page.getRecordCount()));

        // this.page is the page that was requested: page 1 replaces the rows and stops
        // pull-to-refresh, and later pages are appended.
        if (this.page.getPageNo() == 1) {
            binding.refreshLayout.setRefreshing(false);
            liveAdapter.setNewData(liveInfoList);
        } else {
            liveAdapter.addData(liveInfoList);
            liveAdapter.loadMoreComplete();
        }

        // Load-more is switched off once the requested page equals the server's page count, for
        // example page 3 of 3.
        if (this.page.getPageNo() == page.getPageCount()) {
            liveAdapter.loadMoreEnd();
        }
    }

    /**
     * 查询直播列表
     */
    public void loadLiveList() {
        JSONObject jsonObject = new JSONObject();
        //分类参数名由所选分类决定
        jsonObject.put(classIdKey, subjectId);
        jsonObject.put("keyword", keyword);
        jsonObject.put("teacherId", teacherId);
        // The month in selectedDate is sent as its first to its last day.
        try {
            jsonObject.put("beginTime", selectedDate + "-01 00:00:00");
            // The last day comes from the calendar: a February in a non-leap year gives 28, so
            // endTime ends in "-28 23:59:59".
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM").parse(selectedDate));
            jsonObject.put("endTime", selectedDate + "-" + calendar.getActualMaximum(Calendar.DAY_OF_MONTH) + " 23:59:59");
        } catch (ParseException e) {
            // If the month can't be parsed, beginTime is already set and the request still goes
            // out without endTime.
            e.printStackTrace();
        }
        // Sends the filters together with the shared page object, whose page number picks the page
        // to return.
        presenter.queryLiveList(new SendBase<>(jsonObject, page));
    }

    public final void loadTeacherList() {
        JSONObject jsonObject = new JSONObject();
        //需要根据所传的类型传不同的值
        jsonObject.put(teacherClassIdKey, subjectId);
        // The teacher query also sends teacherType 1 and no paging.
        jsonObject.put("teacherType", 1);
        presenter.queryTeacherList(new SendBase<>(jsonObject));
    }

    /**
     * 初始化数据
     */
    public final void initData() {
        // The stored subject id seeds the category filter and the category query. The three
        // requests are sent one after another, and each one is answered through its own view
        // callback.
        subjectId = SpUtils.get(BaseApplication.getApplication().getApplicationContext(),"sp_key_subject_id","").toString();
        //加载课程分类
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("baseClassID", subjectId);
        presenter.queryCategoryList(new SendBase(jsonObject));

        //加载讲师
        loadTeacherList();

        //加载直播课程
        loadLiveList();
    }

    /**
     * 初始化视图
     */
    public final void initView() {
        binding.backButton.setOnClickListener((view) -> this.onBackClick(view));
        binding.searchEdit.setOnEditorActionListener((textView, i, keyEvent) -> onSearchAction(textView, i, keyEvent));
        binding.searchButton.setOnClickListener((view) -> onSearchClick(view));

        // Pull-to-refresh cycles through four colours while spinning.
        binding.refreshLayout.setColorSchemeResources(R.color.blue, R.color.green, R.color.red, R.color.yellow);
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerView recyclerView = binding.recyclerView;
        GridSpaceItemDecoration grid = new GridSpaceItemDecoration(context);
        grid.colorRes(R.color.color_e6e6e6);
        grid.sizeRes(2131165339);
        recyclerView.addItemDecoration(grid.build());


        // Each filter adapter starts with only its "全部" entry, so the popups have an index 0 entry
        // before the server lists arrive.
        ArrayList<Category> categories = new ArrayList<>();
        Category subject = new Category();
        subject.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(),"sp_key_subject_id","").toString());
        subject.setName("全部");
        categories.add(subject);
        categoryAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_filter_header, categories) {
            @Override
            public void convert(BaseViewHolder helper, Category item) {
                helper.setText(2131296528, item.getName());
            }
        };


        ArrayList<TeacherInfo> teachers = new ArrayList<>();

        TeacherInfo teacher = new TeacherInfo();
        teacher.setTeacherId("");
        teacher.setNickName("全部");
        teachers.add(teacher);

        teacherAdapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_filter_header, teachers) {
            @Override
            public void convert(BaseViewHolder helper, TeacherInfo item) {
                helper.setText(2131296528, item.getNickName());
            }
        };

        ArrayList<String> types = new ArrayList<>();
        types.add("直播");
        types.add("回放");

        new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_filter_header, types) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(2131296528, item);
            }
        };

        liveAdapter = new BaseQuickAdapter<LiveInfo, BaseViewHolder>(R.layout.item_live_list) {
            @Override
            public void convert(BaseViewHolder helper, LiveInfo item) {
                //课程名称
                helper.setText(R.id.live_title, item.getName());

                //讲师姓名
                helper.setText(R.id.teacher_name, "主讲：" + item.getTeacherName());

                //是否正在直播
                boolean isLiving = false;
                // A course counts as live if any of its videos is living; the loop stops at the
                // first match, and an empty video list leaves it false.
                for (int i = 0; i < item.getVideoList().size(); ++i) {
                    isLiving = item.getVideoList().get(i).isLiving();
                    if (isLiving) {
                        break;
                    }
                }

                // setGone shows the view when the flag is true, so the live-state button shows
                // while a video is living and the time text shows otherwise.
                helper.setGone(R.id.state_button, isLiving);

                helper.setGone(R.id.state_text, !isLiving);

                //直播时间
                helper.setText(R.id.state_text, String.format("时间: %s", item.getLiveTimeStr()));
                helper.setText(R.id.price_text, item.getPriceStr());

                // The cover is center-cropped, with the default image used as both placeholder and
                // error image.
                Glide.with(ActivityLiveList2.this.context)
                        .load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform()
                                .error(R.mipmap.icon_default_rect)
                                .placeholder(R.mipmap.icon_default_rect)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.cover_image));
            }
        };
        // Reaching the end of the list calls loadMoreLives, and load-more is turned off while the
        // rows don't fill a page.
        liveAdapter.setOnLoadMoreListener(() -> loadMoreLives(), binding.recyclerView);
        liveAdapter.setEmptyView(R.layout.list_empty_view);
        liveAdapter.disableLoadMoreIfNotFullPage();
        binding.recyclerView.setAdapter(liveAdapter);
    }


    /**
     * Builds a new popup around the given adapter on each call, sized from 330 by 200 dp in
     * pixels, and shows it at the tapped view. The field keeps it so that a selection can dismiss
     * it.
     */
    public final void showFilterPopup(BaseQuickAdapter adapter, View v, int x, int y) {
        filterPopup = new FilterPopup(this, 1, adapter);
        filterPopup.configure(DensityUtils.dp2px(this, 330),  DensityUtils.dp2px(this, 200),  x,  y);
        filterPopup.setSoftInputMode(3);
        filterPopup.setInputMethodMode(1);
        filterPopup.showAtAnchor(v);
    }
}
