/*
 * Shows the courses of a package as a read-only list, parsed from a JSON array passed under
 * "key_data". No presenter or network call is involved, and pull-to-refresh is switched off. Each
 * row shows name, teacher, price, a live badge and a cover image. Tapping a row opens the recorded
 * or live player with the course id. Glide image requests pause while the list scrolls and resume
 * when it settles.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityCoursePlayer;
import com.renvenia.zhongxinvideo.activity.ActivityLivePlayer;
import com.renvenia.zhongxinvideo.bean.Course;
import binding.SimpleRefreshListBinding;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.utils.BaseContract;
import com.fenterex.app.librarycore.utils.recycleviewdivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 套餐中的课程列表
 */
public class FragmentComboCourseList extends FragmentBase<SimpleRefreshListBinding, BaseContract.Presenter> {

    /**
     * The bundle must carry the course array as a JSON string under "key_data". initData parses
     * it.
     */
    public static FragmentComboCourseList getInstance(Bundle bundle) {
        FragmentComboCourseList dialog = new FragmentComboCourseList();
        dialog.setArguments(bundle);
        return dialog;
    }

    BaseQuickAdapter<Course, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    /**
     * No presenter is created; the list is filled only from the arguments in initData.
     */
    @Override
    public BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.srLayout.setEnabled(false);//关闭下拉刷新
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).build());

        mBinding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Dragging and settling both pause image requests. Resuming happens only on idle
                // while the activity is alive, because Glide rejects requests for a destroyed
                // activity.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !getActivity().isDestroyed()) {
                    //RecycleView列表恢复滑动，加载图片
                    Glide.with(mActivity).resumeRequests();
                } else {
                    //RecycleView列表正在滑动，取消图片加载
                    Glide.with(mActivity).pauseRequests();
                }
            }
        });
        mAdapter = new BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_activity_course) {
            @Override
            protected void convert(BaseViewHolder helper, Course item) {
                helper.setText(R.id.titlename, item.getName());
                helper.setText(R.id.brief, "主讲：" + item.getTeacherName());
                helper.setText(R.id.money, item.getPriceStr());
                // 商品类型 6 为直播
                helper.setVisible(R.id.tvType, item.getGoodsType() == 6);

                // The cover is center-cropped, with the same default image shown while loading and
                // on failure. AUTOMATIC lets Glide choose what to keep on disk for each source.
                Glide.with(mActivity)
                        .load(item.getCoverImg())
                        .apply(RequestOptions.centerCropTransform()
                                .error(R.mipmap.icon_default_rect)
                                .placeholder(R.mipmap.icon_default_rect)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        ).into((ImageView) helper.getView(R.id.ivIcon));
            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Course mCourse = mAdapter.getItem(position);
            Bundle bundle = new Bundle();
            // Only the course id is passed on. A goods type other than 1 or 6 makes the tap do
            // nothing.
            bundle.putString("key_data", mCourse.getCourseId());
            // 1 为录播课程，6 为直播
            if (mCourse.getGoodsType() == 1) {
                startActivity(ActivityCoursePlayer.class, bundle);
            } else if (mCourse.getGoodsType() == 6) {
                startActivity(ActivityLivePlayer.class, bundle);
            }
        });

        // The adapter must be bound to the RecyclerView before setEmptyView(int), which inflates
        // the empty layout against that bound RecyclerView.
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        mBinding.rvList.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle bundle) {
        String data = getArguments().getString("key_data");
        // If "key_data" is missing, fastjson returns null for the list. The adapter then falls
        // back to an empty list and shows the empty view.
        List<Course> mCourseList = JSON.parseArray(data, Course.class);
        mAdapter.setNewData(mCourseList);
    }


}
