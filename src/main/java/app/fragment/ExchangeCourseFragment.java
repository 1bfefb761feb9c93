/*
 * Lists the courses the logged-in user obtained by exchange, grouped under each exchange record as
 * expandable sections. requestCourses sends the user's account id through PagedDataPresenter with
 * ExchangeCourseRequest. showItems receives the result and turns each ExchangeCourse into a
 * ChapterItem with one VideoItem per product. A load starts from the refresh listener on
 * binding.x, or from onResume when the adapter is empty. showItems and showError both end the
 * refreshing state, and tapping a product opens a screen chosen by its goods type.
 */
package app.fragment;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.ExchangeCourse;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendStoreView;
import app.contract.PageItemView;

import app.api.ExchangeCourseRequest;

import app.presenter.PagedDataPresenter;

import app.adapter.ExchangeCourseAdapter;

import app.account.LoginUtil;

import binding.SimpleRefreshListBinding;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCourseFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView>
        implements PageItemView<ArrayList<ExchangeCourse>> {

    public static ExchangeCourseFragment newInstance(Bundle bundle) {
        ExchangeCourseFragment fragment = new ExchangeCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public ExchangeCourseAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public SendStoreView createPresenter() {
        // The presenter pairs this view with ExchangeCourseRequest. onSendStored starts a request,
        // and the outcome comes back through showItems or showError.
        return new PagedDataPresenter<>(this, new ExchangeCourseRequest());
    }

    @Override
    public void initView(Bundle saveInstanceState) {
        binding.w.setLayoutManager(new LinearLayoutManager(activity));
        (adapter = new ExchangeCourseAdapter(new ArrayList<>()))
                .setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // The adapter is bound to the RecyclerView before setEmptyView is given a layout id,
        // because BaseQuickAdapter inflates that layout against the bound RecyclerView.
        adapter.bindToRecyclerView(binding.w);
        adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.w.setAdapter(adapter);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the refresh listener is attached here. The first load is started from onResume
        // instead.
        binding.x.setOnRefreshListener(() -> onRefresh());
    }

    private void onRefresh(){
        requestCourses();
    }


    private void onItemClick(BaseQuickAdapter adapter,View view,int position){

        MultiItemEntity multiItemEntity= this.adapter.getItem(position);

        // Only entries whose item type is 20 respond to taps; every other entry is ignored.
        if(multiItemEntity.getItemType()==20){

            // The cast relies on showItems having wrapped each product Course in a VideoItem.
            final Course product = (Course) ((VideoItem) multiItemEntity).getData();

            // Any non-zero expire status shows a tip instead of opening the course.
            if(product.getExpireStatus()!=0){

                showTip(3,"已过期");
            }else{
                // Goods type 6 opens the live player, 1 the course player and 5 the combo info
                // screen, each with the course id under "key_data". Any other goods type does
                // nothing.
                if(product.getGoodsType()== 6){
                    Intent intent=new Intent(activity, ActivityLivePlayer.class);
                    intent.putExtra("key_data",product.getCourseId());
                    intent.putExtra("key_data",product.getCourseId());
                    startActivity(intent);
                }else if(product.getGoodsType()==1){
                    Intent intent=new Intent(activity,ActivityCoursePlayer.class);
                    intent.putExtra("key_data",product.getCourseId());
                    startActivity(intent);
                }else if(product.getGoodsType()==5){

                    Intent intent=new Intent(activity,ActivityComboCourseInfo.class);
                    intent.putExtra("key_data",product.getCourseId());
                    startActivity(intent);
                }

            }


        }


    }

    public final void requestCourses(){
        JSONObject obj=new JSONObject();
        // LoginUtil.getUser() has to return a user, since its id is read directly. Only the
        // account id goes into the request.
        obj.put("accountId", LoginUtil.getUser().getId());
        SendBase sendBase=new SendBase(obj);
        presenter.onSendStored(sendBase);
    }

    @Override
    public void showItems(ArrayList<ExchangeCourse> data, Page page) {

        // Builds one header entry per exchange record, with that record's products attached as
        // sub-items.
        ArrayList<MultiItemEntity> dataList=new ArrayList<>();

        for(int j=0;j<data.size();j++){

            ExchangeCourse course=data.get(j);

            ChapterItem chapterItem=new ChapterItem();
            chapterItem.setData(course);
            List<VideoItem> videos=new ArrayList<>();
            // setLast marks only the final product of each record. For three products, indexes 0,
            // 1 and 2 give false, false and true.
            for(int i=0;i<course.getProductList().size();i++){
                Course product=course.getProductList().get(i);
                // combo courses (goods type 5) use item type 10, all others 20
                product.setItemType(product.getGoodsType()==5?10:20);
                product.setLast(i==course.getProductList().size()-1);

                videos.add(new VideoItem(product));
            }

            chapterItem.setSubItems(videos);
            dataList.add(chapterItem);
        }

        // setNewData swaps in the new list, so a refresh replaces the data instead of appending to
        // it. expandAll then opens every header so all products are visible.
        adapter.setNewData(dataList);
        adapter.expandAll();

        binding.x.setRefreshing(false);
    }


    @Override
    public String getTitle() {
        return null;
    }

    private void refreshOnStart(){

        // The refreshing state is switched on by hand because this load does not come from a pull
        // gesture.
        binding.x.setRefreshing(true);

        requestCourses();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when nothing is shown yet, so returning to a fragment that already has data
        // sends no new request.
        if (adapter.getData().size() < 1) {
            // Deferred with binding.x.post so the refresh starts on a later pass of the UI thread
            // rather than inside onResume.
            binding.x.post(()->{refreshOnStart();});
        }

    }

    @Override
    public void showError(Throwable e) {
        // Clears the refreshing state so a failed request does not leave the indicator running.
        super.showError(e);
        binding.x.setRefreshing(false);
    }
}
