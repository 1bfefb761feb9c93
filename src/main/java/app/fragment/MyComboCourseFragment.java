/*
 * Shows the stages and courses of one parent stage for one study year of the user's combo course.
 * initData first tries the maps held by the host ActivityMyComboCourseInfo. When the parent id is
 * missing there, it requests the course data, and showItems rebuilds the fragment's own maps from
 * the response. showCourses turns the maps into header and course rows filtered by year, and
 * tapping a course row opens a player.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import binding.SimpleListBinding;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityMyComboCourseInfo;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.CourseStage;
import com.zx.zxjy.bean.MyCourse;
import com.zx.zxjy.bean.SendBase;

import app.adapter.ComboCourseStageAdapter;
import app.api.MyCourseRequest;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import app.entity.VideoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MyComboCourseFragment extends BaseFragment2<SimpleListBinding, SendStoreView> implements PageItemView<MyCourse> {
    /**
     * Request parameters, read from the arguments in initData.
     */
    public String classId = "";
    public String proId = "";
    /**
     * parentId selects the stage list in stageMap, and year filters courses by their year field.
     */
    public String parentId;
    public String year;
    public ComboCourseStageAdapter adapter;
    /**
     * Parent id to child stages and stage id to courses; first taken from the host, then replaced
     * by showItems.
     */
    public HashMap<String, ArrayList<CourseStage>> stageMap;
    public HashMap<String, ArrayList<Course>> courseMap;
    public List<CourseStage> stages;

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Item type 20 is a course row
        if (baseQuickAdapter.getItemViewType(position) == 20) {
            Course course = (Course) ((VideoItem) baseQuickAdapter.getItem(position)).getData();
            Bundle bundle = new Bundle();
            bundle.putString("key_data", course.getCourseId());
            if (course.getGoodsType() == 1) {
                openActivity(ActivityCoursePlayer.class, bundle);
            } else if (course.getGoodsType() == 6) {
                // Goods type 6 always opens the live player here, with no purchase check.
                openActivity(ActivityLivePlayer.class, bundle);
            }

        }

    }

    /**
     * The empty view leads to the course catalogue screen.
     */
    private void onEmptyClick(View view) {
        openActivity(ActivityCourse.class);
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new MyCourseRequest());
    }

    @Override
    public void showItems(MyCourse myCourse, Page page) {
        // New maps are assigned to the fields, so the host activity's maps are left as they were.
        stageMap = new HashMap<>();
        courseMap = new HashMap<>();
        for (int i = 0; i < myCourse.getCourseStageList().size(); i++) {
            CourseStage childStage = myCourse.getCourseStageList().get(i);
            // Groups stages by parent id in response order; e.g. stages A and B under parent P and
            // C under Q give P to [A, B] and Q to [C].
            if (stageMap.containsKey(childStage.getParentID())) {
                stageMap.get(childStage.getParentID()).add(childStage);
            } else {
                ArrayList<CourseStage> lstTmp = new ArrayList<>();
                lstTmp.add(childStage);
                stageMap.put(childStage.getParentID(), lstTmp);
            }

        }

        for (int i = 0; i < myCourse.getCourseList().size(); i++) {
            Course course = myCourse.getCourseList().get(i);
            if (courseMap.containsKey(course.getCourseStageId())) {
                courseMap.get(course.getCourseStageId()).add(course);
            } else {
                ArrayList<Course> lstTmp = new ArrayList<>();
                lstTmp.add(course);
                courseMap.put(course.getCourseStageId(), lstTmp);
            }

        }
        // When there are no subject stages, a single stage with id 0 is stored under parent key 0,
        // replacing any list already there. A parentId of 0 can then show the courses whose stage
        // id is 0.
        if (myCourse.getCourseStageSubjectList() == null || myCourse.getCourseStageSubjectList().isEmpty()) {
            ArrayList<CourseStage> jinglList = new ArrayList<>();
            CourseStage jingl = new CourseStage();
            jingl.setCourseStageId("0");
            jingl.setName("精品单课");
            jinglList.add(jingl);
            stageMap.put("0", jinglList);
        }


        showCourses();
    }

    /**
     * Returns without building anything when parentId has no stages, leaving any existing adapter
     * in place.
     */
    public void showCourses() {
        stages = stageMap.get(parentId);
        if (stages == null) {
            return;
        }
        List<MultiItemEntity> data = new ArrayList<>();
        for (int i = 0; i < stages.size(); i++) {
            CourseStage stage = stages.get(i);
            List<Course> courses = courseMap.get(stage.getCourseStageId());
            List<VideoItem> courseItems = new ArrayList<>();
            if (courses != null) {
                for (int j = 0; j < courses.size(); j++) {
                    Course course = courses.get(j);
                    // Courses with an empty year never match, and a null year from the arguments
                    // matches nothing, since equals(null) is false.
                    if (!TextUtils.isEmpty(course.getNumberYear()) && course.getNumberYear().equals(year)) {
                        VideoItem video = new VideoItem(course);
                        video.setItemType(20);
                        courseItems.add(video);
                    }

                }
            }

            // A stage header is added only when at least one of its courses passed the year
            // filter; e.g. a stage whose courses all belong to another year is left out entirely.
            if (!courseItems.isEmpty()) {
                VideoItem video = new VideoItem(stage);
                video.setItemType(10);
                data.add(video);
                data.addAll(courseItems);
            }

        }
        // A new adapter is built on every call, replacing the previous one.
        adapter = new ComboCourseStageAdapter(data, true);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                onItemClick(baseQuickAdapter, view, position));

        // Binding first lets setEmptyView inflate the layout by resource id into the RecyclerView,
        // and getEmptyView below needs that inflated view.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_no_course);


        adapter.getEmptyView().setOnClickListener(this::onEmptyClick);
    }

    @Override
    public int getLayoutId() {
        return com.th.kjjl.R.layout.simple_list;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        classId = getArguments().getString("KEY_ID1");
        proId = getArguments().getString("KEY_ID2");
        parentId = getArguments().getString("key_obj");
        year = getArguments().getString("key_obj2");
        stageMap = ((ActivityMyComboCourseInfo) getActivity()).getStageMap();
        courseMap = ((ActivityMyComboCourseInfo) getActivity()).getCourseMap();

        // Cached host data is shown at once; otherwise the request is sent, and showCourses runs
        // from showItems when the response arrives.
        stages = stageMap.get(parentId);
        if (stages != null) {
            showCourses();
        } else {
            // The request carries the classId and proId read above.
            JSONObject object = new JSONObject();
            object.put("BaseClassID", classId);
            object.put("ProId", proId);
            SendBase base = new SendBase(object);
            presenter.onSendStored(base);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
    }


}
