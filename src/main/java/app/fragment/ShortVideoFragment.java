/*
 * Shows short videos for one category in a two-column staggered grid that loads page by page, and
 * opens the player for a tapped video. loadVideos sends the saved subject id, the "category"
 * argument and the shared page object to a PagedDataPresenter over ShortVideoService. Replies
 * arrive in showItems. A scroll listener moves the page number forward when the list nears its
 * end. The loading and noMoreData flags keep the listener from asking again while a page is
 * pending or after the last page. The page object is created in initView and must exist before
 * loadVideos runs.
 */
package app.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.player.ActivityShortVideoPlayer;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShortVideo;

import app.api.ShortVideoService;
import app.binding.FragmentHomeShortVideoBinding;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import decoration.DividerDecoration;
import decoration.GridDividerDecoration;

import downloadui.SpUtils;

import app.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.request.RequestOptions;


public class ShortVideoFragment extends BaseFragment2<FragmentHomeShortVideoBinding, SendStoreView> implements PageItemView<ArrayList<ShortVideo>> {
    public BaseQuickAdapter<ShortVideo, BaseViewHolder> videoAdapter;
    /**
     * loading is set when the next page is requested and cleared in showItems. noMoreData is set
     * once the last page has arrived and is never reset in this fragment.
     */
    public boolean noMoreData = false,
        loading = false;

    public final void loadVideos(){
        final JSONObject object = new JSONObject();
        // An empty string is sent as baseClassId when no subject id has been saved in preferences.
        object.put("baseClassId", SpUtils.get(activity, "sp_key_subject_id", "").toString());
        object.put("videoTypeId", getArguments().getString("category"));
        // The page object travels with the request, so the page number asked for is whatever the
        // page field holds.
        presenter.onSendStored(new SendBase<>(object, page));
    }

    /**
     * The whole tapped video is serialized to JSON under "key_data", and the category is passed as
     * "key_type".
     */
    private void openVideoPlayer(BaseQuickAdapter adapter, View view, int position){
        Bundle args = new Bundle();
        ArrayList<ShortVideo> data = new ArrayList<>();

        args.putString("key_data", JSON.toJSONString(videoAdapter.getData().get(position)));
        args.putString("key_type", getArguments().getString("category"));
        launchActivity(ActivityShortVideoPlayer.class, args);
    }

    /**
     * The arguments should carry "category", which both loadVideos and openVideoPlayer read.
     */
    public static ShortVideoFragment newInstance(Bundle args){
        ShortVideoFragment fragment = new ShortVideoFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_short_video;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new ShortVideoService());
    }

    @Override
    public void initData(Bundle bundle) {
        loadVideos();
    }

    @Override
    public void showItems(ArrayList<ShortVideo> shortVideos, Page page) {
        loading = false;
        // Page 1 replaces the grid contents. Later pages are appended, and the adapter's load-more
        // state is ended.
        if (this.page.getPageNo() == 1){
            videoAdapter.setNewData(shortVideos);
        }else {
            videoAdapter.addData(shortVideos);
            videoAdapter.loadMoreComplete();
        }

        // check if data is obtained completely.
        if (this.page.getPageNo() == page.getPageCount()){
            // With a page count of 3, the reply for page 3 shows the end footer and stops further
            // requests. A page count of 0 never equals page 1, so noMoreData stays false.
            videoAdapter.loadMoreEnd();
            noMoreData = true;
        }
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initView(Bundle bundle) {
        page = new Page();

        Point outSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(outSize);
        int dp10 = SizeUtils.dp2px(10.0F);
        int dp2 = SizeUtils.dp2px(2.0F);
        // Subtracts three 10dp gaps and two 2dp gaps from the screen width, then halves it. A
        // 1080px screen at density 3 gives 1080 - 90 - 12 = 978, and an item width of 489.
        int screenWidth = outSize.x - dp10 * 3 - dp2 * 2;
        int itemWidth = screenWidth / 2;

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        binding.recyclerView.setLayoutManager(layoutManager);
        // Both decorations are transparent, so they only add 10dp spacing between rows and
        // columns.
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity())
                .setColor(R.color.transparent)
                .setDividerSize(com.th.kjjl.R.dimen.dp10).build());

        binding.recyclerView.addItemDecoration(new GridDividerDecoration.Builder(getActivity())
                .setColor(R.color.transparent)
                .setDividerSize(com.th.kjjl.R.dimen.dp10).build());

        videoAdapter = new BaseQuickAdapter<ShortVideo, BaseViewHolder>(R.layout.item_fragment_home_short_video) {
            @Override
            public void convert(BaseViewHolder helper, ShortVideo item) {
                ImageView imageView = helper.getView(R.id.ivIcon);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                // For a 600x800 cover at width 489, the height is 489*800/600 = 652. A recorded
                // cover width of 0 falls back to WRAP_CONTENT, which avoids dividing by zero.
                layoutParams.width = itemWidth;
                // keep the cover's aspect ratio at the fixed column width
                layoutParams.height = item.getCoverImgWidth() == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : layoutParams.width * item.getCoverImgHeight() / item.getCoverImgWidth();
                imageView.setLayoutParams(layoutParams);
                final String coverImg = item.getCoverImg();
                Glide.with(activity)
                        .load(coverImg)
                        .into(imageView);

                // The teacher avatar is circle-cropped, and the default head image serves as both
                // placeholder and error image.
                Glide.with(activity)
                        .load(item.getTeacherAvatar())
                        .apply(RequestOptions.circleCropTransform()
                                .error(R.mipmap.head_img)
                                .placeholder(R.mipmap.head_img))
                        .into((ImageView) helper.getView(R.id.ivHeader));

                helper.setText(R.id.tvTitle, item.getName())
                        .setText(R.id.tvName, item.getTeacherName());
            }
        };

        videoAdapter.setOnItemClickListener(this::openVideoPlayer);
        videoAdapter.setLoadMoreView(new CustomLoadMoreView());

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // load the next page once scrolling stops near the end of the list
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Reads the last visible position in each column. It fires when either one is
                    // within the last two items; with 20 items, a position of 18 triggers. Reading
                    // indexes 0 and 1 relies on the span count of 2 set above.
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) binding.recyclerView.getLayoutManager();
                    int lastItems = layoutManager.getSpanCount();
                    int[] lastItemPosition = new int[lastItems];
                    layoutManager.findLastVisibleItemPositions(lastItemPosition);
                    if (lastItems > 0) {
                        if (lastItemPosition[0] >= videoAdapter.getData().size() - 2
                                || lastItemPosition[1] >= videoAdapter.getData().size() - 2) {
                            if (!noMoreData && !loading){
                                // The flag and the page number are both updated before the
                                // request, so repeated idle events don't fetch the same page
                                // twice.
                                loading = true;
                                page.setPageNo(page.getPageNo()+1);
                                loadVideos();
                            }
                        }
                    }
                }
            }
        });

        binding.recyclerView.setAdapter(videoAdapter);
    }
}
