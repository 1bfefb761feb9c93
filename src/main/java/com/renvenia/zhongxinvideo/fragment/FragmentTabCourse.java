/*
 * Shows a searchable, paged course list that can be narrowed by category, teacher and a sort
 * choice picked from popup lists. The filter fields and the shared page cursor mPage are read by
 * loadData each time it builds a request. Search, refresh and each filter pick reset the page to
 * 1, while load-more advances it. The presenter answers through getCourseCategory, getTeacherList,
 * loadData(list, page) and onFail. The category and teacher lists always place an "all" entry at
 * position 0, and the click handlers rely on that position.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.MyAppliaction;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityCoursePlayer;
import com.renvenia.zhongxinvideo.bean.Category;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.TeacherInfo;
import app.binding.FragmentTabCourseBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentTabCourse;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentTabCourse;
import com.renvenia.zhongxinvideo.tools.DividerItemDecoration;
import com.renvenia.zhongxinvideo.widget.QMUIListPopup;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.utils.SPUtils;
import com.fenterex.app.librarycore.view.CustomerLoadMoreView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class FragmentTabCourse extends FragmentBase<FragmentTabCourseBinding, ContractFragmentTabCourse.Presenter> implements ContractFragmentTabCourse.View, View.OnClickListener {

    @NonNull
    @Override
    public ContractFragmentTabCourse.Presenter getPresenter() {
        return new PresenterFragmentTabCourse(this);
    }

    public static FragmentTabCourse newInstance() {
        Bundle bundle = new Bundle();
        FragmentTabCourse myFragment = new FragmentTabCourse();
        myFragment.setArguments(bundle);
        return myFragment;
    }

    /**
     * Adapters for the three filter popups; each starts with one local entry, so a popup has
     * content before any server reply arrives.
     */
    private BaseQuickAdapter<Category, BaseViewHolder> mCategoryAdapter;
    private BaseQuickAdapter<TeacherInfo, BaseViewHolder> mTeacherAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> mSortAdapter;

    /**
     * Current filter state read by loadData and loadTeacherData. searchKey and teacherID stay null
     * until the user sets them.
     */
    String searchKey;
    String categoryID;
    String teacherID;
    /**
     * sort records the position last picked in the sort popup.
     */
    int sort = 0;
    private BaseQuickAdapter<Course, BaseViewHolder> mAdapter;
    private QMUIListPopup mListPopup;

    // Request keys switch between the base subject and a selected sub-category
    private String categoryIdKey = "baseClassID";
    /**
     * Both keys start at "baseClassID", so the first requests filter by the stored subject id.
     */
    private String teacherIdKey = "baseClassID";

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPage is the single page cursor shared by search, refresh, filter picks, load-more and
        // the failure rollback.
        mPage = new Page();
        initView();
        initListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The stored subject id, or "" if none is stored, seeds the category filter. The category,
        // teacher and first course-page requests are then fired together.
        categoryID = SPUtils.get(MyAppliaction.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString();
        JSONObject json = new JSONObject();
        json.put("baseClassID", categoryID);
        mPresenter.getCourseCategory(new SendBase<JSONObject>(json));
        loadTeacherData();
        loadData();
    }

    /**
     * Uses teacherIdKey, so once a sub-category is chosen the teacher list is asked for by
     * "teacherClassId" instead of by the subject id.
     */
    private void loadTeacherData() {
        JSONObject json = new JSONObject();
        json.put("teacherType", 1);
        json.put(teacherIdKey, categoryID);
        mPresenter.getTeacherList(new SendBase<JSONObject>(json));
    }

    /**
     * Builds the course request from the current filter fields and the shared mPage; callers set
     * the page number before calling.
     */
    void loadData() {
        JSONObject json = new JSONObject();
        json.put(categoryIdKey, categoryID);
        json.put("keyword", searchKey);
        json.put("teacherId", teacherID);
        json.put("courseType", 1);
        mPresenter.loadData(new SendBase<JSONObject>(json, mPage));
    }

    private void initView() {
        // The keyboard's search action hides the keyboard and reloads from page 1. Returning true
        // consumes the action, and other actions fall through to default handling.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                searchKey = mBinding.etSearch.getText().toString().trim();
                mPage.setPageNo(1);
                loadData();
                return true;
            }
            return false;
        });
        mBinding.btnSearch.setOnClickListener(v -> {
            searchKey = mBinding.etSearch.getText().toString().trim();
            mPage.setPageNo(1);
            loadData();
        });
        mBinding.srLayout.setColorSchemeResources(R.color.blue, R.color.green, R.color.red, R.color.black);
        // Pull-to-refresh reloads from page 1; loadData or onFail later stops the spinner.
        mBinding.srLayout.setOnRefreshListener(() -> {
            mPage.setPageNo(1);
            loadData();
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rvList.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayoutManager.VERTICAL));

        // A local "all" category carrying the subject id; getCourseCategory replaces the list and
        // puts the same entry back at index 0.
        ArrayList<Category> datalist = new ArrayList<>();
        Category tempdata = new Category();
        tempdata.setCourseClassId(SPUtils.get(MyAppliaction.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        tempdata.setName("全部");
        datalist.add(tempdata);
        mCategoryAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_pop_text, datalist) {
            @Override
            protected void convert(BaseViewHolder helper, Category item) {
                helper.setText(R.id.classname, item.getName());
            }
        };

        // The "all" teacher has an empty id, so picking it clears the teacher filter.
        ArrayList<TeacherInfo> teacherlist = new ArrayList<>();
        TeacherInfo tempdata1 = new TeacherInfo();
        tempdata1.setTeacherId("");
        tempdata1.setRealName("全部");
        teacherlist.add(tempdata1);
        mTeacherAdapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_pop_text, teacherlist) {
            @Override
            protected void convert(BaseViewHolder helper, TeacherInfo item) {
                helper.setText(R.id.classname, item.getRealName());
            }
        };

        // The sort popup offers only the default entry.
        ArrayList<String> sortlist = new ArrayList<>();
        sortlist.add("默认");
        mSortAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_text, sortlist) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.classname, item);
            }
        };

        mAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_activity_course) {
            @Override
            protected void convert(BaseViewHolder helper, Course item) {
                helper.setText(R.id.titlename, item.getName());
                helper.setText(R.id.brief, "主讲：" + item.getTeacherName());
                helper.setText(R.id.money, item.getPriceStr());
                // Covers are loaded with center crop, and the default course image is used both
                // while loading and on error.
                Glide.with(mActivity).load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform()
                                .error(R.mipmap.ic_default_course)
                                .placeholder(R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.ivIcon));
            }
        };
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Load-more asks for the next page; onFail steps the page back if that request fails.
        mAdapter.setOnLoadMoreListener(() -> {
            mPage.setPageNo(mPage.getPageNo() + 1);
            loadData();
        }, mBinding.rvList);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        mAdapter.disableLoadMoreIfNotFullPage();
        mBinding.rvList.setAdapter(mAdapter);
    }

    protected void initListener() {
        mBinding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Image loading is paused while the list moves and resumed when it settles,
                // provided the activity is not destroyed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !getActivity().isDestroyed()) {
                    Glide.with(FragmentTabCourse.this).resumeRequests();
                } else {
                    Glide.with(FragmentTabCourse.this).pauseRequests();
                }
            }
        });
        // Opens the player with the tapped course's id under "key_data".
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            Bundle b = new Bundle();
            b.putString("key_data", mAdapter.getItem(position).getCourseId());
            startActivity(ActivityCoursePlayer.class, b);
        });
        mCategoryAdapter.setOnItemClickListener((adapter1, view, position) -> {
            mPage.setPageNo(1);
            // Position 0 is the "all" entry, so both keys fall back to "baseClassID" with the
            // subject id. Any other pick sends, for example, {"courseClassid": id} for courses and
            // {"teacherClassId": id} for teachers.
            if (position != 0) {
                categoryIdKey = "courseClassid";
                teacherIdKey = "teacherClassId";
            } else {
                categoryIdKey = "baseClassID";
                teacherIdKey = "baseClassID";
            }
            categoryID = mCategoryAdapter.getItem(position).getCourseClassId();
            mListPopup.dismiss();
            mBinding.classtype.setText(mCategoryAdapter.getItem(position).getName());
            // Posting to the refresh layout shows the spinner before reloading. Teachers are
            // reloaded too, because the teacher list depends on the chosen category.
            mBinding.srLayout.post(() -> {
                mBinding.srLayout.setRefreshing(true);
                loadTeacherData();
                loadData();
            });

        });
        // A teacher pick keeps the category and reloads courses from page 1.
        mTeacherAdapter.setOnItemClickListener((adapter1, view, position) -> {
            mPage.setPageNo(1);
            teacherID = mTeacherAdapter.getItem(position).getTeacherId();
            mListPopup.dismiss();
            mBinding.mainteacher.setText(mTeacherAdapter.getItem(position).getRealName());
            mBinding.srLayout.post(() -> {
                mBinding.srLayout.setRefreshing(true);
                loadData();
            });
        });
        // A sort pick stores its position and reloads from page 1.
        mSortAdapter.setOnItemClickListener((adapter1, view, position) -> {
            mPage.setPageNo(1);
            mListPopup.dismiss();
            sort = position;
            mBinding.srLayout.post(() -> {
                mBinding.srLayout.setRefreshing(true);
                loadData();
            });
        });
        mBinding.classtype.setOnClickListener(this);
        mBinding.mainteacher.setOnClickListener(this);
        mBinding.sequence.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.classtype) {
            initNormalPopupIfNeed(mCategoryAdapter, view, 0);
        } else if (view.getId() == R.id.mainteacher) {
            initNormalPopupIfNeed(mTeacherAdapter, view, 0);
        } else if (view.getId() == R.id.sequence) {
            initNormalPopupIfNeed(mSortAdapter, view, 1);
        }
    }

    /**
     * A new popup is built on every tap and replaces mListPopup, which is why the item handlers
     * dismiss the last shown popup. It is 330 by 200 dp, and type 1 is used only for the sort
     * list.
     */
    private void initNormalPopupIfNeed(BaseQuickAdapter adapter, View view, int type) {
        mListPopup = new QMUIListPopup(mActivity, 1, adapter);
        mListPopup.create(QMUIDisplayHelper.dp2px(mActivity, 330), QMUIDisplayHelper.dp2px(mActivity, 200), type);
        mListPopup.setAnimStyle(3);
        mListPopup.setPreferredDirection(0);
        mListPopup.show(view);
    }

    /**
     * Inserts the "all" entry at index 0 of the received list itself, keeping position 0 meaning
     * "all" for the click handler.
     */
    @Override
    public void getCourseCategory(ArrayList<Category> list) {
        Category tempdata = new Category();
        tempdata.setCourseClassId(SPUtils.get(MyAppliaction.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        tempdata.setName("全部");
        list.add(0, tempdata);
        mCategoryAdapter.setNewData(list);
    }

    /**
     * Same as above for teachers, with an empty id for the "all" entry.
     */
    @Override
    public void getTeacherList(ArrayList<TeacherInfo> list) {
        TeacherInfo tempdata = new TeacherInfo();
        tempdata.setTeacherId("");
        tempdata.setRealName("全部");
        list.add(0, tempdata);
        mTeacherAdapter.setNewData(list);
    }

    @Override
    public void loadData(ArrayList<Course> list, Page p) {
        mBinding.totalNum.setText(String.format("总共 %d 个课程", p.getRecordCount()));
        // Uses the page number of the response. Page 1 stops the spinner and replaces the
        // data, and later pages append.
        if (p.getPageNo() == 1) {
            mBinding.srLayout.setRefreshing(false);
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
            mAdapter.loadMoreComplete();
        }
        // Compares the request cursor with the reply's page count. With 3 pages and mPage at 3,
        // load-more is ended; when the counts differ, load-more stays open.
        if (mPage.getPageNo() == p.getPageCount()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onFail(Throwable e) {
        super.onFail(e);
        mBinding.srLayout.setRefreshing(false);
        if (mPage.getPageNo() > 1) {
            mPage.setPageNo(mPage.getPageNo() - 1);
            mAdapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab_course;
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
