/*
 * Shows one class's courses, grouped by phase, in a list that cannot be pulled to refresh, and
 * opens a course screen when a course row is tapped. loadData builds the query from the hosting
 * ActivityClasses, the logged-in user and the "key_obj" argument, then hands it to the
 * PagedDataPresenter. showItems receives the result and turns each phase into a chapter row whose
 * sub-items are its course records. The adapter is created in initView, so showItems depends on
 * initView having run first. The host activity must be an ActivityClasses, because several methods
 * cast to it.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityClasses;
import com.zx.zxjy.bean.ClassesCourse;
import com.zx.zxjy.bean.ClassesPhases;
import com.zx.zxjy.bean.SendBase;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import app.account.LoginUtil;
import app.adapter.ClassesCourseAdapter;
import app.api.ClassesPhasesRequest;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import binding.SimpleRefreshListBinding;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ClassCourseFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<ClassesPhases>> {

    public ClassesCourseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public SendStoreView createPresenter() {
        // The presenter is built from this view and a ClassesPhasesRequest, and the phase list it
        // loads is delivered back through showItems.
        return new PagedDataPresenter<>(this, new ClassesPhasesRequest());
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        JSONObject jsonObject = new JSONObject();
        // The class term id comes from the host activity, so attaching this fragment to any other
        // activity throws a ClassCastException here.
        jsonObject.put("classTermId", ((ActivityClasses) getActivity()).getClasses().getId());
        jsonObject.put("customerId", LoginUtil.getUser().getId());
        jsonObject.put("subjectId", getArguments().getString("key_obj"));

        presenter.onSendStored(new SendBase<JSONObject>(jsonObject));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list is filled once per load, so pull-to-refresh is switched off.
        binding.refreshLayout.setEnabled(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ClassesCourseAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onCourseClick(baseQuickAdapter, view, position));
        binding.recyclerView.setAdapter(adapter);
    }

    private void onCourseClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 只处理课程项，阶段标题不响应
        if (adapter.getItemViewType(position) == 20) {
            // Rows of this view type are taken to wrap a ClassesCourse inside a VideoItem; chapter
            // rows fail the check above and are never cast.
            ClassesCourse courseRecord = (ClassesCourse) ((VideoItem) adapter.getItem(position)).getData();

            Bundle bundle = new Bundle();

            bundle.putString("key_data", courseRecord.getProId());
            bundle.putString("key_title", courseRecord.getProName());
            bundle.putString("key_obj", courseRecord.getCoverImg());
            // Progress is rounded to one decimal and trailing zeros are removed; for example 42.25
            // becomes "42.2" under half-even rounding, and 50.00 becomes 5E+1 after stripping and
            // is then printed as "50".
            bundle.putString("key_obj2", courseRecord.getLearnProgress().setScale(1, BigDecimal.ROUND_HALF_EVEN).stripTrailingZeros().toPlainString());

            // Only course types 1 and 6 open a screen; a tap on a course of any other type does
            // nothing.
            switch (courseRecord.getProType()) {
                case 1:
                    CourseDetailFragment courseDetailFragment = new CourseDetailFragment();
                    courseDetailFragment.setArguments(bundle);
                    ((ActivityClasses) getActivity()).addFragment(null, courseDetailFragment);
                    break;
                case 6:
                    LiveCourseFragment liveCourseFragment = new LiveCourseFragment();
                    liveCourseFragment.setArguments(bundle);
                    ((ActivityClasses) getActivity()).addFragment(null, liveCourseFragment);
                    break;
            }
        }
    }

    @Override
    public void showItems(ArrayList<ClassesPhases> classesPhases, Page p) {
        ArrayList<MultiItemEntity> list = new ArrayList<>();

        for (int i = 0; i < classesPhases.size(); i++) {
            ChapterItem chapterItem = new ChapterItem<>();
            chapterItem.setData(classesPhases.get(i));

            // Each phase's course records become VideoItem children, so an empty record list gives
            // a chapter row with no children.
            ArrayList subList = new ArrayList<>();
            for (int j = 0; j < classesPhases.get(i).getCourseRecords().size(); j++) {
                subList.add(new VideoItem(classesPhases.get(i).getCourseRecords().get(j)));
            }
            chapterItem.setSubItems(subList);

            list.add(chapterItem);
        }

        adapter.setNewData(list);
        // Every chapter is expanded right after the data is set, so all courses show without any
        // tap.
        adapter.expandAll();
    }
}
