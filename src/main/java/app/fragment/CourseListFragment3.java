/*
 * Lists the courses for the subject id stored in SharedPreferences, filtered by a course-type
 * argument, and opens a player or detail screen when a course is tapped. loadCourses sends the
 * request through the paged presenter, which answers through showItems or onError; both stop the
 * refresh spinner. The first load runs in onResume whenever the list is still empty, and
 * pull-to-refresh reloads from page 1.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityMyComboCourseInfo;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;

import app.adapter.CourseAdapter;
import app.api.CourseRequest;
import binding.SimpleRefreshListBinding;
import decoration.DividerDecoration;
import downloadui.SpUtils;
import app.presenter.PagedDataPresenter;
import app.contract.PageItemView;
import app.contract.SendStoreView;

import java.util.ArrayList;

/**
 * 课程列表.
 */
public class CourseListFragment3 extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<Course>> {
    /**
     * Set from the "key_type" argument. 1 keeps only combo items (goodsType 5), 2 keeps every
     * other goodsType, and any other value keeps all items.
     */
    public int courseType = 0;
    public BaseQuickAdapter<Course, BaseViewHolder> courseAdapter;

    public static CourseListFragment3 newInstance(Bundle args) {
        CourseListFragment3 fragment = new CourseListFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new CourseRequest());
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        courseType = getArguments().getInt("key_type", 0);

        // A fresh Page is created for each view. Each load sets it back to page 1 first.
        page = new Page();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        DividerDecoration divider = new DividerDecoration.Builder(activity)
                .build();
        binding.recyclerView.addItemDecoration(divider);

        courseAdapter = new CourseAdapter(new ArrayList<>());
        courseAdapter.setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));

        // The empty view is inflated with a null parent, so the layout params on its root are not
        // applied. Its button opens ActivityCourse with "key_obj" set to 1.
        View emptyView = LayoutInflater.from(activity).inflate(com.renvenia.zhongxinvideo.R.layout.empty_no_course, null);
        emptyView.findViewById(com.renvenia.zhongxinvideo.R.id.bt_nodata).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("key_obj", 1);
            launchWithBundle(ActivityCourse.class, bundle);
        });
        courseAdapter.setEmptyView(emptyView);

        binding.refreshLayout.setOnRefreshListener(() -> {
            reloadFirstPage();
        });
        binding.recyclerView.setAdapter(courseAdapter);
    }

    /**
     * Chooses the screen by goodsType: 6 opens the live player, 1 opens the course player, and 5
     * opens combo info, which also gets the base class id and name. Any other type does nothing.
     * Every screen gets the course id under "key_data".
     */
    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (courseAdapter.getItem(position).getGoodsType() == 6) {
            Intent intent = new Intent(activity, ActivityLivePlayer.class);
            intent.putExtra("key_data", (courseAdapter.getItem(position).getCourseId()));
            startActivity(intent);
        } else if (courseAdapter.getItem(position).getGoodsType() == 1) {
            Intent intent = new Intent(activity, ActivityCoursePlayer.class);
            intent.putExtra("key_data", (courseAdapter.getItem(position).getCourseId()));
            startActivity(intent);
        } else if (courseAdapter.getItem(position).getGoodsType() == 5) {
            Intent intent = new Intent(activity, ActivityMyComboCourseInfo.class);
            intent.putExtra("key_data", (courseAdapter.getItem(position).getCourseId()));
            intent.putExtra("key_obj", (courseAdapter.getItem(position).getBaseClassId()));
            intent.putExtra("key_title", (courseAdapter.getItem(position).getName()));
            startActivity(intent);
        }
    }

    private void reloadFirstPage() {
        page.setPageNo(1);
        loadCourses();
    }

    public final void loadCourses() {
        //判定条件
        JSONObject object = new JSONObject();
        // When no subject has been saved under "sp_key_subject_id", an empty string is sent as the
        // id.
        object.put("baseClassId", SpUtils.get(activity, "sp_key_subject_id", ""));//科目id
        SendBase<JSONObject> sendBase = new SendBase<>(object);

        presenter.onSendStored(sendBase);
    }

    @Override
    public void showItems(ArrayList<Course> model, Page pageBean) {
        // Example with goodsTypes [5, 1, 6]. courseType 0 keeps all three with itemTypes [10, 20,
        // 20]. courseType 1 keeps only the first, with itemType 10. courseType 2 keeps the last
        // two, with itemType 20.
        ArrayList<Course> recombination = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            Course child = model.get(i);
            if (courseType == 1) {
                if (child.getGoodsType() == 5) {
                    child.setItemType(10);
                    recombination.add(child);
                }
            } else if (courseType == 2) {
                if (child.getGoodsType() != 5) {
                    child.setItemType(20);
                    recombination.add(child);
                }
            } else { //全部
                child.setItemType(child.getGoodsType() == 5 ? 10 : 20);
                recombination.add(child);
            }
        }
        binding.refreshLayout.setRefreshing(false);
        // setNewData replaces the list instead of appending, so each response shows only its own
        // filtered items.
        courseAdapter.setNewData(recombination);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新界面
        if (courseAdapter.getData().size() < 1) {
            binding.refreshLayout.post(() -> refreshAndLoad());
        }
    }

    private void refreshAndLoad() {
        binding.refreshLayout.setRefreshing(true);
        page.setPageNo(1);
        loadCourses();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Without this, a failed load would leave the spinner running.
        this.binding.refreshLayout.setRefreshing(false);
    }
}
