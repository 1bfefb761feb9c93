/*
 * Shows the user's notes as an expandable tree of course, chapter, lesson and note rows, loaded
 * through CoursePresenter on start and on pull-to-refresh. Tapping a group row toggles it, and
 * long-pressing a note row asks for confirmation and sends a delete request. Because the reply
 * arrives later, deleteNote parks the note and its parent lesson under the row position in two
 * maps. onDeleteSuccess takes them back out to drop the note from both the lesson's children and
 * the visible rows.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.bean.ChapterInfo;
import com.zx.zxjy.bean.Course;
import com.renvenia.zhongxinvideo.bean.Node;
import com.zx.zxjy.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.VideoNode;

import app.adapter.ChapterTreeAdapter;
import binding.NodeListBinding;
import app.contract.CourseView4;
import app.contract.SendBaseResultCallback;
import decoration.DividerDecoration;
import dialog.ConfirmDialog;
import app.presenter.CoursePresenter;
import downloadui.DialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ActivityNodeList extends ActivityBase<NodeListBinding, SendBaseResultCallback> implements CourseView4 {

    public ChapterTreeAdapter adapter;

    /**
     * Keyed by adapter position at long-press time; an entry lives only from the delete request
     * until its success reply.
     */
    private final Map<Integer, Node> pendingNodes = new HashMap<>();
    private final Map<Integer, VideoNode> pendingParents = new HashMap<>();

    @Override public int getLayoutId(){return R.layout.activity_node_list;}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.toolbar.setNavigationOnClickListener(v->onBackPressed());
        mBinding.titleBar.tvTitle.setText("学习笔记");

        mBinding.listLayout.refreshLayout.setOnRefreshListener(this::onRefreshNodes);
        // Posting defers the first request until the refresh layout's queued work runs, after
        // onCreate has returned.
        mBinding.listLayout.refreshLayout.post(this::loadNodes);

        mBinding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listLayout.recyclerView.addItemDecoration(new DividerDecoration.Builder(mActivity).build());
        adapter = new ChapterTreeAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this::onNodeItemClick);
        adapter.setOnItemLongClickListener(this:: onNodeItemLongClick);
        // Binding comes before setEmptyView so the adapter has the recycler view it needs to
        // inflate the empty layout.
        adapter.bindToRecyclerView(mBinding.listLayout.recyclerView);
        adapter.setEmptyView(R.layout.empty_nodata);
        mBinding.listLayout.recyclerView.setAdapter(adapter);
    }

    private void loadNodes() {
        mPresenter.getNoteList(new SendBase<>());
    }

    private boolean onNodeItemLongClick(BaseQuickAdapter adapter, View view,
                                        int position) {
        int itemType = adapter.getItemViewType(position);
        // only note rows can be deleted
        if(itemType == 40){
            DialogBuilder.create(mActivity, ConfirmDialog.WARNING_TYPE, false)
                    .setMessage("是否要删除笔记?")
                    .setConfirmText("删除")
                    .setConfirmListener((dialog -> {
                        deleteNote(position, dialog);
                    }))
                    .setCancelText("取消")
                    .show();
        }
        // Returning false leaves the long press unconsumed, so Android may still deliver a normal
        // click for the same gesture; for note rows onNodeItemClick does nothing.
        return false;
    }

    private void deleteNote(int position, ConfirmDialog dialog) {
        dialog.dismiss();
        // The row is looked up again by position when deletion is confirmed. The note and its
        // lesson are kept under that position, which onDeleteSuccess gets back.
        Node item = (Node) this.adapter.getItem(position);
        pendingNodes.put(position, item);
        // getParentPosition finds the row whose sub items contain the note; that row is cast to
        // VideoNode.
        pendingParents.put(position, (VideoNode) adapter.getItem(adapter.getParentPosition(item)));
        // The position travels with the request and comes back in onDeleteSuccess as the key for
        // the two maps.
        mPresenter.deleteNote(new SendBase<>(item.getNotesId()), position);
    }

    private void onNodeItemClick(BaseQuickAdapter adapter, View view, int position) {
        int itemType = adapter.getItemViewType(position);
        // group rows expand or collapse
        if(itemType == 10 || itemType == 20 || itemType == 30){
            // isExpanded reflects the item's own state, so one tap collapses an open group and the
            // next tap opens it again.
            if(((AbstractExpandableItem) this.adapter.getItem(position)).isExpanded()){
                this.adapter.collapse(position);
            } else {
                this.adapter.expand(position);
            }
        }
    }

    private void onRefreshNodes() {
        mPresenter.getNoteList(new SendBase<>());
    }

    @Override
    public void showCourses(ArrayList<Course> courses) {
        mBinding.listLayout.refreshLayout.setRefreshing(false);
        // Only courses go into the flat list; chapters, lessons and notes are attached as sub
        // items and become rows when their parent is expanded. For example, a course with 2
        // chapters is one row until tapped, then 3.
        List<MultiItemEntity> tree = new ArrayList<>();
        for (int i = 0; i < courses.size(); i++) {
            Course course = courses.get(i);
            course.setSubItems(course.getChapterList());
            for (int j = 0; j < course.getChapterList().size(); j++) {
                ChapterInfo chapterInfo = course.getChapterList().get(j);
                chapterInfo.setSubItems(chapterInfo.getVideoNotes());
                for (int k = 0; k < chapterInfo.getVideoNotes().size(); k++) {
                    VideoNode videoNode = chapterInfo.getVideoNotes().get(k);
                    videoNode.setSubItems(videoNode.getNoteInfo());
                    for (int l = 0; l < videoNode.getNoteInfo().size(); l++) {
                        Node node = videoNode.getNoteInfo().get(l);
                    }

                }
            }
            tree.add(course);
        }
        adapter.setNewData(tree);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Errors also stop the refresh spinner, which would otherwise keep turning after a failed
        // reload.
        mBinding.listLayout.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDeleteSuccess(String message, int position) {
        // The rows may have moved since the long press, so the note is looked up again. It also
        // leaves its lesson's notes, which expanding the lesson shows.
        Node node = pendingNodes.remove(position);
        VideoNode parent = pendingParents.remove(position);
        if (parent != null) {
            // Removing the note from the lesson's sub items keeps it from coming back the next
            // time the lesson is expanded.
            parent.getSubItems().remove(node);
        }
        // indexOf gives -1 when the note is not currently a visible row, for instance when its
        // lesson was collapsed in the meantime; then only the lesson's children change.
        int index = adapter.getData().indexOf(node);
        if (index >= 0) {
            adapter.getData().remove(index);
            adapter.notifyItemRemoved(index);
        }
        showToast(2, message);
    }

    @Override
    public SendBaseResultCallback createPresenter() {
        return new CoursePresenter(this);
    }
}
