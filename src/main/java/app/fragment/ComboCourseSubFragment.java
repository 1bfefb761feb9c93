/*
 * Lists the courses of a combo purchase and filters them with two popup pickers, one by kind (all,
 * live, recorded) and one by class tag collected from the courses. initData(Bundle) takes the
 * course list from ActivityComboCourseInfo, builds both picker adapters and applies the filter.
 * Each picker click records its selected position and reruns initData(). Tapping a course opens
 * the recorded player, or for a live course the live player or live info page, depending on
 * whether the combo is bought.
 */
package app.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.LiveInfo;

import app.contract.PageItemView;
import app.contract.SendStoreView;

import app.api.LiveInfoRequest;

import app.presenter.PagedDataPresenter;

import util.DensityUtil;

import app.dialog.ClassFilterPopup;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;


import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.binding.FragmentComboCourseSubCourseBinding;

public class ComboCourseSubFragment extends BaseFragment2<FragmentComboCourseSubCourseBinding,SendStoreView> implements PageItemView<LiveInfo> {
    public BaseQuickAdapter<String, BaseViewHolder> categoryAdapter;
    public BaseQuickAdapter<String, BaseViewHolder> sortAdapter;
    public BaseQuickAdapter<Course, BaseViewHolder> courseAdapter;
    /**
     * Selected rows in the two pickers; position 0 means all and applies no filter.
     */
    public int selectedCategoryPos=0;
    public int selectedSortPos=0;

    /**
     * Replaced on every showFilterPopup call; the click handlers dismiss the latest popup, which
     * must already exist by the time a row can be tapped.
     */
    public ClassFilterPopup filterPopup;
    public List<Course> courses;
    
    public static ComboCourseSubFragment newInstance(Bundle extras) {
        ComboCourseSubFragment fragment=new ComboCourseSubFragment();
        fragment.setArguments(extras);
        return fragment;
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_combo_course_sub_course;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this,new LiveInfoRequest());
    }

    @Override
    public void showItems(LiveInfo convey, Page page) {
        Bundle bundle=new Bundle();
        bundle.putString("key_data",convey.getId());
        openActivity(convey.isBuyed()? ActivityLivePlayer.class:ActivityLiveInfo.class,bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        courses=((ActivityComboCourseInfo)getActivity()).getCourse().getCourseList();
        List<String> tags1=new ArrayList<>();
        tags1.add("全部");
        tags1.add("直播");
        tags1.add("录播");

        List<String> tags2=new ArrayList<>();
        Course course;
        // Collects every comma-separated tag from the courses' class names; null or empty names
        // add nothing.
        for (int a=0;a<courses.size();a++){
            course=courses.get(a);
            String className=course.getClassName();
            if (!TextUtils.isEmpty(className))
                tags2.addAll(Arrays.asList(className.split(",")));
        }
        // The TreeSet drops duplicates and sorts the tags, so names "B,A" and "A" give A, B; 全部 is
        // then inserted at index 0 so that the all row sits at position 0.
        TreeSet<String> treeTagSet=new TreeSet<>(tags2);
        tags2.clear();
        tags2.addAll(treeTagSet);
        Collections.sort(tags2);
        tags2.add(0,"全部");

        // A row is drawn red when its adapter position equals selectedCategoryPos and dim gray
        // otherwise.
        categoryAdapter=new BaseQuickAdapter<String,BaseViewHolder>(R.layout.simple_center_text,tags1) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tvText,item)
                        .setTextColor(R.id.tvText,selectedCategoryPos==helper.getAdapterPosition()?getResources().getColor(R.color.text_red):getResources().getColor(com.th.kjjl.R.color.text_dimgray));
            }
        };
        categoryAdapter.setOnItemClickListener(this::onCategorySelected);

        sortAdapter=new BaseQuickAdapter<String,BaseViewHolder>(R.layout.simple_center_text,tags2) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tvText,item)
                        .setTextColor(R.id.tvText,selectedSortPos==helper.getAdapterPosition()?getResources().getColor(R.color.text_red):getResources().getColor(com.th.kjjl.R.color.text_dimgray));
            }
        };
        sortAdapter.setOnItemClickListener(this::onSortSelected);

        // Applies the current filter; courseAdapter must already exist at this point, so this
        // relies on initView having run first.
        initData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both headers open the same popup type, differing only in adapter and width: 80 dp for
        // kinds and 150 dp for tags.
        binding.layoutCategory.setOnClickListener(v -> showFilterPopup(categoryAdapter, v, 1, 3, 80));

        binding.layoutSort.setOnClickListener(v -> showFilterPopup(sortAdapter,v,1,3,150));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).build());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Skips Glide calls once the activity is destroyed.
                if (getActivity().isDestroyed())return;
                // Image loads pause while the list scrolls and resume once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(ComboCourseSubFragment.this.activity).resumeRequests();
                } else {
                    Glide.with(ComboCourseSubFragment.this.activity).pauseRequests();
                }
            }
        });

        courseAdapter=new BaseQuickAdapter<Course,BaseViewHolder>(R.layout.item_activity_combo_course_sub_course){
            @Override
            public void convert(BaseViewHolder helper, Course item) {
                helper.setText(R.id.titlename,item.getName())
                        .setText(R.id.brief,"主讲："+item.getTeacherName())
                        .setText(R.id.money,item.getPriceStr());
                // Goods type 6 shows the type badge with live and replay progress, type 1 shows
                // recorded progress, and other types show neither.
                if (item.getGoodsType()==6){
                    helper.setVisible(R.id.tvType,true)
                            .setVisible(R.id.tvLiveProgress,true)
                    .setVisible(R.id.tvReviewProgress,true);
                    helper.setText(R.id.tvLiveProgress,Html.fromHtml(String.format("直播已学:<font color='%s'>%s%%</font>","#FFA500",item.getLearnLivingPercent())));
                    helper.setText(R.id.tvReviewProgress,Html.fromHtml(String.format("回放已学:<font color='%s'>%s%%</font>","#FFA500",item.getLearnBackPercent())));
                }else if (item.getGoodsType()==1){
                    helper.setVisible(R.id.tvType,false).setVisible(R.id.tvLiveProgress,false).setVisible(R.id.tvReviewProgress,true);
                    helper.setText(R.id.tvReviewProgress,Html.fromHtml(String.format("录播已学:<font color='%s'>%s%%</font>","#FFA500",item.getLearnPercent())));
                }else {
                    helper.setVisible(R.id.tvType,false).setVisible(R.id.tvReviewProgress,false).setVisible(R.id.tvLiveProgress,false);
                }
                helper.setVisible(R.id.tvReviewProgress,false)
                        .setVisible(R.id.tvLiveProgress,false);

                Glide.with(ComboCourseSubFragment.this.activity)
                        .load(item.getCoverImg())
                        .apply(new RequestOptions()
                                .placeholder(com.th.kjjl.R.mipmap.ic_default_course)
                                .error(com.th.kjjl.R.mipmap.ic_default_course)
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into((ImageView) helper.getView(R.id.ivIcon));
            }
        };
        courseAdapter.setOnItemClickListener(this::onCourseClick);
        courseAdapter.bindToRecyclerView(binding.recyclerView);
        courseAdapter.setEmptyView(R.layout.empty_nodata);
        binding.recyclerView.setAdapter(courseAdapter);
    }

    private void onCategorySelected(BaseQuickAdapter adapter, View view, int position) {
        binding.tvCategory.setText(categoryAdapter.getItem(position));
        filterPopup.dismiss();
        // The old position is kept so both rows redraw: the old row loses its highlight and the
        // new row gains it.
        int pair=selectedCategoryPos;
        selectedCategoryPos=position;
        categoryAdapter.notifyItemChanged(pair);
        categoryAdapter.notifyItemChanged(selectedCategoryPos);
        initData();
    }

    private void onSortSelected(BaseQuickAdapter adapter, View view, int position) {
        binding.tvSort.setText(sortAdapter.getItem(position));
        filterPopup.dismiss();
        // Redraws the old and new rows the same way as for categories.
        int pair=selectedSortPos;
        selectedSortPos=position;
        sortAdapter.notifyItemChanged(pair);
        sortAdapter.notifyItemChanged(selectedSortPos);
        initData();
    }

    /**
     * Width comes from widthDP and height is a fixed 200 dp, both converted to pixels; hide is
     * passed on to setup.
     */
    public final void showFilterPopup(BaseQuickAdapter adapter, View v, int hide, int show, int widthDP) {
        filterPopup=new ClassFilterPopup(activity, 1, adapter);
        filterPopup.setup(DensityUtil.dp2px(activity,widthDP), DensityUtil.dp2px(activity,200), hide);
        filterPopup.setVerticalGravity(3);
        filterPopup.setHorizontalGravity(1);
        filterPopup.showAtAnchor(v);
    }

    public final void initData() {
        String tag;
        loadingDialog.show();
        // With both pickers on all, the full course list is shown unfiltered.
        if (selectedCategoryPos==0&&selectedSortPos==0){
            courseAdapter.setNewData(courses);
        }else {
            int goodsType=0;
            // Category 1 maps to type 6 and category 2 to type 1; a course passes if either its
            // goods type or its course type equals that value.
            if (selectedCategoryPos==1){
                goodsType=6;
            }else if (selectedCategoryPos==2){
                goodsType=1;
            }
            // Position 0 holds 全部, which is never tested because selectedSortPos 0 skips the tag
            // check.
            tag=sortAdapter.getItem(selectedSortPos);
            List<Course> tempCourses=new ArrayList<>();
            Course course;
            for (int a=0;a<courses.size();a++){
                course=courses.get(a);
                // The tag test matches whole comma-separated tags, so tag "A" does not match a
                // class named "AB".
                if ((goodsType==0||course.getGoodsType()==goodsType||course.getCourseType()==goodsType)&&(selectedSortPos==0||(course.getClassName()!=null&&Arrays.asList(course.getClassName().split(",")).contains(tag))))tempCourses.add(course);
            }
            // For example, category 2 with tag A keeps only type-1 courses whose tags include A;
            // if nothing matches, the empty view shows.
            courseAdapter.setNewData(tempCourses);
        }
        
        loadingDialog.dismiss();
    }

    private void onCourseClick(BaseQuickAdapter adapter, View view, int position){
        Course item = courseAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("key_data", item.getCourseId());
        // Type 1 opens the recorded player, and type 6 opens the live player if the combo is
        // bought or the live info page if not; any other goods type does nothing on tap.
        if (item.getGoodsType() == 1) {
            // 录播
            openActivity(ActivityCoursePlayer.class, bundle);
        } else if (item.getGoodsType() == 6) {
            //直播
            openActivity(((ActivityComboCourseInfo)getActivity()).getCourse().isBuyed()? ActivityLivePlayer.class:ActivityLiveInfo.class, bundle);
        }
    }

    @Override
    public String getTitle() {
        return null;
    }
}
