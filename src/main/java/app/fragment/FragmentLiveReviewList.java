/*
 * Lists live courses filtered by subject category, teacher, month and name, with popups for
 * picking the category and the teacher. On load it asks for categories, teachers and the first
 * page of lives. Each filter choice updates the shared fields (courseClassId, teacherId,
 * selectedMonth, classIdKey, teacherIdKey) and then reloads through loadLiveList or
 * loadTeacherList, which build their JSON requests from those fields. The presenter answers
 * through showCategories and showTeachers, which put an "all" entry at the front, and through
 * showLives, which replaces or appends rows depending on currentPage. Tapping a course opens
 * login, the player or the details screen, depending on login state, purchase and price.
 */
package app.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;

import app.binding.FragmentCourseListForReviewLiveBinding;
import app.contract.CategoryLiveView;
import app.contract.SendBaseActionView;
import app.dialog.ClassFilterPopup;
import app.presenter.LiveListPresenter2;

import util.DensityUtil;

import decoration.DividerDecoration;

import downloadui.LoginUtils;
import downloadui.SpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class FragmentLiveReviewList extends BaseFragment2<FragmentCourseListForReviewLiveBinding, SendBaseActionView> implements CategoryLiveView {
    /** The page the list asks for next. */
    public Page currentPage = new Page();
    /**
     * 直播讲师list
     */
    public BaseQuickAdapter<TeacherInfo, BaseViewHolder> teacherAdapter;
    /**
     * 直播课类别list
     */
    public BaseQuickAdapter<Category, BaseViewHolder> categoryAdapter;
    /**
     * 直播课list
     */
    public BaseQuickAdapter<LiveInfo, BaseViewHolder> liveAdapter;
    /**
     * 直播类型list
     */
    public BaseQuickAdapter<String, BaseViewHolder> typeAdapter;
    /**
     * 科目ID
     */
    public String courseClassId;
    /**
     * 回掉的讲师ID
     */
    public String teacherId;
    /**
     * A new popup is created on each showFilterPopup call; item clicks dismiss whichever one was
     * made last.
     */
    public ClassFilterPopup filterPopup;
    /**
     * 输入的课程搜索条件
     */
    public String courseName;
    /**
     * 直播 categoryId ,教学id
     */
    public String classIdKey = "baseClassID", teacherIdKey = "baseClassID";
    /**
     * Created lazily on first use in showDatePicker and then reused, so it keeps the last date
     * picked.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Held as year-dash-two-digit-month after a pick; while empty or null, loadLiveList sends no
     * date range.
     */
    public String selectedMonth;
    public int tabIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list_for_review_live;
    }

    @Override
    public SendBaseActionView createPresenter() {
        return new LiveListPresenter2(this);
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void loadData(Bundle savedInstanceState) {

        // initData reads fields that setupViews has already prepared, including the adapters that
        // the replies fill.
        initData();

    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        currentPage = new Page();

        // initView must run before setListeners, because the listeners are attached to adapters
        // that initView creates.
        initView();

        setListeners();
    }

    public void setListeners() {

        // Pauses Glide image loads while the list scrolls and resumes them when it comes to rest.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Skipped once the host activity is destroyed, because Glide refuses to start or
                // resume requests for a destroyed activity.
                if (!getActivity().isDestroyed()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Glide.with(activity).resumeRequests();
                    } else {
                        Glide.with(activity).pauseRequests();
                    }
                }
            }

        });

        liveAdapter.setOnItemClickListener(this::onLiveItemClick);

        categoryAdapter.setOnItemClickListener(this::onCategoryItemClick);

        teacherAdapter.setOnItemClickListener(this::onTeacherItemClick);

        binding.tvMonth.setOnClickListener(this::showDatePicker);

        binding.tvCategory.setOnClickListener(this::onCategoryFilterClick);

        binding.tvTeacher.setOnClickListener(this::onTeacherFilterClick);

    }

    private void onLiveItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
//        跳转至直播
        if (!LoginUtils.isLogin(activity)) {
            openActivity(ActivityUserLogin.class);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_data", liveAdapter.getItem(i).getId());

//            点击之后判断已购买，或者是免费的进入播放器
//            需要做一个是否已购买，判断 ,其他的跳转详情 进行购买

        Class clazz = (liveAdapter.getItem(i).isBuyed() || Float.parseFloat(liveAdapter.getItem(i).getPrice()) == 0) ? ActivityLivePlayer.class : ActivityLiveInfo.class;
        openActivityWithExtras(clazz, bundle);
    }

    private void onCategoryItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position 0 is the "全部" entry put at the front of the list, so it filters by the base
        // subject id under "baseClassID" for both lists; any real category switches lives to
        // "liveClassId" and teachers to "teacherClassId".
        if (i == 0) {
            classIdKey = "baseClassID";
            teacherIdKey = "baseClassID";
        } else {
            classIdKey = "liveClassId";
            teacherIdKey = "teacherClassId";
        }


        // The teacher filter falls back to the leading "全部" entry (id ""), because the teacher
        // list is reloaded for the new category. initView seeds that entry so item 0 exists even
        // before any teachers have loaded.
        teacherId = teacherAdapter.getItem(0).getTeacherId();
        binding.tvTeacher.setText(teacherAdapter.getItem(0).getNickName());
        currentPage.setPageNo(1);
        // For the "全部" entry this is the stored subject id, which restores the initial filter.
        courseClassId = categoryAdapter.getItem(i).getCourseClassId();

        filterPopup.dismiss();
        binding.tvCategory.setText(categoryAdapter.getItem(i).getName());
        // reloadAll asks for both teachers and lives, since both depend on the category key and id
        // just set.
        binding.refreshLayout.post(() -> reloadAll());
    }

    private void onTeacherItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Reset to page 1 so showLives replaces the rows; the category filter is kept.
        currentPage.setPageNo(1);
        teacherId = teacherAdapter.getItem(i).getTeacherId();
        filterPopup.dismiss();
        binding.tvTeacher.setText(teacherAdapter.getItem(i).getNickName());
        binding.refreshLayout.post(() -> reloadLives());
    }

    private void onCategoryFilterClick(View view) {
        showFilterPopup(categoryAdapter, view, 0, 2);
    }

    private void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months start at zero: index 8 becomes 9 and is padded to "09", so
        // selectedMonth ends in "-09".
        int month1 = month + 1;
        String monthStr = month1 < 10 ? "0" + month1 : "" + month1;
        selectedMonth = year + "-" + monthStr;
        binding.tvMonth.setText(selectedMonth);
        currentPage.setPageNo(1);
        // Reloads from page 1 at once with the other filters unchanged; unlike the popup choices,
        // this path does not turn on the spinner.
        loadLiveList();
    }

    private void onTeacherFilterClick(View view) {

        showFilterPopup(teacherAdapter, view, 0, 3);
    }


    @Override
    public void showLiveVideos(ArrayList<LiveVideoInfo> data, Page page) {
        // 这是必须方法，但这里不需要实现
    }

    @Override
    public void showCategories(ArrayList<Category> data) {
//        添加查看全部
        Category category = new Category();
        // The "all" category carries the stored subject id, so picking it filters by the base
        // subject again.
        category.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        category.setName("全部");
        // Inserted at position 0 in the list that was passed in, which is what the position check
        // in onCategoryItemClick relies on.
        data.add(0, category);
        categoryAdapter.setNewData(data);
    }

    @Override
    public void showTeachers(ArrayList<TeacherInfo> data) {
//        添加查看全部
        TeacherInfo teacherInfo = new TeacherInfo();
        // An empty id stands for every teacher; loadLiveList sends it as "teacherId".
        teacherInfo.setTeacherId("");
        teacherInfo.setNickName("全部");
        data.add(0, teacherInfo);
        teacherAdapter.setNewData(data);
    }

    /**
     * 初始化数据
     */
    public final void initData() {

//        获取基础科目classId
        courseClassId = SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString();

        JSONObject json = new JSONObject();
        // Categories are always requested by the base subject id, whatever category is selected.
        json.put("baseClassID", courseClassId);
        presenter.loadLiveCategories(new SendBase<JSONObject>(json));

//        获取直播课程列表
        loadTeacherList();
        loadLiveList();


    }

    /**
     * 初始化视图
     */
    public final void initView() {
        binding.refreshLayout.setColorSchemeResources(com.th.kjjl.R.color.blue, com.th.kjjl.R.color.green, com.th.kjjl.R.color.red, R.color.black);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Refresh restarts at page 1 so the reply replaces the list.
            currentPage.setPageNo(1);
            loadLiveList();
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity)
                .colorRes(R.color.base_driver)
                .sizeRes(R.dimen.divider_fine)
                .build());

        ArrayList<Category> carouselInfoList = new ArrayList<>();
//        添加科目全部
        Category category = new Category();
        category.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        category.setName("全部");
        // Seeded with an "all" entry so the popup has a row and item 0 exists before the server's
        // categories arrive.
        carouselInfoList.add(category);
        categoryAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_pop_text, carouselInfoList) {
            @Override
            public void convert(BaseViewHolder helper, Category item) {
                helper.setText(R.id.classname, item.getName());
            }
        };

        ArrayList<TeacherInfo> teacherInfoList = new ArrayList<>();
//        添加讲师全部
        TeacherInfo teacherInfo = new TeacherInfo();
        teacherInfo.setTeacherId("");
        teacherInfo.setNickName("全部");
        teacherInfoList.add(teacherInfo);
        teacherAdapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_pop_text, teacherInfoList) {
            @Override
            public void convert(BaseViewHolder helper, TeacherInfo item) {
                helper.setText(R.id.classname, item.getNickName());
            }
        };

        ArrayList<String> typeList = new ArrayList<>();
//        添加直播类型
        typeList.add("直播");
        typeList.add("回放");
        typeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_text, typeList) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.classname, item);
            }
        };

        liveAdapter = new BaseQuickAdapter<LiveInfo, BaseViewHolder>(R.layout.item_activity_live_list) {
            @Override
            public void convert(BaseViewHolder helper, LiveInfo item) {
                helper.setText(R.id.tvName, "主讲：" + item.getTeacherName());
                helper.setText(R.id.tvChapter, item.getName());

                // True if any video of the course is live; the loop stops at the first one that
                // is. An empty video list leaves it false.
                boolean isLiving = false;
                for (int i = 0; i < item.getVideoList().size(); i++) {
                    isLiving = item.getVideoList().get(i).isLiving();
                    if (isLiving) {
                        break;
                    }
                }
                // While live, the live badge is shown and the date is hidden; otherwise the date
                // shows and the badge is gone.
                helper.setGone(R.id.layoutStateLiving, isLiving)
                        .setGone(R.id.tvDate, !isLiving);//正在直播的标签
                helper.setText(R.id.tvDate, String.format("时间: %s", item.getLiveTimeStr()));
                helper.setText(R.id.tvPrice, item.getPriceStr());

                // The default course image is shown while the cover loads and when loading fails.
                Glide.with(activity)
                        .load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform()
                                .error(com.th.kjjl.R.mipmap.ic_default_course)
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(R.id.ivIcon));

            }
        };
        liveAdapter.setOnLoadMoreListener(() -> {
            // Incremented before the request so showLives appends; onError rolls it back on
            // failure.
            currentPage.setPageNo(currentPage.getPageNo() + 1);

            loadLiveList();
        }, binding.recyclerView);
        liveAdapter.setEmptyView(R.layout.empty_nodata);
        // Turns off the load-more trigger when the first page does not fill the screen.
        liveAdapter.disableLoadMoreIfNotFullPage();
        binding.recyclerView.setAdapter(liveAdapter);

    }

    @Override
    public void showLives(ArrayList<LiveInfo> data, Page page) {
        // The total comes from the server's record count, not from the rows loaded so far.
        binding.tvTotal.setText(String.format("总共 %d 个直播课", page.getRecordCount()));
        // For example, page 1 replaces all rows and stops the spinner, page 2 appends and closes
        // the footer, and reaching the reported page count ends load-more.
        if (currentPage.getPageNo() == 1) {

            binding.refreshLayout.setRefreshing(false);
            liveAdapter.setNewData(data);
        } else {
            liveAdapter.addData(data);
            liveAdapter.loadMoreComplete();
        }
        if (currentPage.getPageNo() == page.getPageCount()) {
            liveAdapter.loadMoreEnd();
        }
    }

    /**
     * 根据搜索条件加载直播列表数据
     */
    public void loadLiveList() {
        //        获取课程列表
        JSONObject json = new JSONObject();
        // The key follows the category choice: "全部" sends {"baseClassID": id}, while any other
        // category sends {"liveClassId": id}.
        json.put(classIdKey, courseClassId);
        json.put("isBack", 2);
        json.put("name", courseName);
        json.put("teacherId", teacherId);

        if (!TextUtils.isEmpty(selectedMonth)) {
            try {
                // startDate is put before parsing, so if parsing fails the request carries a
                // startDate but no endDate.
                json.put("startDate", selectedMonth + "-01 00:00:00");

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                Date parsedDate = dateFormat.parse(selectedMonth);

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(parsedDate);
                // Last day of the chosen month, from the calendar: 30 for a 30-day month, or 28
                // for February in a non-leap year, giving an endDate ending in "-28 23:59:59".
                int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                json.put("endDate", selectedMonth + "-" + lastDay + " 23:59:59");

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // currentPage travels with the request, so the page number must be set before this call.
        presenter.loadLiveList(new SendBase<JSONObject>(json, currentPage));
    }

    /**
     * 讲师变化时同步直播课列表
     */
    private void reloadLives() {
        // Shows the spinner; showLives or onError turns it off again.
        binding.refreshLayout.setRefreshing(true);
        loadLiveList();
    }

    /**
     * 科目ID变化时同步直播课列表
     */
    private void reloadAll() {
        binding.refreshLayout.setRefreshing(true);
        // Teachers are fetched again under the new teacherIdKey while the lives reload with the
        // reset teacher filter.
        loadTeacherList();
        loadLiveList();
    }

    /**
     * 显示筛选弹窗
     *
     * @param adapter 数据源
     */
    public final void showFilterPopup(BaseQuickAdapter adapter, View view, int offset, int type) {
        filterPopup = new ClassFilterPopup(getActivity(), 1, adapter);
        // The popup is sized at 330 by 200 dp, converted to pixels for this screen.
        filterPopup.configure(DensityUtil.dp2px(getActivity(), 330), DensityUtil.dp2px(getActivity(), 200), offset, type);
        filterPopup.setXGravity(3);
        filterPopup.setYGravity(1);
        filterPopup.showAtAnchor(view);

    }

    //选择月份的弹窗
    private void showDatePicker(View view) {
        // Built once with today's date as the starting selection; later opens reuse the same
        // dialog.
        if (datePickerDialog == null) {

            Calendar calendar = Calendar.getInstance();
            datePickerDialog = new DatePickerDialog(activity,
                    DatePickerDialog.THEME_HOLO_LIGHT,
                    this::onDateSet,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            // Hides the day column so that only a year and month can be picked. It reaches into
            // the picker's layout: the third child of the first child of its first child is taken
            // as the day spinner.
            ViewGroup root = datePickerDialog.getDatePicker();
            if (root != null) {
                ViewGroup topLayout = (ViewGroup) root.getChildAt(0);
                ViewGroup yearLayout = (ViewGroup) topLayout.getChildAt(0);
                View dayView = yearLayout.getChildAt(2);
                dayView.setVisibility(View.GONE);
            }
        }
        datePickerDialog.show();

    }


    /**
     * 加载讲师数据
     */
    public final void loadTeacherList() {
        //        获取老师列表
        JSONObject json = new JSONObject();
        // The key matches the category selection: "baseClassID" for "全部" and "teacherClassId"
        // otherwise.
        json.put(teacherIdKey, courseClassId);
        json.put("teacherType", 1);
        presenter.loadTeachers(new SendBase<JSONObject>(json));

    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        binding.refreshLayout.setRefreshing(false);
        // Only a failed load-more steps the page back (page 3 failing returns it to 2, so the next
        // load-more asks for 3 again); a failed first page leaves it at 1.
        if (liveAdapter.isLoading()) {
            currentPage.setPageNo(currentPage.getPageNo() - 1);
            liveAdapter.loadMoreFail();
        }
    }

}
