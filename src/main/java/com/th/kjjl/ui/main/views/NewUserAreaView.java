/*
 * Shows a list of courses for one category and stays hidden unless the course query returns at
 * least one item. The "more" link opens the full-list screen. Tapping a row opens the detail
 * screen for that item's id.
 */
package com.th.kjjl.ui.main.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.databinding.ItemNewUserAreaBinding;
import com.th.kjjl.databinding.ViewNewUserAreaBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.FreeInviteBean;
import com.th.kjjl.ui.main.home.FreeInviteActivity;
import com.th.kjjl.ui.main.home.FreeInviteMoreActivity;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

/**
 * 新用户专区 首页 底部 课程推荐列表
 */
public class NewUserAreaView extends FrameLayout {
    /**
     * 视图绑定
     */
    ViewNewUserAreaBinding vb = ViewNewUserAreaBinding.inflate(LayoutInflater.from(getContext()), this, true);

    public NewUserAreaView(Context context) {
        super(context);
        // Hidden until initData receives a non-empty result; a failed or empty result keeps it
        // hidden.
        setVisibility(GONE);
        initAttributeSet(null);
    }

    public NewUserAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        initAttributeSet(attrs);
    }

    public NewUserAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        initAttributeSet(attrs);
    }

    /**
     * 初始化 更多按钮点击
     */
    private void init() {
        // The "more" link is always shown and needs no data; it starts FreeInviteMoreActivity from
        // this view's context.
        vb.tvMore.setVisibility(View.VISIBLE);
        RxView.clicks(vb.tvMore,v->getContext().startActivity(new Intent(getContext(), FreeInviteMoreActivity.class)));
    }

    /**
     * 初始化 属性集
     *
     * @param attrs 从布局里获得属性集
     */
    public void initAttributeSet(AttributeSet attrs) {
        init();
    }

    /**
     * 初始化 数据
     *
     * @param baseClassId 分类id
     */
    public void initData(int baseClassId) {
        // The category id is passed through as an int together with the fixed arguments 1 and 10.
        // Each call replaces the adapter instead of appending to it.
        CourseSubscribe.newInstance().QueryInactive(baseClassId,1,10).subscribe(new BaseObserver<HttpResult<List<FreeInviteBean>>>() {
            @Override
            public void onFailure(int code, String msg) {
                setVisibility(GONE);
            }

            @Override
            public void onSuccess(HttpResult<List<FreeInviteBean>> data) {
                if(data.result!=null&&!data.result.isEmpty()){
                    setVisibility(View.VISIBLE);

                    MyAdapter adapter = new MyAdapter(getContext(), data.result);
                    vb.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    vb.recyclerView.setAdapter(adapter);
                }else{
                    setVisibility(GONE);
                }
            }
        });

    }


    /**
     * |->课程列表 适配器
     */
    public class MyAdapter extends BaseAdapter<ItemNewUserAreaBinding, FreeInviteBean> {

        public MyAdapter(Context context, List<FreeInviteBean> listData) {
            super(context, listData);
        }

        @Override
        public void convert(ItemNewUserAreaBinding binding, FreeInviteBean data, int position) {
            // The divider is dropped under the last row only.
            binding.vLine.setVisibility(position==listData.size()-1?View.GONE:View.VISIBLE);


            // Reads image and name from courseDetail, so every item needs a non-null courseDetail
            // or binding throws.
            ImageUtils.showImage(mContext,data.courseDetail.image,binding.ivCover);
            binding.tvTitle.setText(data.courseDetail.name);
            binding.tvSubTitle.setText(data.baseClassName);

            RxView.clicks(binding.getRoot(),v->{
                // The detail screen receives the item's id under the extra key "PARAM_ID".
                mContext.startActivity(new Intent(mContext, FreeInviteActivity.class).putExtra("PARAM_ID",data.id));
            });
        }
    }
}
