/*
 * Shows a subject's chapter practice statistics as an expandable three-level tree and opens an
 * exam from it. loadData asks a PagedDataPresenter over ChapterPracticeRequestV2 for the chapters,
 * sending the subject id from the fragment arguments and the current user id. showItems turns the
 * ChapterPractice hierarchy into ChapterItem and VideoItem rows for ChapterPracticeStatAdapter.
 * Taps dispatch on the row's view type. Chapters toggle open or closed, sections toggle when they
 * have children and otherwise open an exam, and leaf rows always open ActivityExamPager.
 */
package app.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityExamPager;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import app.adapter.ChapterPracticeStatAdapter;
import app.api.ChapterPracticeRequestV2;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;
import app.entity.ChapterItem;
import app.entity.VideoItem;

import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public class ExamChapterFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<ChapterPractice>> {
    /**
     * Receives only the top-level rows from showItems; nested rows enter its data list when a
     * parent row is expanded.
     */
    public BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> chapterAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new ChapterPracticeRequestV2());
    }

    public final void loadChapters() {
        JSONObject object = new JSONObject();
        // The arguments must carry key_data, since the subject id is read from them with no
        // fallback.
        object.put("subjectId", getArguments().getString("key_data"));
        object.put("userId", LoginUtil.getUser().getId());
        presenter.onSendStored(new SendBase(object));
    }

    @Override
    public String getTitle() {
        return null;
    }


    @Override
    public void loadData(Bundle savedInstanceState) {
        this.loadChapters();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //not support refresh
        binding.refreshLayout.setEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).sizeResId(com.renvenia.zhongxinvideo.R.dimen.divider_fine).colorResId(com.renvenia.zhongxinvideo.R.color.base_driver).build());

        chapterAdapter = new ChapterPracticeStatAdapter(new ArrayList<>());
        // Binding comes before setEmptyView so the empty layout id can be inflated into the
        // RecyclerView.
        chapterAdapter.bindToRecyclerView(binding.recyclerView);
        chapterAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        chapterAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Types 20 and 30 match those assigned in showItems; a type other than 10, 20 or 30
            // does nothing.
            if (adapter.getItemViewType(position) == 10) {
                // Reading the row's current expanded state lets a single tap toggle it in both
                // directions.
                if (((ChapterItem) chapterAdapter.getData().get(position)).isExpanded()) {
                    chapterAdapter.collapse(position);
                } else {
                    chapterAdapter.expand(position);
                }
            } else if (adapter.getItemViewType(position) == 20) {
                ChapterItem category = ((ChapterItem) chapterAdapter.getData().get(position));
                // Sections with children expand, leaf sections open the exam
                if (((ChapterPractice) category.getData()).getChildren().size() > 0) {
                    if (category.isExpanded()) {
                        chapterAdapter.collapse(position);
                    } else {
                        chapterAdapter.expand(position);
                    }
                } else {
                    Bundle extras = new Bundle();
                    extras.putString("key_data", ((ChapterPractice) category.getData()).getChildExamId());
                    extras.putString("key_obj", ((ChapterPractice) category.getData()).getName());
                    // key_state is true only when examStatus equals 3, and key_type is fixed at 3
                    // for every exam opened from this list.
                    extras.putBoolean("key_state", ((ChapterPractice) category.getData()).getExamStatus() == 3);
                    extras.putInt("key_type", 3);
                    openActivityWithExtras(ActivityExamPager.class, extras);
                }
            } else if (adapter.getItemViewType(position) == 30) {
                // A leaf row holds its ChapterPractice as content rather than data, so it is read
                // through getContent.
                VideoItem video = ((VideoItem) chapterAdapter.getData().get(position));
                Bundle extras = new Bundle();
                extras.putString("key_data", ((ChapterPractice) video.getContent()).getChildExamId());
                extras.putString("key_obj", ((ChapterPractice) video.getContent()).getName());
                extras.putBoolean("key_state", ((ChapterPractice) video.getContent()).getExamStatus() == 3);
                extras.putInt("key_type", 3);
                openActivityWithExtras(ActivityExamPager.class, extras);
            }
        });
        binding.recyclerView.setAdapter(chapterAdapter);
    }

    @Override
    public void showItems(ArrayList<ChapterPractice> data, Page page) {
        List<MultiItemEntity> res = new ArrayList<>();
        // For example, one chapter with two sections, the first holding three leaves, gives res
        // one ChapterItem. Its two sub items are type 20 ChapterItems; the first carries three
        // type 30 VideoItems and the second carries none.
        for (int i = 0; i < data.size(); i++) {
            ChapterItem chapterItem = new ChapterItem();
            ChapterPractice chapter = data.get(i);
            chapterItem.setData(chapter);
            chapterItem.setTitle(chapter.getName());
            List<MultiItemEntity> score = new ArrayList<>();
            for (int j = 0; j < chapter.getChildren().size(); j++) {
                ChapterPractice score1 = chapter.getChildren().get(j);
                ChapterItem chapter1 = new ChapterItem();
                chapter1.setTitle(score1.getName());
                chapter1.setData(score1);
                chapter1.setItemType(20);
                chapter1.setLevel(20);
                List<MultiItemEntity> list = new ArrayList<>();
                for (int k = 0; k < score1.getChildren().size(); k++) {
                    VideoItem videoItem = new VideoItem(score1.getChildren().get(k));
                    videoItem.setType(30);
                    list.add(videoItem);
                }
                chapter1.setSubItems(list);
                score.add(chapter1);
            }
            chapterItem.setSubItems(score);
            res.add(chapterItem);
        }
        // Only top-level rows are passed in; sections and leaves reach the list through expand.
        chapterAdapter.setNewData(res);
    }
}
