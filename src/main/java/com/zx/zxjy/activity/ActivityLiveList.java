/*
 * Shows a paged list of live courses that can be narrowed by category, teacher, live-or-playback
 * type, month and a search keyword, each held in a field. A change to any filter resets
 * currentPage to page 1 and calls requestLiveList, which builds one JSON query from all those
 * fields and hands it to the presenter. Reaching the end of the list advances the page instead.
 * Category, teacher and type choices come from a ClassFilterPopup that is rebuilt each time it
 * opens; the category and teacher lists keep a "全部" entry at index 0. initView builds the views
 * and adapters, setListeners attaches handlers to them, and initData sends the first requests
 * last.
 */
package com.zx.zxjy.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;

import app.contract.SendStateView;
import app.contract.CategoryListView;

import app.presenter.HomeListPresenter;

import app.dialog.ClassFilterPopup;

import app.binding.ActivityLiveListBinding;

import util.DensityUtil;

import decoration.DividerDecoration;

import downloadui.SpUtils;
import downloadui.LoginUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ActivityLiveList extends ActivityBase<ActivityLiveListBinding, SendStateView> implements CategoryListView {
    /** The page the list asks for next. */
    public Page currentPage = new Page();
    /**
     * teacherId and courseClassId are the current teacher and category filters. An empty teacherId
     * comes from the "全部" teacher entry. A courseClassId equal to the stored subject id means all
     * categories, and requests then send baseClassID.
     */
    public String teacherId, courseClassId;//老师id ,课程ID
    /**
     * 1 means live and 2 means playback. The type popup sets it to position + 1, and the default
     * matches its first entry.
     */
    public int isBack = 1;
    public String classIdKey = "baseClassID";
    public String teacherIdKey = "baseClassID";
    /**
     * keyword is the trimmed search text. month is "yyyy-MM", or null until a month is picked;
     * while it is empty no time range is sent.
     */
    public String keyword, month;

    /**
     * Holds only the most recently opened popup; each item click handler dismisses it through this
     * field.
     */
    public ClassFilterPopup popupWindow;

    public DatePickerDialog datePickerDialog;
    public BaseQuickAdapter<LiveVideoInfo, com.chad.library.adapter.base.BaseViewHolder> liveAdapter;
    public BaseQuickAdapter<Category, com.chad.library.adapter.base.BaseViewHolder> categoryAdapter;
    public BaseQuickAdapter<TeacherInfo, com.chad.library.adapter.base.BaseViewHolder> teacherAdapter;
    public BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder> typeAdapter;

    /**
     * monthOfYear from the picker is zero-based, so 2 becomes m = 3 and is padded to "03".
     * dayOfMonth is ignored because the day column is hidden.
     */
    private void onMonthSelected(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        int m = monthOfYear + 1;
        month = year + "-" + (m < 10 ? "0" + m : m);
        binding.tvMonth.setText(month);
        // Back to page 1 so the new month's results replace the list instead of being appended.
        currentPage.setPageNo(1);
        requestLiveList();
    }

    private void showDatePicker(View view) {
        // The dialog is built once and reused, so reopening it starts on the last date picked.
        if (null == datePickerDialog) {
            Calendar calendar = Calendar.getInstance();
            datePickerDialog = new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, (view1, year, month, dayOfMonth) -> {
                onMonthSelected(view1, year, month, dayOfMonth);
            }
                    , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            DatePicker mDatePicker = datePickerDialog.getDatePicker();

            if (mDatePicker != null) {
                // These casts depend on the picker's inner view tree. Its first child and that
                // child's first child must be ViewGroups, and the second must have a third child;
                // otherwise a ClassCastException or NullPointerException is thrown.
                ViewGroup datePickerGroup = (ViewGroup) mDatePicker.getChildAt(0);
                ViewGroup selectDateLayout = (ViewGroup) datePickerGroup.getChildAt(0);
                //隐藏第三列，只选年月
                selectDateLayout.getChildAt(2).setVisibility(View.GONE);

            }
        }
        datePickerDialog.show();
    }

    private void showCategoryPopup(View view) {
        // The three filter popups differ only in their adapter and in the two values passed
        // through showPopup to ClassFilterPopup.configure.
        showPopup(categoryAdapter, view, 0, 2);
    }

    private void showTeacherPopup(View view) {
        showPopup(teacherAdapter, view, 0, 3);
    }

    private void showTypePopup(View view) {
        showPopup(typeAdapter, view, 1, 3);
    }

    private void onLiveItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle=new Bundle();
        // The live id goes under key_data and the record id under key_obj. A logged-in user opens
        // the player for a course that is bought or free; every other case opens the detail page.
        LiveVideoInfo info=liveAdapter.getItem(position);
        bundle.putString("key_data",info.getLiveId());
        bundle.putString("key_obj",info.getId());
        if (LoginUtils.isLogin(context)&&(info.isBuyed()||info.isFree())){
            startActivityWithBundle(ActivityLivePlayer.class,bundle);
        }else {
            startActivityWithBundle(ActivityLiveInfo.class,bundle);
        }
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        if (position != 0) {
            classIdKey = "liveClassId";
            teacherIdKey = "teacherId";
        } else {
            classIdKey = "baseClassID";
            teacherIdKey = "baseClassID" ;
        }
        // The teacher list is reloaded for the new category, so the teacher filter falls back to
        // entry 0. That entry is the "全部" placeholder with an empty id, which showTeacherList
        // keeps at the front.
        teacherId = teacherAdapter.getItem(0).getTeacherId();
        binding.tvTeacher.setText(teacherAdapter.getItem(0).getNickName());

        currentPage.setPageNo(1);
        // Position 0 carries the stored subject id, which requestLiveList and requestTeacherList
        // recognise and send as baseClassID.
        courseClassId = categoryAdapter.getItem(position).getCourseClassId();
        popupWindow.dismissPopup();
        binding.tvCategory.setText(categoryAdapter.getItem(position).getName());
        // Posted to the refresh layout's queue, so the spinner and both requests start after the
        // click is handled. By then courseClassId is already set to the new category.
        binding.refreshLayout.post(() -> {
            binding.refreshLayout.setRefreshing(true);
            requestTeacherList();
            requestLiveList();
        });


    }

    private void onTeacherClick(BaseQuickAdapter adapter, View view, int position) {
        currentPage.setPageNo(1);
        // Entry 0 gives an empty teacher id, which clears the teacher filter.
        teacherId = teacherAdapter.getItem(position).getTeacherId();
        popupWindow.dismissPopup();
        binding.tvTeacher.setText(teacherAdapter.getItem(position).getNickName());
        binding.refreshLayout.post(() -> {
            binding.refreshLayout.setRefreshing(true);
            requestLiveList();

        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Pull-to-refresh restarts at page 1, so showLiveVideos replaces the rows instead of
     * appending.
     */
    private void onRefresh() {
        currentPage.setPageNo(1);
        requestLiveList();
    }

    /**
     * The page number is raised before the request; onError lowers it again if this load fails.
     */
    private void loadNextPage() {
        currentPage.setPageNo(currentPage.getPageNo() + 1);
        requestLiveList();
    }

    @Override
    public SendStateView createPresenter() {
        return new HomeListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPage = new Page();
        // Order matters: setListeners registers clicks on adapters that initView creates, and
        // initData runs last so the adapters exist when results arrive.
        initView();
        setListeners();
        initData();

    }


    public final void initData() {
        // courseClassId starts equal to the stored subject id, so the first teacher and live
        // requests both carry baseClassID.
        courseClassId=SpUtils.get(BaseApplication.getApplication().getApplicationContext(),
                "sp_key_subject_id", "").toString();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("baseClassID", courseClassId);
        // The subject id alone goes out through onSendSucceeded; the teacher and live list
        // requests follow.
        presenter.onSendSucceeded(new SendBase<>(jsonObject));
        requestTeacherList();
        requestLiveList();
    }

    public final void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);

        // The keyboard search action and the button both store the trimmed text and reload from
        // page 1. Only IME_ACTION_SEARCH is consumed; other actions return false and get the
        // default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                //点击键盘上的搜索按钮就执行我们搜索的业务
                this.keyword = binding.etSearch.getText().toString().trim();
                currentPage.setPageNo(1);
                requestLiveList();
                return true;
            }
            return false;
        });
        binding.btnSearch.setOnClickListener(v -> {
            this.keyword = binding.etSearch.getText().toString().trim();
            currentPage.setPageNo(1);
            requestLiveList();
        });
        //设置刷新时动画的颜色
        binding.refreshLayout.setColorSchemeResources(com.th.kjjl.R.color.blue, com.th.kjjl.R.color.green,
                com.th.kjjl.R.color.red, R.color.black);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .colorRes(R.color.base_driver)
                .sizeRes(R.dimen.divider_fine)
                .build());

//         类别数据
        ArrayList<Category> classifications = new ArrayList<>();
        // A "全部" placeholder gives the popup an entry before any categories arrive.
        // showCategoryList puts the same entry back at index 0.
        Category category=new Category();
        category.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(),
                "sp_key_subject_id", "").toString());
        category.setName("全部");
        classifications.add(category);
        categoryAdapter = new BaseQuickAdapter<Category, com.chad.library.adapter.base.BaseViewHolder>(R.layout.item_pop_text, classifications) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder helper, Category item) {
                helper.setText(R.id.classname, item.getName());
            }
        };
        //老师数据
        ArrayList<TeacherInfo> teacher = new ArrayList<>();
        TeacherInfo teacherInfo=new TeacherInfo();
        // The empty teacher id is what requestLiveList sends when "全部" is chosen.
        teacherInfo.setTeacherId("");
        teacherInfo.setNickName("全部");
        teacher.add(teacherInfo);
        teacherAdapter = new BaseQuickAdapter<TeacherInfo, com.chad.library.adapter.base.BaseViewHolder>(R.layout.item_pop_text, teacher) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder helper, TeacherInfo item) {
                helper.setText(R.id.classname, item.getNickName());
            }
        };
//        直播类别分回放和直播
        ArrayList<String> type = new ArrayList<>();
        // The order sets isBack: position 0 ("直播") gives 1 and position 1 ("回放") gives 2.
        type.add("直播");
        type.add("回放");
        typeAdapter = new BaseQuickAdapter<String, com.chad.library.adapter.base.BaseViewHolder>(R.layout.item_pop_text, type) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder helper, String item) {
                helper.setText(R.id.classname, item);
            }
        };
        liveAdapter = new BaseQuickAdapter<LiveVideoInfo, com.chad.library.adapter.base.BaseViewHolder>(R.layout.item_activity_live_list) {
            @Override
            public void convert(com.chad.library.adapter.base.BaseViewHolder helper, LiveVideoInfo item) {
                // setGone shows the living badge only while isLiving is true. The cover falls back
                // to the default course image while it loads and when it fails.
                helper.setText(R.id.tvName, item.getLiveName())
                        .setText(R.id.tvTeacher, item.getTeacherName())
                        .setText(R.id.tvChapter, item.getName())
                        .setText(R.id.tvDate, item.getBeginTime())
                        .setText(R.id.tvPrice, item.getPriceStr())
                        .setGone(R.id.layoutStateLiving, item.isLiving());
                com.bumptech.glide.Glide.with(context)
                        .load(item.getCoverImg())
                        .apply(new RequestOptions()
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                                .error(com.th.kjjl.R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.ivIcon));
            }
        };
        // loadNextPage runs when the list end is reached. disableLoadMoreIfNotFullPage stops this
        // from firing when the first page does not fill the screen.
        liveAdapter.setOnLoadMoreListener(this::loadNextPage, binding.recyclerView);
        liveAdapter.setEmptyView(R.layout.empty_nodata);
        liveAdapter.disableLoadMoreIfNotFullPage();
        binding.recyclerView.setAdapter(liveAdapter);
    }

    public void setListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loads pause while the list moves and resume when it settles. This is
                // skipped once the activity is destroyed.
                if (!isDestroyed()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        com.bumptech.glide.Glide.with(context).resumeRequests();
                    } else {
                        com.bumptech.glide.Glide.with(context).pauseRequests();
                    }
                }
            }
        });
        liveAdapter.setOnItemClickListener(this::onLiveItemClick);
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
        teacherAdapter.setOnItemClickListener(this::onTeacherClick);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Shows the chosen label, stores position + 1 as isBack, reloads from page 1, then
                // closes the popup.
                binding.tvType.setText(typeAdapter.getItem(position));
                isBack = position + 1;
                currentPage.setPageNo(1);
                requestLiveList();
                popupWindow.dismissPopup();
            }
        });

        binding.tvMonth.setOnClickListener(this::showDatePicker);
        binding.tvCategory.setOnClickListener(this::showCategoryPopup);
        binding.tvTeacher.setOnClickListener(this::showTeacherPopup);
        binding.tvType.setOnClickListener(this::showTypePopup);
    }

    /**
     * Builds a new popup on every call and keeps it in popupWindow. width and height are passed to
     * configure unchanged, after two dp values converted to pixels.
     */
    public final void showPopup(BaseQuickAdapter adapter, View view, int width, int height) {
        popupWindow = new ClassFilterPopup(this, 1, adapter);
        popupWindow.configure(DensityUtil.dp2px(this, 330), DensityUtil.dp2px(this, 200), width, height);
        popupWindow.setVerticalGravity(3);

        popupWindow.setHorizontalGravity(1);

        popupWindow.showAtAnchor(view);

    }

    public void requestLiveList() {
        JSONObject jsonObject = new JSONObject();
        // The stored subject id (the "全部" category) goes out as baseClassID. Any other category id
        // goes out as liveClassId.
        if (SpUtils.get(context, "sp_key_subject_id", "").toString().equals(courseClassId)) {
            jsonObject.put("baseClassID", SpUtils.get(context, "sp_key_subject_id", "").toString());
        } else {
            jsonObject.put("liveClassId", courseClassId);

        }
        jsonObject.put("name", keyword);
        jsonObject.put("teacherId", teacherId);
        jsonObject.put("isBack", isBack);
        // A month becomes a whole-month range. For a February outside a leap year,
        // getActualMaximum returns 28, so endTime ends in "-28 23:59:59".
        if (!TextUtils.isEmpty(month)) {
            try {
                jsonObject.put("beginTime",month+"-01 00:00:00");
                Date date = new SimpleDateFormat("yyyy-MM").parse(month);

                Calendar calendar=Calendar.getInstance();
                calendar.setTime(date);
                jsonObject.put("endTime",month+"-"+calendar.getActualMaximum(Calendar.DAY_OF_MONTH)+" 23:59:59");
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // The filters and currentPage are sent together through onSendFailed.
        presenter.onSendFailed(new SendBase<>(jsonObject, currentPage));
    }

    public final void requestTeacherList() {
        JSONObject jsonObject = new JSONObject();
        // teacherType is always 1. The subject-id rule is the same as in requestLiveList, but a
        // chosen category goes out as teacherClassId.
        jsonObject.put("teacherType", 1);
        if (SpUtils.get(context, "sp_key_subject_id", "").toString().equals(courseClassId)) {
            jsonObject.put("baseClassID", SpUtils.get(context, "sp_key_subject_id", "").toString());
        } else {
            jsonObject.put("teacherClassId",courseClassId);

        }
        presenter.onSendStarted(new SendBase<>(jsonObject));
    }

    @Override
    public void showLiveVideos(ArrayList<LiveVideoInfo> info, Page page) {
        // The total comes from the page's recordCount, whichever page arrived.
        binding.tvCount.setText(String.format("总共 %d 个直播课", page.getRecordCount()));
        // Page 1 replaces the rows and stops the spinner, while later pages append and close the
        // load-more step. When pageNo equals pageCount, for example page 3 of 3, load-more is
        // ended.
        if (currentPage.getPageNo() == 1) {
            binding.refreshLayout.setRefreshing(false);
            liveAdapter.setNewData(info);
        } else {
            liveAdapter.addData(info);
            liveAdapter.loadMoreComplete();
        }
        if (currentPage.getPageNo() == page.getPageCount()) {
            liveAdapter.loadMoreEnd();
        }

    }

    @Override
    public void showCategoryList(ArrayList<Category> moduleInfoList) {
        // The received list is changed in place: "全部" is inserted at index 0 before it becomes the
        // adapter's data.
        Category category=new Category();
        category.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(),
                "sp_key_subject_id", "").toString());
        category.setName("全部");
        moduleInfoList.add(0,category);
        categoryAdapter.setNewData(moduleInfoList);

    }

    @Override
    public void showTeacherList(ArrayList<TeacherInfo> moduleInfoList) {
        // Keeps the "全部" entry at index 0, which onCategoryClick reads when it resets the teacher
        // filter.
        TeacherInfo teacherInfo=new TeacherInfo();
        teacherInfo.setTeacherId("");
        teacherInfo.setNickName("全部");
        moduleInfoList.add(0,teacherInfo);
        teacherAdapter.setNewData(moduleInfoList);
    }



    @Override
    public void onError(Throwable e) {
        // If a load-more was running, the page is stepped back so the retry asks for the same
        // page. A failed page 3 returns to 2, and the next load-more asks for 3 again.
        super.onError(e);
        binding.refreshLayout.setRefreshing(false);
        if (liveAdapter.isLoading()) {
            currentPage.setPageNo(currentPage.getPageNo() - 1);
            liveAdapter.loadMoreFail();
        }
    }

}
