/*
 * Shows a list of lives handed in from outside through setLiveList. The fragment has no presenter,
 * and binding.x is disabled. Each row shows the teacher, name, price and cover, plus either a
 * living badge or the live time depending on whether any of its videos is living. A tap sends
 * logged-out users to login. Otherwise, bought or free lives open the player and priced, unbought
 * ones open the info screen.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.LiveInfo;

import downloadui.BasePresenter2;
import downloadui.LoginUtils;

import binding.SimpleRefreshListBinding;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LiveListFragment2 extends BaseFragment2<SimpleRefreshListBinding,BasePresenter2> {

    public BaseQuickAdapter<LiveInfo,BaseViewHolder> liveAdapter;

    /**
     * The login check comes first, so nothing about the tapped item is read for logged-out users.
     */
    private void onLiveItemClick(BaseQuickAdapter adapter,View view,int position){
        if(!LoginUtils.isLoggedIn(activity)){
            openActivity(ActivityUserLogin.class);

        }else{
            Bundle bundle=new Bundle();

            bundle.putString("key_data",liveAdapter.getItem(position).getId());

            // Worked cases: a bought live goes to the player. An unbought live priced "0" parses
            // to 0, so charge is false and it also goes to the player. An unbought live priced
            // "9.9" goes to ActivityLiveInfo. A price string that does not parse as a float
            // throws.
            boolean buyed=liveAdapter.getItem(position).isBuyed();

            // the price is only parsed for lives that have not been bought
            boolean charge=!buyed && Float.parseFloat(liveAdapter.getItem(position).getPrice())!=0;

            if(buyed){

                openActivityWithData(ActivityLivePlayer.class,bundle);
            }else{

                if(charge){

                    openActivityWithData(ActivityLiveInfo.class,bundle);
                }else{
                    openActivityWithData(ActivityLivePlayer.class,bundle);
                }

            }
        }


    }

    /**
     * Replaces all rows and scrolls back to the top only when the new list has entries. data must
     * not be null because its size is read, and initView must already have created liveAdapter.
     */
    public void setLiveList(List<LiveInfo> data){

        liveAdapter.setNewData(data);

        if(data.size()>0){
            binding.w.scrollToPosition(0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Nothing in this fragment calls a presenter, so none is created.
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
    public void initView(Bundle saveInstanceState) {

        // binding.x is disabled, so this list offers no pull gesture of its own.
        binding.x.setEnabled(false);

        binding.w.setLayoutManager(new LinearLayoutManager(getActivity()));

        (liveAdapter=new BaseQuickAdapter<LiveInfo,BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_activity_live_list) {

            @Override
            public void convert(BaseViewHolder helper,LiveInfo item) {


                helper.setText(com.renvenia.zhongxinvideo.R.id.tvName,"主讲："+item.getTeacherName());
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvChapter,item.getName());

                // Stops at the first living video. With an empty video list, living stays false
                // and the date is shown. getVideoList must not return null.
                boolean living=false;
                for (int i=0;i<item.getVideoList().size();i++){
                    living=item.getVideoList().get(i).isLiving();
                    if(living)
                        break;
                }

                // setGone shows a view when its flag is true and hides it otherwise. So exactly
                // one of the living badge and the date is visible.
                helper.setGone(com.renvenia.zhongxinvideo.R.id.layoutStateLiving,living).setGone(com.renvenia.zhongxinvideo.R.id.tvDate,!living);
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvDate,String.format("时间: %s",item.getLiveTimeStr()));
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvPrice,item.getPriceStr());

                // The same default image serves as placeholder and error image. Glide's AUTOMATIC
                // disk cache strategy is used for covers.
                RequestOptions options = RequestOptions.centerCropTransform().error(R.mipmap.ic_default_course).placeholder(R.mipmap.ic_default_course)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                Glide.with(activity).load(item.getCoverImg()).apply(options)
                        .into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
            }
        }).setOnItemClickListener((adapter,view,position)->onLiveItemClick(adapter,view,position));

        binding.w.setAdapter(liveAdapter);

        // Binding happens before setEmptyView with a layout id, because the adapter inflates the
        // empty layout against the bound RecyclerView.
        liveAdapter.bindToRecyclerView(binding.w);
        liveAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);

    }
}
