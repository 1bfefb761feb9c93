/*
 * Shows a flat list of courses supplied from outside through setCourses; it has no presenter and
 * loads nothing itself. Each row shows the cover, name, teacher and price string, and tapping a
 * row opens ActivityCoursePlayer with that course's id under "key_data". setCourses uses the
 * adapter and binding created in initView, so it only works after the view is set up.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.th.kjjl.R;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.bean.Course;

import binding.SimpleRefreshListBinding;

import downloadui.BasePresenter2;

import java.util.List;
import com.bumptech.glide.request.RequestOptions;


public class CourseListFragment extends BaseFragment2<SimpleRefreshListBinding, BasePresenter2> {
    public BaseQuickAdapter<Course, BaseViewHolder> courseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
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
        // Pull-to-refresh is disabled because data only arrives through setCourses.
        binding.swipeRefresh.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        final CourseListFragment fragment = this;
        courseAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_course) {
            @Override
            public void convert(BaseViewHolder helper, Course item) {
                // Covers are center-cropped, and the default course image is shown while loading
                // and on failure.
                Glide.with(fragment.activity)
                        .load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform()
                                .error(R.mipmap.ic_default_course)
                                .placeholder(R.mipmap.ic_default_course))
                        .into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));

                helper.setText(com.renvenia.zhongxinvideo.R.id.titlename, item.getName());
                helper.setText(com.renvenia.zhongxinvideo.R.id.brief, item.getTeacherName());
                helper.setText(com.renvenia.zhongxinvideo.R.id.money, item.getPriceStr());

            }
        };
        courseAdapter.setOnItemClickListener((adapter, view, position) -> fragment.onCourseClick(adapter, view, position));
        binding.recyclerView.setAdapter(courseAdapter);
        courseAdapter.bindToRecyclerView(binding.recyclerView);
        courseAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
    }

    /**
     * The position is passed straight to getItem; the course id at that position is the only data
     * handed to the player.
     */
    private void onCourseClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", courseAdapter.getItem(position).getCourseId());
        openActivityWithArgs(ActivityCoursePlayer.class, bundle);
    }

    /**
     * Replaces the whole list; courses must not be null because size() is called on it.
     */
    public void setCourses(List<Course> courses) {
        courseAdapter.setNewData(courses);
        // A non-empty list jumps back to the top; an empty one shows the empty layout without
        // scrolling.
        if (courses.size() > 0) {
            binding.recyclerView.scrollToPosition(0);
        }
    }
}
