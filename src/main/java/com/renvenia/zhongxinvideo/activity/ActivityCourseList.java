/*
 * Paged course list filtered by search keyword, category and teacher, each chosen from a popup
 * over its own adapter. Shared fields (subjectId, teacherId, keyword, categoryKey, teacherKey and
 * page) hold the current filter. Every trigger updates them, resets page to 1 when needed and
 * calls loadCourses; the presenter answers through showCourses or onLoadError. Category and
 * teacher lists start with a local "全部" entry, replaced when the presenter's lists arrive.
 * Choosing a category also reloads the teacher list, because teacher queries depend on the
 * category.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import app.binding.ActivityCourseListBinding;
import com.app.course.mvp.contract.CourseListPresenter;
import com.app.course.mvp.contract.CourseListView;
import com.app.course.mvp.presenter.CourseListPresenterImpl;
import com.app.course.widget.FilterPopup;
import com.app.ui.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.bean.Category;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.TeacherInfo;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import downloadui.SpUtils;
import com.library.core.base.util.divider.linear.DividerBuilderImpl;
import app.widget.CustomLoadMoreView;
import com.quaberio.kjjl.R;


import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 视频列表界面
 */
public class ActivityCourseList extends ActivityBase<ActivityCourseListBinding, CourseListPresenter> implements CourseListView, View.OnClickListener {

    public BaseQuickAdapter<Category, BaseViewHolder> categoryAdapter;
    public BaseQuickAdapter<TeacherInfo, BaseViewHolder> teacherAdapter;
    public BaseQuickAdapter<String, BaseViewHolder> sortAdapter;
    public BaseQuickAdapter<Course, BaseViewHolder> courseAdapter;
    /**
     * Holds either the subject id from preferences or the chosen category's id; categoryKey
     * decides which request field it is sent under.
     */
    public String subjectId;
    public String teacherId;
    public String keyword;
    /**
     * A new popup is created on each filter tap; the item-click handlers hide it, which assumes a
     * popup has already been shown.
     */
    public FilterPopup filterPopup;

    /**
     * Both start on the subject-wide key "baseClassID". A category selection switches them to
     * category-specific keys, and selecting "全部" switches them back.
     */
    public String categoryKey = "baseClassID", teacherKey = "baseClassID";

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // page must exist before initData, because loadCourses sends it. initView must come before
        // setListeners, because setListeners attaches handlers to adapters that initView creates.
        page = new Page();
        initView();
        setListeners();
        initData();
    }

    public final void initData() {
        // Reads the subject id from shared preferences, falling back to "" when the key is absent.
        subjectId = SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString();
        JSONObject obj = new JSONObject();
        obj.put("baseClassID", subjectId);
        // The category, teacher and course requests are sent independently; their results come
        // back through showCategories, showTeachers and showCourses.
        presenter.requestCategoryList(new SendBase<>(obj));
        loadTeachers();
        loadCourses();
    }

    public final void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.etSearch.setOnEditorActionListener(this::onSearchAction);
        binding.btnSearch.setOnClickListener(this::onSearchClick);

        binding.refreshLayout.setColorSchemeResources(R.color.blue, R.color.green, R.color.red, R.color.c_00c39a);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerView.ItemDecoration divider = new DividerBuilderImpl(context).colorRes(R.color.c_f5f7f8).sizeRes(R.dimen.px16).build();
        binding.recyclerView.addItemDecoration(divider);

        // A local "全部" entry gives the category popup one item before the server list arrives;
        // showCategories rebuilds the same entry.
        List<Category> categories = new ArrayList<>();
        Category category = new Category();
        category.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        category.setName("全部");
        categories.add(category);
        categoryAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_course_category, categories) {
            @Override
            public void convert(BaseViewHolder helper, Category item) {
                helper.j(R.id.tvCategory, item.getName());
            }
        };

        // The teacher placeholder uses an empty id, so choosing it clears the teacher filter.
        List<TeacherInfo> list = new ArrayList<>();
        TeacherInfo info = new TeacherInfo();
        info.setTeacherId("");
        info.setNickName("全部");
        list.add(info);
        teacherAdapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_course_category, list) {
            @Override
            public void convert(BaseViewHolder helper, TeacherInfo item) {
                helper.j(R.id.tvCategory, item.getNickName());
            }
        };

        // "默认" is the only sort option, so choosing it just reloads page 1.
        List<String> sorts = new ArrayList<>();
        sorts.add("默认");
        sortAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_category, sorts) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tvCategory, item);
            }
        };

        (courseAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_course_list) {
            @Override
            public void convert(BaseViewHolder helper, Course item) {
                // The cover is center-cropped, with ic_default_course as both placeholder and
                // error image.
                Glide.with(ActivityCourseList.this.context).m(item.getCoverImg()).a(((RequestOptions) RequestOptions.centerCropTransform()
                        .error(R.mipmap.ic_default_course))
                        .placeholder(R.mipmap.ic_default_course)).x0((ImageView) helper.getView(R.id.ivCover));
                helper.j(R.id.tvName, item.getName());
                helper.j(R.id.tvTeacher, "主讲：" + item.getTeacherName());
                helper.j(R.id.tvPrice, item.getPriceStr());
            }
        }).setLoadMoreView(new CustomLoadMoreView());
        // Load-more is tied to the RecyclerView and advances page through onLoadMore.
        courseAdapter.setOnLoadMoreListener(this::onLoadMore, binding.recyclerView);
        courseAdapter.setEmptyView(R.layout.empty_layout);
        courseAdapter.disableLoadMoreIfNotFullPage();
        binding.recyclerView.setAdapter(courseAdapter);
    }

    public void setListeners() {
        // Image loading pauses while the list scrolls and resumes when it settles. The isDestroyed
        // check avoids Glide.with on a destroyed activity, which Glide rejects.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (!isDestroyed()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(context).resumeRequests();
                    } else {
                        Glide.with(context).pauseRequests();
                    }
                }
            }
        });
        //选课adapter的item点击
        courseAdapter.setOnItemClickListener(this::onCourseItemClick);
        categoryAdapter.setOnItemClickListener(this::onCategoryItemClick);
        teacherAdapter.setOnItemClickListener(this::onTeacherItemClick);
        sortAdapter.setOnItemClickListener(this::onSortChanged);

        binding.categoryFilter.setOnClickListener(this);
        binding.teacherFilter.setOnClickListener(this);
        binding.sortFilter.setOnClickListener(this);
    }

    @Override
    public CourseListPresenter createPresenter() {
        return new CourseListPresenterImpl(this);
    }


    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Only the IME search action is consumed: it hides the keyboard and reloads page 1 with the
     * trimmed keyword. Other actions return false so default handling applies.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            keyword = binding.etSearch.getText().toString().trim();
            // Resetting to page 1 makes showCourses replace the list instead of appending to it.
            page.setPageNo(1);
            loadCourses();
            return true;
        }
        return false;
    }

    private void onSearchClick(View view) {
        keyword = binding.etSearch.getText().toString().trim();
        page.setPageNo(1);
        loadCourses();
    }

    private void onRefresh() {
        page.setPageNo(1);
        loadCourses();
    }

    private void onLoadMore() {
        // The page number advances before the request; if the request fails, onLoadError steps it
        // back.
        page.setPageNo(page.getPageNo() + 1);
        loadCourses();
    }

    @Override
    public void onLoadError(Throwable e) {
        super.onLoadError(e);
        binding.refreshLayout.setRefreshing(false);
        // If loading page 3 fails, page returns to 2 and the footer shows a failure, so a retry
        // asks for page 3 again. A failure on page 1 only stops the spinner and keeps the current
        // list.
        if (page.getPageNo() > 1) {
            page.setPageNo(page.getPageNo() - 1);
            courseAdapter.loadMoreFail();
        }
    }

    @Override
    public void showCourses(ArrayList<Course> courses, Page p) {
        // The total comes from the response page's record count, not from the local page.
        binding.countView.setText(String.format("总共 %d 个课程", p.getRecordCount()));
        // Uses the local page number: page 1 replaces the data, and later pages append and close
        // the load-more footer.
        if (page.getPageNo() == 1) {
            binding.refreshLayout.setRefreshing(false);
            courseAdapter.setNewData(courses);
        } else {
            courseAdapter.addData(courses);
            courseAdapter.loadMoreComplete();
        }
        // When the local page reaches the server's page count, load-more ends. For example, with 3
        // pages, the third reply stops further loading.
        if (page.getPageNo() == p.getPageCount()) {
            courseAdapter.loadMoreEnd();
        }
    }

    /**
     * The body sends subjectId under the current categoryKey, along with keyword, teacherId and
     * courseType 1. SendBase carries page along with it.
     */
    public void loadCourses() {
        JSONObject obj = new JSONObject();
        obj.put(categoryKey, subjectId);
        obj.put("keyword", keyword);
        obj.put("teacherId", teacherId);
        obj.put("courseType", 1);
        presenter.requestCourseList(new SendBase<>(obj, page));
    }

    /**
     * The chosen position is ignored; any sort tap resets to page 1 and reloads.
     */
    private void onSortChanged(BaseQuickAdapter adapter, View view, int position) {
        page.setPageNo(1);
        filterPopup.hide();
        // Posting defers the spinner and the request to a later main-thread pass, after the popup
        // has been hidden.
        binding.refreshLayout.post(this::refreshCourseList);
    }

    private void refreshCourseList() {
        binding.refreshLayout.setRefreshing(true);
        loadCourses();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == 2131296575) {
            showFilterPopup(categoryAdapter, v, 0, 2);
        } else if (v.getId() == 2131297329) {
            showFilterPopup(teacherAdapter, v, 0, 3);
        } else if (v.getId() == R.id.sortFilter) {
            showFilterPopup(sortAdapter, v, 1, 0);
        }
    }

    public final void showFilterPopup(BaseQuickAdapter adapter, View anchor, int selectedPosition, int type) {

        // Replaces filterPopup with a new popup sized 330 by 200 dp, converted to pixels.
        filterPopup = new FilterPopup(this, 1, adapter);
        filterPopup.initSize(DensityUtils.dpToPx(this, 330), DensityUtils.dpToPx(this, 200), selectedPosition);
        filterPopup.setShowMode(3);
        filterPopup.setDirection(1);
        filterPopup.showAt(anchor);
    }

    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The player screen receives the course id under "key_data" in the bundle.
        bundle.putString("key_data", courseAdapter.getItem(position).getCourseId());
        openActivityWithBundle(ActivityCoursePlayer.class, bundle);
    }

    private void onCategoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        //重置老师类别
        teacherId = teacherAdapter.getItem(0).getTeacherId();
        binding.teacherFilter.setText(teacherAdapter.getItem(0).getNickName());

        page.setPageNo(1);
        // Position 0 is the "全部" entry, whose id is the subject id from preferences, so it is sent
        // under "baseClassID". Any other position sends the category id under "courseClassid" for
        // courses and "teacherClassId" for teachers. For example, picking a category with id X
        // sends {"courseClassid": X, ...} for courses and {"teacherType": 1, "teacherClassId": X}
        // for teachers.
        if (position != 0) {
            categoryKey = "courseClassid";
            teacherKey = "teacherClassId";
        } else {
            categoryKey = "baseClassID";
            teacherKey = "baseClassID";
        }
        subjectId = categoryAdapter.getItem(position).getCourseClassId();
        filterPopup.hide();
        binding.categoryFilter.setText(categoryAdapter.getItem(position).getName());
        binding.refreshLayout.post(this::refreshAllCourses);
    }

    /**
     * Teachers are reloaded along with courses because the teacher query uses the new category key
     * and id.
     */
    private void refreshAllCourses() {
        binding.refreshLayout.setRefreshing(true);
        loadTeachers();
        loadCourses();
    }

    public final void loadTeachers() {
        JSONObject k = new JSONObject();
        k.put("teacherType", 1);
        k.put(teacherKey, subjectId);
        presenter.requestTeacherList(new SendBase<>(k));
    }

    @Override
    public void showTeachers(ArrayList<TeacherInfo> teacherInfoList) {
        TeacherInfo info = new TeacherInfo();
        info.setTeacherId("");
        info.setNickName("全部");
        // Keeping "全部" at index 0 lets onCategoryItemClick reset the teacher filter by reading
        // item 0.
        teacherInfoList.add(0, info);
        teacherAdapter.setNewData(teacherInfoList);
    }

    @Override
    public void showCategories(ArrayList<Category> categoryArrayList) {
        Category category = new Category();
        // The "全部" category again takes the preference subject id, so choosing it restores
        // subject-wide filtering.
        category.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        category.setName("全部");
        categoryArrayList.add(0, category);
        categoryAdapter.setNewData(categoryArrayList);
    }

    /**
     * Changing the teacher keeps the current category and its keys and reloads only the course
     * list.
     */
    private void onTeacherItemClick(BaseQuickAdapter adapter, View view, int position) {
        page.setPageNo(1);
        filterPopup.hide();
        teacherId = teacherAdapter.getItem(position).getTeacherId();
        binding.teacherFilter.setText(teacherAdapter.getItem(position).getNickName());
        binding.refreshLayout.post(this::refreshTeacherCourses);
    }

    private void refreshTeacherCourses() {
        binding.refreshLayout.setRefreshing(true);
        loadCourses();
    }
}
