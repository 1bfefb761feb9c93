/*
 * Shows up to four courses of one category in a vertical list and opens the course player when a
 * row is tapped. initView builds the adapter. initData reads the "category" argument and asks
 * FilteredCoursePresenter for matching courses. The presenter hands the result back through
 * showCourseList, which replaces the adapter's data. Both callbacks share the adapter field, so
 * initView has to run before showCourseList.
 */
package app.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.bean.Course;

import app.contract.JsonResultView2;
import app.contract.CourseView2;

import app.presenter.FilteredCoursePresenter;

import app.binding.CourseListBinding;

import decoration.DividerDecoration;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

public class CourseListFragment5 extends BaseFragment2<CourseListBinding, JsonResultView2> implements CourseView2 {

    public BaseQuickAdapter<Course, BaseViewHolder> adapter;

    /**
     * Reads the course from the fragment's adapter field rather than from the lambda parameter.
     * The listener is registered on that same adapter, so both refer to one object. The course id
     * goes to ActivityCoursePlayer under "key_data".
     */
    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {

        Bundle bundle = new Bundle();
        bundle.putString("key_data", this.adapter.getItem(position).getCourseId());
        openActivityWithData(ActivityCoursePlayer.class, bundle);

    }

    /**
     * initData calls getString on these arguments without a null check, so callers must pass a
     * non-null bundle that holds "category".
     */
    public static CourseListFragment5 newInstance(Bundle bundle) {
        CourseListFragment5 fragment = new CourseListFragment5();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public JsonResultView2 createPresenter() {
        // The presenter gets this fragment as its view, and the loaded courses arrive in
        // showCourseList.
        return new FilteredCoursePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_course;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The request carries only courseClassId. If "category" is missing, Bundle.getString
        // returns null and that null is what gets sent.
        JSONObject obj = new JSONObject();
        Bundle bundle = getArguments();
        String key = bundle.getString("key_obj");
        String category = bundle.getString("category");
        obj.put("courseClassId", category);
        presenter.onJsonResult(obj);

    }

    @Override
    public void initView(Bundle saveInstanceState) {
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A light grey divider is drawn between rows.
        binding.list.addItemDecoration(new DividerDecoration.Builder(getActivity()).color(Color.parseColor("#F0F0F0")).build());
        (adapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_fragment_home_course) {

            // shows at most four courses
            @Override
            public int getItemCount() {
                // Caps the row count regardless of how many courses were delivered. With 7
                // courses, 4 rows are shown; with 3 courses, all 3 are shown; with none, the list
                // is empty.
                if (getData().size() <= 4) {
                    return getData().size();
                } else {
                    return 4;
                }
            }

            @Override
            public void convert(BaseViewHolder helper, Course item) {


                // The same default course image is used as the placeholder while loading and as
                // the fallback on error. The cover is center-cropped to fill the view.
                RequestOptions options = RequestOptions.centerCropTransform().error(com.th.kjjl.R.mipmap.ic_default_course).placeholder(com.th.kjjl.R.mipmap.ic_default_course);

                Glide.with(activity).load(item.getCoverImg()).apply(options)
                        .into((ImageView) helper.getView(R.id.ivIcon));



                // The chapter and learner counts are formatted with %d, so their getters must
                // return integer types. Any other type makes String.format throw at bind time.
                helper.setText(R.id.tvName, item.getName())
                        .setText(R.id.tvTeacher, String.format("老师: %s", item.getTeacherName()))
                        .setText(R.id.tvChapter, String.format("共%d节", item.getChapters()))
                        .setText(R.id.tvLearnCount, String.format("%d人学习", item.getLearnNumber()))
                        .setText(R.id.rvPrice, item.getPriceStr());


            }
        }).setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));
        binding.list.setAdapter(adapter);


    }


    @Override
    public void showCourseList(ArrayList<Course> list) {

        // setNewData replaces the whole list. The getItemCount override still limits display to
        // the first four entries.
        adapter.setNewData(list);
    }


    /**
     * These lifecycle overrides only delegate to the superclass and add no behaviour of their own.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
