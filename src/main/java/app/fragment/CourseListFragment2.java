/*
 * Shows the signed-in user's live-course list in a pull-to-refresh RecyclerView and routes each
 * tap to the matching player or detail screen. initView creates the shared page counter, the
 * adapter and the empty view, and initData then posts refreshCourses, which resets the page and
 * calls requestCourses. When a user is signed in, requestCourses asks the presenter for courses,
 * and the result arrives through showCourses. When nobody is signed in, it swaps in a login prompt
 * and clears the list. The refresh spinner is stopped either in showCourses or in the signed-out
 * branch.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import app.contract.CourseView;
import app.contract.SendBaseSingleView;
import app.presenter.CourseListPresenter;

import binding.SimpleRefreshListBinding;

import decoration.DividerDecoration;

import downloadui.LoginUtils;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class CourseListFragment2
        extends BaseFragment2<SimpleRefreshListBinding, SendBaseSingleView>
        implements CourseView {
    /**
     * Created in initView; requestCourses and showCourses both dereference it, so initView must
     * have run before either is called.
     */
    public BaseQuickAdapter<Course, BaseViewHolder> adapter;

    /**
     * The arguments are only attached here; no code in this class reads them.
     */
    public static CourseListFragment2 newInstance(Bundle args) {
        CourseListFragment2 fragment = new CourseListFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SendBaseSingleView createPresenter() {
        return new CourseListPresenter(this);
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
        // The first load is posted to the refresh layout's message queue instead of running
        // inline, so it happens after the view is attached; it relies on page and adapter from
        // initView.
        binding.refreshLayout.post(this::refreshCourses);
    }


    private void refreshCourses() {
        // Always restarts from page 1; the request body built in requestCourses carries no page
        // number.
        page.setPageNo(1);
        requestCourses();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        page=new Page();
        binding.refreshLayout.setOnRefreshListener(() -> {
            page.setPageNo(1);
            requestCourses();
        });

        /*
           课程列表中 直播课程
         */
        adapter = new BaseQuickAdapter<Course, BaseViewHolder>(
                R.layout.item_fragment_my_buyed_live_course) {
            @Override
            public void convert(BaseViewHolder helper, Course item) {
                Glide.with(helper.itemView.getContext())
                        .load(item.getCoverImg())
                        .apply(RequestOptions.noTransformation()
                                .error(R.mipmap.ic_default_course)
                                .placeholder(R.mipmap.ic_default_course)
                                .override(470,270)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        )
                        .into((ImageView) helper.getView(R.id.ivIcon));
                // Shows the last live session's time string, or a fixed fallback text when that
                // string is empty. getLiveInfo().getLastLiveinfo() is read without a null check,
                // so every item must carry both.
                helper.setText(R.id.tvFeature, "近期直播:" + (TextUtils.isEmpty(item.getLiveInfo().getLastLiveinfo().getLiveTimeStr())?"暂无":item.getLiveInfo().getLastLiveinfo().getLiveTimeStr()));
                // setGone takes a visible flag, so the description shows only when the last
                // session has a name, and the replay badge shows only when hasBack is true.
                helper.setText(R.id.tvLearnCount, String.format("%d人报名", item.getLearnNumber()))
                        .setText(R.id.tvName, item.getName())
                        .setGone(R.id.tvDesc,!(TextUtils.isEmpty(item.getLiveInfo().getLastLiveinfo().getName())))
                        .setText(R.id.tvDesc,item.getLiveInfo().getLastLiveinfo().getName())

                        .setText(R.id.tvTeacher, "主讲老师: " + item.getTeacherName())
                       .setGone(R.id.tvHasReview, item.getLiveInfo().isHasBack());

            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The goods type picks the target: 6 opens the live player, 1 the recorded-course
            // player and 5 the combo-course detail. Any other type ignores the tap, and each
            // branch passes the course id under key_data.
            if(adapter.getItem(position).getGoodsType()==6){//直播课程
                Intent intent = new Intent(context, ActivityLivePlayer.class);
                intent.putExtra("key_data", adapter.getItem(position).getCourseId());
                startActivity(intent);
            }
            else if(adapter.getItem(position).getGoodsType()==1) //录播课程
            {
                Intent intent = new Intent(context, ActivityCoursePlayer.class);
                intent.putExtra("key_data", adapter.getItem(position).getCourseId());
                startActivity(intent);
            }else if(adapter.getItem(position).getGoodsType()==5)
            {
                Intent intent =new Intent(context, ActivityComboCourseInfo.class);
                intent.putExtra("key_data", adapter.getItem(position).getCourseId());
                startActivity(intent);
            }

        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .build());
        // Default empty view is a no-course message whose button calls onGoLearnClick.
        View EmptyLayout = LayoutInflater.from(context).inflate(R.layout.empty_no_course, null);
        EmptyLayout.findViewById(R.id.bt_nodata).setOnClickListener(v -> onGoLearnClick(v));
        adapter.setEmptyView(EmptyLayout);
        binding.recyclerView.setAdapter(adapter);
    }

    private void onGoLearnClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_obj", 2);
        // The value 2 under key_obj is passed to ActivityCourse.
        openActivity(ActivityCourse.class, bundle);

    }

    public final void requestCourses() {
        // Signed in: the no-course empty view is inflated again because the signed-out branch may
        // have replaced it on an earlier call.
        if(LoginUtils.isLogin(context)){
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("accountId", LoginUtil.getUser().getId());
            // The request body holds only accountId and productType 6; the reply reaches
            // showCourses.
            jsonObject.put("productType", Integer.valueOf(6));
            View EmptyLayout = LayoutInflater.from(context).inflate(R.layout.empty_no_course, null);
            EmptyLayout.findViewById(R.id.bt_nodata).setOnClickListener(v -> onGoLearnClick(v));
            adapter.setEmptyView(EmptyLayout);
            presenter.loadCourses(new SendBase<>(jsonObject));

        }
        else
        {
            // Signed out: no request is sent. The list is emptied so the login prompt shows, and
            // the spinner is stopped here because showCourses will not run.
            View EmptyLayout= LayoutInflater.from(context).inflate(R.layout.layout_not_login,null);
            EmptyLayout.findViewById(R.id.btnLogin).setOnClickListener(v->onLoginClick(v));
            adapter.setEmptyView(EmptyLayout);
            binding.refreshLayout.setRefreshing(false);
            adapter.setNewData(new ArrayList<Course>());
        }


    }
    private void onLoginClick(View v) {
        openActivity(ActivityUserLogin.class);

    }
    @Override
    public void showCourses(ArrayList<Course> data) {
        // Replaces the whole list, so a pull-to-refresh never duplicates rows; an empty list
        // brings up the current empty view.
        adapter.setNewData(data);
        binding.refreshLayout.setRefreshing(false);
    }

}
