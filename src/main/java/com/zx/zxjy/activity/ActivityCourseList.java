/*
 * Shows a paged, filterable list of courses, with a category popup, a teacher popup, a sort popup
 * and a keyword search. The filter state lives in fields (classKey, classId, teacherId, keyword,
 * currentPage), and requestCourseList reads all of them for each request. Selection handlers
 * change the fields and then re-request, and the presenter replies through showCategories,
 * showTeachers and showCoursePage. Both views run in a fixed order: initView builds the adapters,
 * bindListeners attaches handlers to them, and initData sends the first requests. Paging goes one
 * step forward before each request, and onError steps it back.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;

import util.DensityUtil;

import app.binding.ActivityCourseListBinding;
import app.contract.CategoryView;
import app.contract.SendBaseDataCallback;
import app.dialog.ClassFilterPopup;
import app.presenter.CatalogPresenter;

import decoration.DividerDecoration;

import downloadui.SpUtils;

import app.widget.CustomLoadMoreView;

import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;

public class ActivityCourseList extends ActivityBase<ActivityCourseListBinding, SendBaseDataCallback> implements CategoryView, View.OnClickListener {
    /** The page the list asks for next. */
    public Page currentPage = new Page();
    /**
     * Holds the category popup entries. Position 0 is always the "全部" entry inserted locally, and
     * onCategorySelected relies on that.
     */
    public BaseQuickAdapter<Category, BaseViewHolder> categoryAdapter;
    /**
     * Holds the teacher popup entries. Position 0 is always a "全部" entry with an empty teacher id.
     */
    public BaseQuickAdapter<TeacherInfo, BaseViewHolder> teacherAdapter;
    public BaseQuickAdapter<String, BaseViewHolder> sortAdapter;
    public BaseQuickAdapter<Course, BaseViewHolder> courseAdapter;
    /**
     * Holds the most recently shown popup, so the item handlers can dismiss it.
     */
    public ClassFilterPopup popup;
    public int sortIndex = 0;

    /**
     * Gives the JSON key under which classId is sent with course requests. onCategorySelected
     * switches it between the subject key and the course class key.
     */
    public String classKey = "baseClassID";
    public String teacherClassKey = "baseClassID";
    public String keyword;
    public String classId, teacherId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    public SendBaseDataCallback createPresenter() {
        return new CatalogPresenter(this);
    }

    @Override
    public void onError(Throwable throwable) {
        // The spinner is stopped for every failure, including a first-page failure.
        super.onError(throwable);
        binding.refreshLayout.setRefreshing(false);
        // loadNextPage raises the page number before asking, so a failed load-more is undone here.
        // For example, a failure while fetching page 3 puts the page back to 2, and the next
        // load-more asks for 3 again. Page 1 failures leave the number unchanged.
        if (currentPage.getPageNo() > 1) {
            currentPage.setPageNo(currentPage.getPageNo() - 1);
            courseAdapter.loadMoreFail();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentPage = new Page();
        // initView must run before bindListeners, because bindListeners attaches handlers to the
        // adapters that initView creates.
        initView();
        bindListeners();
        initData();
    }

    public void bindListeners() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Skips Glide calls once the activity is destroyed, since Glide cannot take a
                // destroyed activity as its context.
                if (isDestroyed())
                    return;
                // Image loading is paused while the list scrolls and resumed when it stops
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }

            }
        });
        courseAdapter.setOnItemClickListener((adapter, view, position) -> onCourseSelected(adapter, view, position));
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategorySelected(adapter, view, position));
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> onTeacherSelected(adapter, view, position));
        sortAdapter.setOnItemClickListener((adapter, view, position) -> onSortSelected(adapter, view, position));
        binding.classType.setOnClickListener(this);
        binding.mainTeacher.setOnClickListener(this);
        binding.sequence.setOnClickListener(this);
    }


    private void onSortSelected(BaseQuickAdapter adapter, View view, int position) {
        currentPage.setPageNo(1);
        popup.dismiss();
        sortIndex = position;
        // The request is posted to the refresh layout so that it runs after the popup dismissal
        // has been handled.
        binding.refreshLayout.post(() -> refreshCourseList());
    }

    private void onCourseSelected(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The player receives only the course id, under "key_data".
        bundle.putString("key_data", courseAdapter.getItem(position).getCourseId());
        launchActivity(ActivityCoursePlayer.class, bundle);
    }

    private void onTeacherSelected(BaseQuickAdapter adapter, View view, int position) {
        currentPage.setPageNo(1);
        popup.dismiss();
        // Choosing the "全部" entry sets teacherId to an empty string, which is then sent as the
        // teacher filter.
        teacherId = teacherAdapter.getItem(position).getTeacherId();
        binding.mainTeacher.setText(teacherAdapter.getItem(position).getNickName());
        binding.refreshLayout.post(() -> refreshCourseListByTeacher());
    }


    private void onCategorySelected(BaseQuickAdapter adapter, View view, int position) {
        // Resets the teacher filter to the "全部" entry, because the teacher list is reloaded for
        // the new category.
        teacherId = teacherAdapter.getItem(0).getTeacherId();
        binding.mainTeacher.setText(teacherAdapter.getItem(0).getNickName());
        currentPage.setPageNo(1);
        // The first entry filters by the subject id, the others by their course class id
        if (position != 0) {
            classKey = "courseClassid";
            teacherClassKey = "teacherClassId";
        } else {
            classKey = "baseClassID";
            teacherClassKey = "baseClassID";
        }
        classId = categoryAdapter.getItem(position).getCourseClassId();
        popup.dismiss();
        binding.classType.setText(categoryAdapter.getItem(position).getName());
        binding.refreshLayout.post(() -> reloadFiltersAndCourses());
    }

    /**
     * Sends the teacher and course requests together, both using the classId and keys that were
     * just chosen.
     */
    private void reloadFiltersAndCourses() {
        binding.refreshLayout.setRefreshing(true);
        requestTeacherList();
        requestCourseList();
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Pull-to-refresh keeps the current keyword and filters, and only goes back to page 1.
     */
    private void onPullToRefresh() {
        currentPage.setPageNo(1);
        requestCourseList();
    }

    private void refreshCourseList() {
        binding.refreshLayout.setRefreshing(true);
        requestCourseList();
    }

    /**
     * Runs the same steps as refreshCourseList; the teacher filter is picked up from the teacherId
     * field.
     */
    private void refreshCourseListByTeacher() {
        binding.refreshLayout.setRefreshing(true);
        requestCourseList();
    }

    /**
     * Moves the shared page forward before requesting. onError moves it back if the request fails.
     */
    private void loadNextPage() {
        currentPage.setPageNo(currentPage.getPageNo() + 1);
        requestCourseList();
    }

    public final void initView() {
        binding.backButton.setOnClickListener(v -> onBackClicked(v));
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The keyword is trimmed, so input made only of spaces is sent as an empty
                // keyword.
                keyword = binding.searchInput.getText().toString().trim();
                currentPage.setPageNo(1);
                requestCourseList();
                return true;
            }
            return false;
        });
        // Runs the same search as the keyboard action, but leaves the keyboard open.
        binding.searchButton.setOnClickListener(view -> {
            keyword = binding.searchInput.getText().toString().trim();
            currentPage.setPageNo(1);
            requestCourseList();
        });
        binding.refreshLayout.setColorSchemeResources(com.th.kjjl.R.color.blue, com.th.kjjl.R.color.green, com.th.kjjl.R.color.red, R.color.black);
        binding.refreshLayout.setOnRefreshListener(() -> onPullToRefresh());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).colorResId(R.color.base_driver).sizeResId(R.dimen.divider_fine).build());
        ArrayList<Category> classList = new ArrayList<>();
        Category allCategory = new Category();
        // Seeds the category list with a "全部" entry whose id is the stored subject id (empty if
        // none is stored), so the popup has an entry before the server replies.
        allCategory.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        allCategory.setName("全部");
        classList.add(allCategory);
        categoryAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_pop_text, classList) {
            @Override
            public void convert(BaseViewHolder helper, Category item) {
                helper.setText(R.id.classname, item.getName());
            }
        };

        ArrayList<TeacherInfo> teacherList = new ArrayList<>();
        TeacherInfo tt = new TeacherInfo();
        tt.setTeacherId("");
        tt.setNickName("全部");
        teacherList.add(tt);
        teacherAdapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_pop_text, teacherList) {
            @Override
            public void convert(BaseViewHolder helper, TeacherInfo item) {
                helper.setText(R.id.classname, item.getNickName());
            }
        };

        ArrayList<String> sortList = new ArrayList<>();
        sortList.add("默认");
        sortAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_text, sortList) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.classname, item);
            }
        };

        courseAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_activity_course) {
            @Override
            public void convert(BaseViewHolder helper, Course item) {
                // Shows the default course image while the cover loads and also when the load
                // fails.
                Glide.with(context).load(item.getCoverImg()).apply(RequestOptions.centerCropTransform().error(com.th.kjjl.R.mipmap.ic_default_course).placeholder(com.th.kjjl.R.mipmap.ic_default_course)).into((ImageView) helper.getView(R.id.ivIcon));
                helper.setText(R.id.titlename, item.getName());
                helper.setText(R.id.brief, "主讲：" + item.getTeacherName());
                helper.setText(R.id.money, item.getPriceStr());
            }
        };
        courseAdapter.setLoadMoreView(new CustomLoadMoreView());
        courseAdapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);
        courseAdapter.setEmptyView(R.layout.empty_nodata);
        // Stops load-more from firing when the first page does not fill the screen.
        courseAdapter.disableLoadMoreIfNotFullPage();
        binding.recyclerView.setAdapter(courseAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.classtype) {
            // Each header button opens the shared popup with its own adapter. The third argument
            // is passed to the popup's setup.
            showFilterPopup(categoryAdapter, v, 0, 2);
        } else if (v.getId() == R.id.mainteacher) {
            showFilterPopup(teacherAdapter, v, 0, 3);
        } else if (v.getId() == R.id.sequence) {
            showFilterPopup(sortAdapter, v, 1, 0);
        }

    }

    public final void initData() {
        // The first requests filter by subject, because classKey starts as baseClassID.
        classId = SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("baseClassID", classId);
        // Hands a request keyed by baseClassID to the presenter, before the teacher and course
        // requests are sent.
        presenter.onSendBaseDataFinished(new SendBase<>(jsonObject));
        requestTeacherList();
        requestCourseList();
    }

    @Override
    public void showCategories(ArrayList<Category> classList) {
        Category allCategory = new Category();
        allCategory.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        allCategory.setName("全部");
        // Changes the list received from the caller by putting "全部" at index 0, which keeps
        // position 0 meaning "all categories".
        classList.add(0, allCategory);
        categoryAdapter.setNewData(classList);
    }

    @Override
    public void showTeachers(ArrayList<TeacherInfo> teacherList) {
        TeacherInfo tt = new TeacherInfo();
        tt.setTeacherId("");
        tt.setNickName("全部");
        // The entry with an empty id at index 0 is the one that onCategorySelected resets to.
        teacherList.add(0, tt);
        teacherAdapter.setNewData(teacherList);
    }

    @Override
    public void showCoursePage(ArrayList<Course> courses, Page page) {
        binding.totalCount.setText(String.format("总共 %d 个课程", page.getRecordCount()));
        // Page 1 of the reply replaces the data and ends the refresh spinner; later pages are
        // appended and the load-more footer is finished.
        if (page.getPageNo() == 1) {
            binding.refreshLayout.setRefreshing(false);
            courseAdapter.setNewData(courses);
        } else {
            courseAdapter.addData(courses);
            courseAdapter.loadMoreComplete();
        }

        // Ends load-more once the requested page is the last one. With a page count of 3, the
        // footer ends after page 3 arrives.
        if (currentPage.getPageNo() == page.getPageCount()) {
            courseAdapter.loadMoreEnd();
        }
    }


    public final void showFilterPopup(BaseQuickAdapter adapter, View targetLayout, int selectedIndex, int horizontalOffset) {
        // A new popup is built on each click, and the field is overwritten so that the handlers
        // dismiss the one currently showing.
        popup = new ClassFilterPopup(this, 1, adapter);
        // Sizes of 330 and 200 dp are converted to pixels for the current screen density.
        popup.setup(DensityUtil.dp2px(this, 330), DensityUtil.dp2px(this, 200), selectedIndex);
        popup.setHorizontalGravity(3);
        popup.setVerticalGravity(1);
        popup.showAt(targetLayout);

    }

    public void requestCourseList() {
        JSONObject jsonObject = new JSONObject();
        // The key comes from classKey, so the same classId is sent as either the subject or the
        // course class filter.
        jsonObject.put(classKey, classId);
        // keyword and teacherId stay null until a search or selection sets them.
        jsonObject.put("keyword", keyword);
        jsonObject.put("teacherId", teacherId);
        jsonObject.put("courseType", 1);
        // Sends currentPage with the filters, so the reply's page number matches the page that was
        // requested.
        presenter.onSendBaseDataLoaded(new SendBase<>(jsonObject, currentPage));
    }

    public final void requestTeacherList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("teacherType", 1);
        // The teacher list follows the chosen category through teacherClassKey.
        jsonObject.put(teacherClassKey, classId);
        presenter.onSendBaseDataError(new SendBase<>(jsonObject));
    }
}
