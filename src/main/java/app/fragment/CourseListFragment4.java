/*
 * Shows a video course catalogue with a category column, an ad banner, teacher and year filters, a
 * keyword search box and a paged course list. initData reads the stored subject id and asks the
 * presenter for categories, banners and teachers, and onCategoriesLoaded then makes the first
 * course request. Each filter change writes into shared fields (categoryIndex, subjectId,
 * teacherId, keyword, yearText), resets page to 1 and calls requestCourses, which turns those
 * fields into the request body. The presenter callbacks fill adapters built in initView, so
 * initView must have run before any result arrives.
 */
package app.fragment;

import android.app.AlertDialog;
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

import app.listener.BannerClickListener2;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.utils.SysUtils;
import com.pelveno.app.common.bean.BannerAD;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;

import app.contract.HomeBannerView;
import app.contract.SendBaseFlowView;

import app.presenter.CourseListPresenter3;

import downloadui.BannerViewHolder;

import downloadui.SpUtils;

import app.dialog.ClassFilterPopup;

import util.DensityUtil;

import app.widget.CustomLoadMoreView;

import decoration.DividerDecoration;

import app.binding.CourseListBinding2;

import java.util.ArrayList;
import java.util.Calendar;
import com.bumptech.glide.request.RequestOptions;

public class CourseListFragment4 extends BaseFragment2<CourseListBinding2, SendBaseFlowView> implements HomeBannerView {
    public DatePickerDialog datePickerDialog;
    public BannerAdapter<BannerAD, BannerViewHolder> bannerAdapter;
    public BaseQuickAdapter<Category, BaseViewHolder> categoryAdapter;
    public BaseQuickAdapter<TeacherInfo, BaseViewHolder> teacherAdapter;
    public BaseQuickAdapter<Course, BaseViewHolder> courseAdapter;
    public ClassFilterPopup teacherPopup;

    /**
     * Adapter position of the highlighted category. Position 0 is the catch-all row put at the
     * front of every category list, and both request builders send subjectId under a different key
     * when this is 0.
     */
    public int categoryIndex = 0;
    /**
     * Position last picked in the teacher popup; requests use teacherId, not this index.
     */
    public int teacherIndex = 0;
    /**
     * Class id sent as the filter: the stored subject id at start and for row 0, otherwise the
     * clicked category's own id.
     */
    public String subjectId = null;
    /**
     * Null or empty means no teacher filter, because requestCourses skips empty values; the
     * catch-all teacher entry carries an empty id.
     */
    public String teacherId = null;
    public String keyword = "";
    /**
     * Year filter as text, sent as numberYear whenever it is non-empty.
     */
    public String yearText;

    @Override
    public void onBannersLoaded(ArrayList<BannerAD> adData, Page page) {
        if (adData != null && adData.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            bannerAdapter.setDatas(adData);
            bannerAdapter.notifyDataSetChanged();
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list_for_video;
    }

    @Override
    public String getTitle() {
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to an empty string when no subject was stored, so the category request then
        // carries an empty baseClassID.
        subjectId = SpUtils.getString(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString();
        JSONObject status = new JSONObject();
        status.put("baseClassID", subjectId);
        this.presenter.loadCategories(new SendBase<>(status));
        // This asks the presenter for banners, keyed by the stored subject name; no course request
        // is made here.
        requestSearchCourses();
        requestTeachers();
    }

    @Override
    public SendBaseFlowView createPresenter() {
        return new CourseListPresenter3(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        page = new Page();
        // Defaults to the current year, or one more when the app name contains the marker text, so
        // year Y becomes Y+1 there. The int sum is computed before the empty string is appended,
        // so this is addition, not concatenation.
        yearText = Calendar.getInstance().get(Calendar.YEAR) + (SysUtils.getAppName(activity).contains("示例") ? 1 : 0) + "";
        binding.tvYear.setText(yearText);
        // Only the IME search action is consumed: it hides the keyboard, takes the trimmed text as
        // keyword and restarts at page 1. Other actions return false so default handling runs.
        binding.etSearch.setOnEditorActionListener((TextView textView, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                keyword = binding.etSearch.getText().toString().trim();
                page.setPageNo(1);
                requestCourses();
                return true;
            }

            return false;
        });
        binding.rvCategory.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.rvCategory.addItemDecoration(new DividerDecoration.Builder(activity).colorRes(R.color.base_driver).sizeRes(R.dimen.divider_fine).build());
        // Seeds a catch-all row carrying the stored subject id, so row 0 exists before
        // onCategoriesLoaded replaces the data.
        ArrayList<Category> tabList = new ArrayList<>();
        Category category = new Category();
        category.setCourseClassId(SpUtils.getString(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        category.setName("全部");
        tabList.add(category);

        categoryAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_fragment_course_list_for_video, tabList) {
            @Override
            public void convert(BaseViewHolder helper, Category item) {
                // The highlight comes only from categoryIndex: the selected row shows the flag,
                // dark text and a white background, and the others use the base background.
                helper.setVisible(R.id.ivFlag, categoryIndex == helper.getAdapterPosition());
                helper.setText(R.id.tvText, item.getName());
                helper.setTextColor(R.id.tvText, categoryIndex == helper.getAdapterPosition() ? getResources().getColor(R.color.black) : getResources().getColor(R.color.text_black));
                helper.itemView.setBackgroundResource(categoryIndex == helper.getAdapterPosition() ? R.color.white : com.th.kjjl.R.color.base_bg);
            }
        };
        categoryAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            // Tapping the row that is already selected does nothing.
            if (position != categoryIndex) {
                // A category change drops the teacher filter back to the first teacher entry,
                // which is the catch-all row, because the teacher list is reloaded for the new
                // class below.
                teacherId = teacherAdapter.getItem(0).getTeacherId();
                binding.tvTeacher.setText(teacherAdapter.getItem(0).getNickName());
                int oldIndex = categoryIndex;
                categoryIndex = position;
                // Only the old and new rows are rebound. That is enough because convert takes the
                // highlight from categoryIndex alone.
                adapter.notifyItemChanged(oldIndex);
                adapter.notifyItemChanged(categoryIndex);
                // categoryIndex has to be updated before the requests, since both of them choose
                // the key for subjectId from it.
                subjectId = categoryAdapter.getItem(position).getCourseClassId();
                page.setPageNo(1);
                keyword = "";
                requestCourses();
                requestTeachers();
            }
        });
        binding.rvCategory.setAdapter(categoryAdapter);

        // Starts with an empty list; onBannersLoaded supplies the ads.
        bannerAdapter = new BannerAdapter<BannerAD, BannerViewHolder>(new ArrayList<>()) {
            @Override
            public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new BannerViewHolder(imageView);
            }

            @Override
            public void onBindView(BannerViewHolder holder, BannerAD data, int position, int size) {
                Glide.with(holder.itemView.getContext()).load(data.getPic()).into(holder.imageView);
            }
        };
        binding.banner.setAdapter(bannerAdapter);


        binding.banner.addPageTransformer(new AlphaPageTransformer());
        binding.banner.setBannerRound(BannerUtils.dp2px(5));
        // 指示器
        binding.banner.setIndicator(new CircleIndicator(getActivity()));
        binding.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
        binding.banner.setOnBannerListener(new BannerClickListener2(activity));
        binding.banner.start();
        // Teacher list seeded with a catch-all entry whose empty id means no teacher filter.
        ArrayList<TeacherInfo> teacherList = new ArrayList<>();
        TeacherInfo teacherInfo = new TeacherInfo();
        teacherInfo.setTeacherId("");
        teacherInfo.setNickName("全部");
        teacherList.add(teacherInfo);
        teacherAdapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_pop_text, teacherList) {
            @Override
            public void convert(BaseViewHolder helper, TeacherInfo item) {
                helper.setText(R.id.classname, item.getNickName());
            }
        };
        teacherAdapter.setOnItemClickListener((adapter, view, position) -> onTeacherClick(adapter, view, position));

        binding.tvTeacher.setOnClickListener(this::showTeacherPopup);
        binding.tvYear.setOnClickListener(this::showDatePicker);

        binding.rvCourse.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        binding.rvCourse.addItemDecoration(new DividerDecoration.Builder(activity).colorRes(R.color.base_driver).sizeRes(R.dimen.divider_fine).build());
        // Course rows load their cover through Glide with the host activity as context, showing a
        // default course image while loading and on error.
        courseAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_fragment_course) {
            @Override
            public void convert(BaseViewHolder helper, Course item) {
                Glide.with(getHostActivity(CourseListFragment4.this))
                        .load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform()
                                .error(com.th.kjjl.R.mipmap.ic_default_course)
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                        )
                        .into((ImageView) helper.getView(R.id.ivIcon));
                helper.setText(R.id.titlename, item.getName());
                helper.setText(R.id.brief, item.getTeacherName());
                helper.setText(R.id.money, item.getPriceStr());
            }
        };
        courseAdapter.setOnItemClickListener((adapter, view, position) -> onCourseClick(adapter, view, position));
        courseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Reaching the end calls loadNextCoursePage; disableLoadMoreIfNotFullPage keeps that from
        // firing when the first page does not fill the list.
        courseAdapter.setOnLoadMoreListener(this::loadNextCoursePage, binding.rvCourse);
        courseAdapter.setEmptyView(R.layout.empty_nodata);
        courseAdapter.disableLoadMoreIfNotFullPage();
        binding.rvCourse.setAdapter(courseAdapter);
    }

    private void showTeacherPopup(View view) {
        showPopup(teacherAdapter, view, 0, 3);
    }

    /**
     * A new popup is built on every call and kept in teacherPopup so onTeacherClick can dismiss
     * it. Its size is 330 by 200 dp, converted to pixels for the current screen.
     */
    public final void showPopup(BaseQuickAdapter mAdapter, View view, int offset, int type) {
        teacherPopup = new ClassFilterPopup(activity, 1, mAdapter);
        teacherPopup.setPopupSize(DensityUtil.dp2px(activity, 330), DensityUtil.dp2px(activity, 200), offset);
        teacherPopup.setType(3);
        teacherPopup.setMode(1);
        teacherPopup.showAsDropDown(view);
    }

    @Override
    public void onCategoriesLoaded(ArrayList<Category> categories) {
        Category category = new Category();
        category.setCourseClassId(SpUtils.getString(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        category.setName("全部");
        categories.add(0, category);
        categoryAdapter.setNewData(categories);
        requestCourses();
    }

    public final void requestSearchCourses() {
        JSONObject status = new JSONObject();
        // Banner request keyed by the stored subject name, fixed to the first page of 10.
        status.put("KeyWord", SpUtils.getString(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_name", "").toString());
        status.put("VGSpaceCode", "app_course");
        status.put("ByRegion", 1 + "");
        status.put("ByTime", 1 + "");
        SendBase applied = new SendBase<>(status, new Page(1, 10));
        this.presenter.loadBanners(applied);
    }

    /**
     * Row 0 sends subjectId as baseClassID and any other row sends it as courseClassid. For
     * example, categoryIndex 2 with an empty teacherId and a set yearText sends courseClassid,
     * keyword, numberYear and courseType 1, but no teacherId. The shared page decides which page
     * is fetched.
     */
    public final void requestCourses() {
        JSONObject status = new JSONObject();
        if (categoryIndex == 0) {
            status.put("baseClassID", subjectId);
        } else {
            status.put("courseClassid", subjectId);
        }
        status.put("keyword", keyword);
        if (!TextUtils.isEmpty(teacherId)) {
            status.put("teacherId", teacherId);
        }
        if (!TextUtils.isEmpty(yearText)) {
            status.put("numberYear", yearText);
        }
        status.put("courseType", 1);
        SendBase applied = new SendBase<>(status, page);
        this.presenter.loadCourses(applied);
    }

    /**
     * Teachers are filtered by class the same way, using baseClassID for row 0 and teacherClassId
     * otherwise, and no page is sent.
     */
    public final void requestTeachers() {
        JSONObject status = new JSONObject();
        status.put("teacherType", 1);
        if (categoryIndex == 0) {
            status.put("baseClassID", subjectId);
        } else {
            status.put("teacherClassId", subjectId);
        }
        SendBase applied = new SendBase<>(status);
        this.presenter.loadTeachers(applied);
    }

    @Override
    public void onTeachersLoaded(ArrayList<TeacherInfo> teachers) {
        TeacherInfo teacherInfo = new TeacherInfo();
        teacherInfo.setTeacherId("");
        teacherInfo.setNickName("全部");
        teachers.add(0, teacherInfo);
        teacherAdapter.setNewData(teachers);
    }

    @Override
    public void onCoursesLoaded(ArrayList<Course> courses, Page page) {
        if (this.page.getPageNo() == 1) {
            courseAdapter.setNewData(courses);
        } else {
            courseAdapter.addData(courses);
            courseAdapter.loadMoreComplete();
        }
        if (courses.isEmpty()) {
            courseAdapter.loadMoreEnd();
        }
    }

    private void onTeacherClick(BaseQuickAdapter a, View v, int position) {
        // The page resets so the new teacher filter starts from the top. Dismissing relies on
        // teacherPopup, which showPopup set when it opened the list being clicked.
        teacherIndex = position;
        page.setPageNo(1);
        teacherPopup.dismiss();
        teacherId = teacherAdapter.getItem(position).getTeacherId();
        binding.tvTeacher.setText(teacherAdapter.getItem(position).getNickName());
        requestCourses();
    }

    private void loadNextCoursePage() {
        // Advances the shared page before requesting; onError steps it back if this request fails.
        page.setPageNo(page.getPageNo() + 1);
        requestCourses();
    }

    /**
     * A failed load-more marks the footer failed and steps the page back, so a retry asks for
     * the same page again.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (courseAdapter.isLoading()) {
            page.setPageNo(page.getPageNo() - 1);
            courseAdapter.loadMoreFail();
        }
    }

    private void onCourseClick(BaseQuickAdapter a, View v, int position) {
        Bundle bundle = new Bundle();
        // The player receives only the course id, under key_data.
        bundle.putString("key_data", courseAdapter.getItem(position).getCourseId());
        openActivity(ActivityCoursePlayer.class, bundle);
    }

    /**
     * Static accessor that lets the anonymous course adapter reach the fragment's activity for
     * Glide.
     */
    public static ActivityBase getHostActivity(CourseListFragment4 courseListFragment4) {
        return courseListFragment4.activity;
    }

    /**
     * Only the year is kept; month and day are ignored, and the list restarts at page 1.
     */
    private void onDateSet(DatePicker view, int y, int m, int d) {
        yearText = y + "";
        binding.tvYear.setText(yearText);
        page.setPageNo(1);
        requestCourses();
    }

    private void showDatePicker(View v) {
        // The dialog is built once and reused, so its start year and latest date are fixed when it
        // is first opened.
        if (datePickerDialog == null) {
            Calendar calendar = Calendar.getInstance();
            datePickerDialog = new DatePickerDialog(activity, AlertDialog.THEME_HOLO_LIGHT, (picker, year, month, day) -> onDateSet(picker, year, month, day),
                    calendar.get(Calendar.YEAR) + (SysUtils.getAppName(activity).contains("示例") ? 1 : 0),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // Hides the second and third children of the picker's first inner row, which leaves
            // one column visible.
            DatePicker dp = datePickerDialog.getDatePicker();
            if (dp != null) {
                ((ViewGroup) ((ViewGroup) dp.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
                ((ViewGroup) ((ViewGroup) dp.getChildAt(0)).getChildAt(0)).getChildAt(1).setVisibility(View.GONE);
            }
            // The latest selectable date is now, or 365 days after now when the app name contains
            // the marker text. This matches the extra year added to the default.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + (SysUtils.getAppName(activity).contains("示例") ? 1000L * 60 * 60 * 24 * 365 : 0L));
        }
        datePickerDialog.show();
    }

}
