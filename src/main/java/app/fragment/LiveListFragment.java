/*
 * Lists the stages and courses of one combo course group from data the host
 * ActivityComboCourseInfo already holds, without loading anything itself. initView copies the
 * host's two maps. initData then flattens the stage list named by the key_data argument into
 * header rows, each followed by its course rows. Tapping a course row opens a player or an info
 * screen, chosen by goods type.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import binding.SimpleListBinding;

import base.BaseFragment2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.CourseStage;
import com.zx.zxjy.bean.LiveInfo;

import app.adapter.ComboCourseStageAdapter;
import app.contract.PageItemView;
import app.contract.SendStoreView;

import app.entity.VideoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveListFragment extends BaseFragment2<SimpleListBinding, SendStoreView> implements PageItemView<LiveInfo> {
    /**
     * The arguments must carry key_data, which initData uses as the stageMap key.
     */
    public static Fragment newInstance(Bundle bundle) {
        Fragment fragment = new LiveListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Taken from the host activity: stageMap maps a key to its stage list, and courseMap maps a
     * stage id to its courses.
     */
    public HashMap<String, List<CourseStage>> stageMap;
    public HashMap<String, List<Course>> courseMap;

    public ComboCourseStageAdapter adapter;

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Item type 20 is a course row
        if (baseQuickAdapter.getItemViewType(position) == 20) {
            Course course = (Course) ((VideoItem) baseQuickAdapter.getItem(position)).getData();
            Bundle bundle = new Bundle();
            bundle.putString("key_data", course.getCourseId());
            // Goods type 1 opens the course player and type 6 a live screen; other types do
            // nothing.
            if (course.getGoodsType() == 1) {
                openActivity(ActivityCoursePlayer.class, bundle);
            } else if (course.getGoodsType() == 6) {
                // For type 6, the host course's purchase flag chooses between the live player and
                // the live info page.
                openActivity(((ActivityComboCourseInfo) getActivity()).getCourse().isBuyed() ? ActivityLivePlayer.class : ActivityLiveInfo.class, bundle);
            }
        }

    }

    @Override
    public SendStoreView createPresenter() {
        // No presenter is made, so nothing feeds showItems; rows come only from the host's maps.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_list;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void showItems(LiveInfo liveInfo, Page page) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        List<MultiItemEntity> data = new ArrayList<>();
        // Neither lookup is null-checked, so key_data must be a key in stageMap and every stage id
        // must be a key in courseMap.
        List<CourseStage> lstStageData = stageMap.get(getArguments().getString("key_data"));
        for (int i = 0; i < lstStageData.size(); i++) {
            CourseStage stageItem = lstStageData.get(i);
            VideoItem video = new VideoItem(stageItem);
            // Type 10 marks a stage header and 20 a course row; e.g. two stages with three courses
            // each give eight rows: header, three courses, header, three courses.
            video.setItemType(10);
            data.add(video);
            for (int j = 0; j < courseMap.get(stageItem.getCourseStageId()).size(); j++) {
                Course courseItem = courseMap.get(stageItem.getCourseStageId()).get(j);
                VideoItem video2 = new VideoItem(courseItem);
                video2.setItemType(20);
                data.add(video2);
            }
        }
        adapter = new ComboCourseStageAdapter(data, false);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                onItemClick(baseQuickAdapter, view, position));
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // initData reads these maps, so they must be set here before it runs.
        stageMap = ((ActivityComboCourseInfo) getActivity()).getStageChildMap();
        courseMap = ((ActivityComboCourseInfo) getActivity()).getCourseStageMap();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
    }


}
