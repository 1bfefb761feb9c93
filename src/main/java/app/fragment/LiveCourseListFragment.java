/*
 * Lists live lessons grouped under date headers, with two drop-down filters for category and
 * teacher. onViewCreated creates the page, the adapters and the listeners, in that order. loadData
 * then asks LiveListPresenter2 for categories, teachers and the first page of lessons. The
 * presenter replies through showCategories, showTeachers and showLiveVideos, or through showError.
 * The filter fields and page are shared state read by every request. The page number goes up on
 * load-more, goes back to 1 on refresh or a filter change, and is stepped back when a load-more
 * fails. The subject id stored under "sp_key_subject_id" stands for the "all" category.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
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

import adapter.LiveVideoAdapter;
import app.dialog.ClassFilterPopup;

import downloadui.LoginUtils;
import downloadui.SpUtils;

import app.presenter.LiveListPresenter2;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import app.contract.CategoryLiveView;
import app.contract.SendBaseActionView;

import util.DensityUtil;

import app.binding.RefreshListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LiveCourseListFragment extends BaseFragment2<RefreshListBinding, SendBaseActionView> implements CategoryLiveView {
    /**
     * These fields are the filters sent by requestLiveList. When courseClassId equals the stored
     * subject id, the "all" category is selected.
     */
    public String name, courseClassId, teacherId;
    /**
     * Sent as isBack in every live-list request; nothing in this class changes it after it is set
     * here.
     */
    public int isBack = 1;
    /**
     * Holds the most recently shown filter popup. The item click handlers dismiss it, so they rely
     * on setupPopup having created it first.
     */
    public ClassFilterPopup popupWindow;

    public BaseQuickAdapter<Category, BaseViewHolder> categoryAdapter;
    public BaseQuickAdapter<TeacherInfo, BaseViewHolder> teacherAdapter;
    public BaseQuickAdapter<String, BaseViewHolder> typeAdapter;
    public LiveVideoAdapter liveAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_list_for_recent_live;
    }

    /**
     * onCategoryClick changes these keys: choosing the first category restores "baseClassID" for
     * both, and any other choice sets "liveClassId" and "teacherId".
     */
    public String classIdKey = "baseClassID";
    public String teacherKey = "baseClassID";

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        // The page must exist before initView's listeners and loadData's requests use it.
        page = new Page();
        initView();
        // bindListeners attaches to adapters that initView creates, so calling it first would hit
        // null adapters.
        bindListeners();
    }

    @Override
    public void loadData(Bundle arguments) {
        initData();
    }

    @Override
    public SendBaseActionView createPresenter() {
        return new LiveListPresenter2(this);
    }

    @Override
    public String getTitle() {
        return null;
    }

    public void bindListeners() {
        // Pauses Glide image loads while the list scrolls and resumes them when it comes to rest.
        // The check skips Glide once the activity is destroyed, because Glide.with rejects a
        // destroyed activity.
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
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
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
        teacherAdapter.setOnItemClickListener(this::onTeacherClick);
        binding.firstText.setOnClickListener(this::onCategoryViewClick);
        binding.secondText.setOnClickListener(this::onTeacherViewClick);
    }

    private void onLiveItemClick(final BaseQuickAdapter adapter, View view, int position) {
        // Users who are not logged in are sent to the login screen, and the tap does nothing else.
        if (!LoginUtils.isLogin(activity)) {
            openActivity(ActivityUserLogin.class);
            return;
        }
        MultiItemEntity item = (MultiItemEntity) adapter.getItem(position);
        // Only lesson rows react to a tap; other item types, such as the date headers, are
        // ignored.
        if (item.getItemType() == 20) {//视频课时
            VideoItem vItem = (VideoItem) item;
            LiveVideoInfo info = (LiveVideoInfo) vItem.getVideo();
            Bundle args = new Bundle();
            args.putString("key_data", info.getLiveId());
            args.putString("key_obj", info.getId());
            boolean isBuy = info.isBuyed();
            // Bought or free lessons open the player directly, and all others open the lesson info
            // page. Both screens get the live id under "key_data" and the lesson id under
            // "key_obj".
            if (isBuy || info.isFree()) {
                openActivity(ActivityLivePlayer.class, args);
            } else {
                openActivity(ActivityLiveInfo.class, args);
            }
        }
    }

    private void onCategoryClick(final BaseQuickAdapter adapter, View view, int position) {
        // Position 0 is the "全部" ("all") entry that is always put first in the category list.
        if (position != 0) {
            classIdKey = "liveClassId";
            teacherKey = "teacherId";
        } else {
            classIdKey = "baseClassID";
            teacherKey = "baseClassID";
        }
        // A new category resets the teacher filter to the first teacher entry, "all" with an empty
        // id, because refreshAll reloads the teacher list for that category.
        teacherId = teacherAdapter.getItem(0).getTeacherId();
        binding.secondText.setText(teacherAdapter.getItem(0).getNickName());
        page.setPageNo(1);
        courseClassId = categoryAdapter.getItem(position).getCourseClassId();
        popupWindow.dismiss();
        binding.firstText.setText(categoryAdapter.getItem(position).getName());
        // post runs the refresh after this click has been handled; refreshAll reloads both the
        // teachers and the lessons.
        binding.refreshLayout.post(LiveCourseListFragment.this::refreshAll);
    }

    private void onTeacherClick(final BaseQuickAdapter adapter, View view, int position) {
        // Returning to page 1 makes the new teacher filter replace the list instead of appending
        // to it.
        page.setPageNo(1);
        teacherId = teacherAdapter.getItem(position).getTeacherId();
        popupWindow.dismiss();
        binding.secondText.setText(teacherAdapter.getItem(position).getNickName());
        binding.refreshLayout.post(LiveCourseListFragment.this::refreshLiveList);
    }

    private void onCategoryViewClick(View view) {
        setupPopup(categoryAdapter, view, 0, 2);
    }

    private void onTeacherViewClick(View view) {
        setupPopup(teacherAdapter, view, 0, 3);
    }

    /**
     * Builds a new popup on each open, 330 by 200 dp with three columns, and drops it below the
     * tapped label. It replaces the popupWindow reference that the click handlers dismiss.
     */
    public final void setupPopup(BaseQuickAdapter adapter, View view, int index, int type) {
        popupWindow = new ClassFilterPopup(activity, 1, adapter);
        popupWindow.setup(DensityUtil.dpToPx(activity, 330), DensityUtil.dpToPx(activity, 200), index, type);
        popupWindow.setColumns(3);
        popupWindow.setSelectMode(1);
        popupWindow.showAsDropDown(view);
    }

    private void refreshAll() {
        // The spinner is stopped later by the first-page branch of showLiveVideos or by showError.
        binding.refreshLayout.setRefreshing(true);
        requestTeacherList();
        requestLiveList();
    }

    private void refreshLiveList() {
        binding.refreshLayout.setRefreshing(true);
        requestLiveList();
    }

    /**
     * If courseClassId is the stored subject id ("all"), lessons are filtered by baseClassID;
     * otherwise by liveClassId. For example, with subject "S" and a chosen category "C", the
     * request carries liveClassId "C". A missing stored value is read as "".
     */
    public void requestLiveList() {
        JSONObject searchParams = new JSONObject();
        String subjectId = SpUtils.get(activity, "sp_key_subject_id", "").toString();
        if (subjectId.equals(courseClassId)) {
            searchParams.put("baseClassID", SpUtils.get(activity, "sp_key_subject_id", "").toString());
        } else {
            searchParams.put("liveClassId", courseClassId);
        }
        searchParams.put("name", name);
        searchParams.put("teacherId", teacherId);
        searchParams.put("isBack",isBack);
        presenter.loadLiveVideos(new SendBase<JSONObject>(searchParams, page));
    }

    @Override
    public void showCategories(ArrayList<Category> data) {
        // Puts an "all" entry first whose id is the stored subject id. Picking it makes
        // requestLiveList and requestTeacherList take their baseClassID branch. The list replaces
        // the single placeholder entry made in initView.
        Category category = new Category();
        category.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        category.setName("全部");
        data.add(0, category);
        categoryAdapter.setNewData(data);
    }

    @Override
    public void showTeachers(ArrayList<TeacherInfo> data) {
        // Puts an "all" entry first with an empty id; that empty string is what requestLiveList
        // sends as teacherId when it is chosen.
        TeacherInfo teacherInfo = new TeacherInfo();
        teacherInfo.setTeacherId("");
        teacherInfo.setNickName("全部");
        data.add(0, teacherInfo);
        teacherAdapter.setNewData(data);
    }

    @Override
    public void showLives(ArrayList<LiveInfo> data, Page result) {

    }

    @Override
    public void showLiveVideos(ArrayList<LiveVideoInfo> data, Page result) {
        // The header text shows the server's total record count, not just the size of this page.
        binding.emptyText.setText(String.format("总共 %d 个直播课", result.getRecordCount()));
        // Lessons are grouped by a key taken from their begin time. For a time in the current year
        // the key is characters 5 to 9 (MM-dd, if the time starts yyyy-MM-dd). For any other year
        // it is everything before the first space. Each key becomes one ChapterItem header, with
        // its lessons as VideoItem children.
        String year = Calendar.getInstance().get(Calendar.YEAR) + "";
        // The first page replaces everything in the adapter; later pages go to the else branch and
        // are appended.
        if (page.getPageNo() == 1) {
            List<MultiItemEntity> list = new ArrayList<>();
            HashMap<String, ArrayList<LiveVideoInfo>> tempList = new HashMap<>();
            for (int i = 0; i < data.size(); i++) {
                LiveVideoInfo info = data.get(i);
                String dataKey;
                if (info.getBeginTime().startsWith(year))
                    dataKey = info.getBeginTime().substring(5, 10);
                else dataKey = info.getBeginTime().split(" ")[0];
                if (tempList.containsKey(dataKey)) {
                    tempList.get(dataKey).add(info);
                } else {
                    ArrayList<LiveVideoInfo> temp = new ArrayList<>();
                    temp.add(info);
                    tempList.put(dataKey, temp);
                }
            }
            // HashMap keys come back in no set order, so they are sorted as strings, ascending,
            // before headers are built.
            ArrayList<String> dataList = new ArrayList<>(tempList.keySet());
            Collections.sort(dataList);
            for (String s : dataList) {
                ChapterItem cp = new ChapterItem();
                cp.setDate(s);
                cp.setTitle(s);
                ArrayList<MultiItemEntity> subList = new ArrayList<>();
                for (int i = 0; i < tempList.get(s).size(); i++) {
                    VideoItem vp = new VideoItem(tempList.get(s).get(i));
                    subList.add(vp);
                }
                cp.setSubItems(subList);
                list.add(cp);
            }
            // Only the first-page branch stops the refresh spinner; later pages end through
            // loadMoreComplete instead.
            binding.refreshLayout.setRefreshing(false);
            liveAdapter.setNewData(list);
        } else {
            List<MultiItemEntity> list = new ArrayList<>();
            HashMap<String, ArrayList<LiveVideoInfo>> tempList = new HashMap<>();
            for (int i = 0; i < data.size(); i++) {
                LiveVideoInfo info = data.get(i);
                String dataKey;
                if (info.getBeginTime().startsWith(year))
                    dataKey = info.getBeginTime().substring(5, 10);
                else dataKey = info.getBeginTime().split(" ")[0];
                if (tempList.containsKey(dataKey)) {
                    tempList.get(dataKey).add(info);
                } else {
                    ArrayList<LiveVideoInfo> temp = new ArrayList<>();
                    temp.add(info);
                    tempList.put(dataKey, temp);
                }
            }
            ArrayList<String> dataList = new ArrayList<>(tempList.keySet());
            Collections.sort(dataList);
            for (String s : dataList) {
                ChapterItem cp = new ChapterItem();
                cp.setDate(s);
                cp.setTitle(s);
                ArrayList<MultiItemEntity> subList = new ArrayList<>();
                for (int i = 0; i < tempList.get(s).size(); i++) {
                    VideoItem vp = new VideoItem(tempList.get(s).get(i));
                    subList.add(vp);
                }
                cp.setSubItems(subList);
                list.add(cp);
            }
            // After expandAll, the adapter's last row is the last lesson of the last header. Its
            // key is worked out the same way as the new keys.
            String str = ((LiveVideoInfo) ((VideoItem) liveAdapter.getData().get(liveAdapter.getData().size() - 1)).getVideo()).getBeginTime();
            str = str.startsWith(year) ? str.substring(5, 10) : str.split(" ")[0];
            ChapterItem cpt = (ChapterItem) list.get(0);
            // If this page's first group has the same date as the last header already shown, its
            // lessons are appended under that header and the group is dropped, so the date is not
            // shown twice.
            if (str.equals(cpt.getDate())) {
                liveAdapter.getData().addAll(cpt.getSubItems());
                list.remove(0);
            }
            liveAdapter.getData().addAll(list);
            liveAdapter.loadMoreComplete();
        }
        // Once the current page number reaches the server's page count, load-more is switched off.
        if (page.getPageNo() == result.getPageCount()) {
            liveAdapter.loadMoreEnd();
        }
        // Every date header is opened so its lessons show without a tap.
        liveAdapter.expandAll();
    }


    public final void initData() {
        // The first request uses the stored subject id, which is the same id as the "all" category
        // entry.
        courseClassId = SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("baseClassID", courseClassId);
        // Categories are requested for the subject; they arrive in showCategories. The teacher and
        // lesson requests are sent at once, without waiting for them.
        presenter.loadLiveCategories(new SendBase<JSONObject>(jsonObject));
        requestTeacherList();
        requestLiveList();
    }

    public final void requestTeacherList() {
        JSONObject jsonObject = new JSONObject();
        // teacherType is always 1. The class filter follows the same rule as requestLiveList, but
        // a specific category is sent as teacherClassId.
        jsonObject.put("teacherType", 1);
        String subjectId = SpUtils.get(activity, "sp_key_subject_id", "").toString();
        if (subjectId.equals(courseClassId)) {
            jsonObject.put("baseClassID", SpUtils.get(activity, "sp_key_subject_id", "").toString());
        } else {
            jsonObject.put("teacherClassId", courseClassId);
        }
        presenter.loadTeachers(new SendBase<JSONObject>(jsonObject));
    }

    @Override
    public void showError(Throwable e) {
        super.showError(e);
        // The spinner stops on any failure, including a failed category or teacher request.
        binding.refreshLayout.setRefreshing(false);
        // A failed load-more goes back to the last loaded page so the next attempt retries it.
        if (page.getPageNo() > 1 && liveAdapter.isLoading()) {
            page.setPageNo(page.getPageNo() - 1);
            liveAdapter.loadMoreFail();
        }
    }

    public final void initView() {
        binding.refreshLayout.setColorSchemeResources(com.th.kjjl.R.color.blue, com.th.kjjl.R.color.green, com.th.kjjl.R.color.red, R.color.black);
        // Swipe refresh reloads only the lessons, from page 1; categories and teachers are kept.
        binding.refreshLayout.setOnRefreshListener(() -> {
            page.setPageNo(1);
            requestLiveList();
        });
        binding.list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Each filter adapter starts with one "全部" ("all") entry, so its popup has a valid first
        // item before the network lists arrive.
        List<Category> categories = new ArrayList<>();
        Category categoryAll = new Category();
        categoryAll.setCourseClassId(SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        categoryAll.setName("全部");
        categories.add(categoryAll);
        categoryAdapter = new BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_pop_text, categories) {
            @Override
            public void convert(BaseViewHolder helper, Category item) {
                helper.setText(R.id.classname, item.getName());
            }
        };
        List<TeacherInfo> teachers = new ArrayList<>();
        TeacherInfo teacherAll = new TeacherInfo();
        teacherAll.setTeacherId("");
        teacherAll.setNickName("全部");
        teachers.add(teacherAll);
        teacherAdapter = new BaseQuickAdapter<TeacherInfo, BaseViewHolder>(R.layout.item_pop_text, teachers) {
            @Override
            public void convert(BaseViewHolder helper, TeacherInfo item) {
                helper.setText(R.id.classname, item.getNickName());
            }
        };
        // A fixed pair of labels: "直播" (live) and "回放" (replay).
        List<String> types = new ArrayList<>();
        types.add("直播");
        types.add("回放");
        typeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_text, types) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.classname, item);
            }
        };

        liveAdapter = new LiveVideoAdapter(new ArrayList<>());
        // Load-more moves to the next page before requesting; showError moves back one page if
        // that request fails.
        liveAdapter.setOnLoadMoreListener(() -> {
            page.setPageNo(page.getPageNo() + 1);
            requestLiveList();
        }, binding.list);
        liveAdapter.setEmptyView(R.layout.empty_nodata);
        // Stops load-more from firing when the first page does not fill the screen.
        liveAdapter.disableLoadMoreIfNotFullPage();
        binding.list.setAdapter(liveAdapter);

    }
}
