/*
 * Shows one subject's chapter practices as a three-level expandable tree and opens the exam screen
 * for a chosen exercise. requestPracticeList sends the subject id from the arguments and the user
 * id to a paged-data presenter, which hands the reply to showItems. showItems wraps each practice
 * in a ChapterItem or VideoItem with sub-item lists so the adapter can expand and collapse them.
 * onItemClick then either toggles a node or launches the exam. Pull-to-refresh is switched off, so
 * the list loads only from initData.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityExamPager;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import app.account.LoginUtil;
import app.adapter.ChapterPracticeCatalogAdapter;
import app.api.ChapterPracticeListRequest2;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;

import binding.SimpleRefreshListBinding;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class PracticeListFragment extends
        BaseFragment2<SimpleRefreshListBinding, SendStoreView>
        implements PageItemView<ArrayList<ChapterPractice>> {
    public BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter;

    @Override
    public SendStoreView createPresenter() {
        // The presenter runs ChapterPracticeListRequest2 and reports through showItems.
        return new PagedDataPresenter<>(this, new ChapterPracticeListRequest2());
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
        requestPracticeList();

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pull-to-refresh is disabled, and no refresh listener is set on this layout.
        binding.refreshLayout.setEnabled(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .setHeightRes(R.dimen.divider_fine)
                .setColorRes(R.color.base_driver)
                .build());
        adapter = new ChapterPracticeCatalogAdapter(new ArrayList<>());
        // Binding comes first so the layout-id form of setEmptyView has a RecyclerView to inflate
        // the empty view into.
        adapter.bindToRecyclerView(binding.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);
        adapter.setOnItemClickListener((quickAdapter, v, position) -> onItemClick(quickAdapter, v, position));
        binding.recyclerView.setAdapter(adapter);
    }

    // item types: 10 top level, 20 second level, 30 leaf
    private void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
        // Each branch casts the row to the class showItems creates at that depth: ChapterItem for
        // types 10 and 20, VideoItem for type 30.
        if (quickAdapter.getItemViewType(position) == 10) {
            ChapterItem chapterItem = (ChapterItem) adapter.getData().get(position);
            // Expanding inserts the node's sub-items right below it and collapsing removes them,
            // which shifts the positions of every later row.
            if (chapterItem.isExpanded()) {
                adapter.collapse(position);
            } else {
                adapter.expand(position);
            }
        }
        else if (quickAdapter.getItemViewType(position) == 20)
        {
            ChapterItem chapterItem = (ChapterItem) adapter.getData().get(position);
            // A second-level chapter with child exercises toggles like a top-level one. Without
            // children it counts as an exercise itself and opens the exam directly.
            if(((ChapterPractice)chapterItem.getPractice()).getChildren().size()>0){
                if (chapterItem.isExpanded()) {
                    adapter.collapse(position);
                } else {
                    adapter.expand(position);
                }
            }else{
                Bundle bundle =new Bundle();
                bundle.putString("key_data",((ChapterPractice)chapterItem.getPractice()).getChildExamId());
                bundle.putString("key_obj",((ChapterPractice)chapterItem.getPractice()).getName());
                // key_state is true only for exam status 3. The exam id, name and key_type 2 are
                // also passed to ActivityExamPager.
                bundle.putBoolean("key_state",((ChapterPractice)chapterItem.getPractice()).getExamStatus()==3);
                bundle.putInt("key_type",2);
                openActivity(ActivityExamPager.class,bundle);
            }

        }
        else if(quickAdapter.getItemViewType(position) == 30)
        {
            VideoItem videoItem = (VideoItem) adapter.getData().get(position);
            Bundle bundle =new Bundle();
            bundle.putString("key_data",((ChapterPractice)videoItem.getPractice()).getChildExamId());
            bundle.putString("key_obj",((ChapterPractice)videoItem.getPractice()).getName());
            bundle.putBoolean("key_state",((ChapterPractice)videoItem.getPractice()).getExamStatus()==3);
            bundle.putInt("key_type",2);
            openActivity(ActivityExamPager.class,bundle);
        }
    }

    public final void requestPracticeList() {
        JSONObject jsonObject =new JSONObject();
        // Requires arguments holding key_data, since getArguments() is not checked for null. It
        // also requires LoginUtil.getUser() to return a user, because no login check is made
        // first.
        jsonObject.put("subjectId",getArguments().getString("key_data"));
        jsonObject.put("userId", LoginUtil.getUser().getId());
        presenter.onSendStored(new SendBase<>(jsonObject));
    }

    @Override
    public void showItems(ArrayList<ChapterPractice> data, Page page) {
        // The page argument is ignored, and the whole tree is rebuilt to replace the adapter data.
        // Example: one chapter with two sections, the first holding three exercises, gives one top
        // row. That row has two type-20 nodes as sub-items, and the first node has three type-30
        // leaves. Only the top row shows until it is expanded.
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ChapterItem item = new ChapterItem();
            ChapterPractice chapterPractice = data.get(i);
            item.setPractice(chapterPractice);
            item.setTitle(chapterPractice.getName());
            List<MultiItemEntity> children = new ArrayList<>();
            for (int j = 0;j< chapterPractice.getChildren().size(); j++){
                ChapterPractice chapterPractices = chapterPractice.getChildren().get(j);
                ChapterItem node = new ChapterItem();
                node.setTitle(chapterPractices.getName());
                node.setPractice(chapterPractices);
                node.setItemType(20);
                // Second-level nodes get level 20 along with item type 20; top-level items are
                // given neither here.
                node.setLevel(20);
                List<MultiItemEntity> childrenNode = new ArrayList<>();
                for (int h = 0;h< chapterPractices.getChildren().size(); h++){
                    // Third-level practices become VideoItem leaves; children below that depth are
                    // not read.
                    VideoItem videoItem= new VideoItem(chapterPractices.getChildren().get(h));
                    videoItem.setItemType(30);
                    childrenNode.add(videoItem);
                }
                node.setSubItems(childrenNode);
                children.add(node);
            }
            item.setSubItems(children);
            list.add(item);
        }
        adapter.setNewData(list);
    }
}
