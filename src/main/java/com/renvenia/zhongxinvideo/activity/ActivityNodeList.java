/*
 * Shows the user's study notes as an expandable tree of course, chapter, video and note, and lets
 * a note be deleted after confirmation. Both the first load and pull-to-refresh call the
 * presenter's loadNotes. showCourses links each level's list as the sub items of its parent and
 * gives the adapter only the courses. Deletion is a round trip: deleteNote stores the note and its
 * parent under the clicked position, and onNoteDeleted uses that same position, passed back by the
 * presenter, to remove them from the tree and the flat list.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.adapter.NodeAdapter;
import com.renvenia.zhongxinvideo.bean.ChapterInfo;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.Node;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.VideoNode;
import binding.NodeListBinding;
import com.renvenia.zhongxinvideo.mvp.contract.NodeListPresenter;
import com.renvenia.zhongxinvideo.mvp.contract.NodeListView;
import com.renvenia.zhongxinvideo.mvp.presenter.NodeListPresenterImpl;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.utils.DialogUtils;
import decoration.DividerDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习笔记列表
 */
public class ActivityNodeList extends ActivityBase<NodeListBinding, NodeListPresenter>
        implements NodeListView {
    /**
     * Shared by the click handlers and the presenter callbacks; its data is the flat row list,
     * including whatever children are expanded at the moment.
     */
    public NodeAdapter adapter;

    /**
     * Notes waiting for the presenter's delete callback, keyed by adapter position at long-press
     * time; a second delete at the same position before the callback replaces the first entry.
     */
    private final Map<Integer, Node> pendingNodes = new HashMap<>();
    /**
     * Parent row of each pending note, under the same position key; no entry is stored when the
     * adapter found no parent.
     */
    private final Map<Integer, AbstractExpandableItem> pendingParents = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingUI.toolbarLayout.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        bindingUI.toolbarLayout.title.setText("学习笔记");
        bindingUI.listLayout.refreshLayout.setOnRefreshListener(this::onRefreshNodes);
        // Posting defers the first load until the view is laid out; this load and a refresh send
        // the same empty request.
        bindingUI.listLayout.refreshLayout.post(this::loadNodes);
        bindingUI.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingUI.listLayout.recyclerView.addItemDecoration(new DividerDecoration(context).build());
        adapter = new NodeAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this::toggleExpand);
        adapter.setOnItemLongClickListener(this::onNodeLongClick);
        // Binding must precede setEmptyView(int), which inflates the empty layout against the
        // bound RecyclerView.
        adapter.bindToRecyclerView(bindingUI.listLayout.recyclerView);
        adapter.setEmptyView(R.layout.layout_empty);
        bindingUI.listLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_node_list;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRefreshNodes() {
        presenter.loadNotes(new SendBase<>());
    }

    private void loadNodes() {
        presenter.loadNotes(new SendBase<>());
    }

    private void toggleExpand(BaseQuickAdapter adapter1, View view, int position) {
        // course, chapter and video levels can be expanded
        if (adapter1.getItemViewType(position) == 10
                || adapter1.getItemViewType(position) == 20
                || adapter1.getItemViewType(position) == 30) {

            // The cast holds only for the three expandable view types checked above; expand
            // inserts the item's sub items after it in the flat list and collapse takes them out.
            if (((AbstractExpandableItem) adapter.getItem(position)).isExpanded()) {
                adapter.collapse(position);
            } else {
                adapter.expand(position);
            }
        }
    }

    private boolean onNodeLongClick(BaseQuickAdapter adapter1, View view, final int position) {
        // only note items can be deleted
        if (adapter1.getItemViewType(position) == 40) {
            SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 3, false);
            confirmDialog.setTitleText("是否要删除笔记?");
            confirmDialog.setConfirmText("删除");
            // The position is captured at long-press time, so the note deleted is whatever sits at
            // that index when the user confirms.
            confirmDialog.setConfirmClickListener(d -> deleteNote(position, d));
            confirmDialog.setCancelText("取消");
            confirmDialog.show();
        }
        return false;
    }

    /**
     * The position is the one captured at long-press time. The same position comes back in
     * onNoteDeleted and is used to look up the note and its parent captured here.
     */
    private void deleteNote(int position, SweetAlertDialog confirmDialog) {
        confirmDialog.dismiss();
        Node node = (Node) adapter.getItem(position);
        pendingNodes.put(position, node);
        // A negative parent position means no parent row was found, and later only the flat-list
        // entry is removed.
        int parentPosition = adapter.getParentPosition(node);
        if (parentPosition >= 0) {
            pendingParents.put(position, (AbstractExpandableItem) adapter.getItem(parentPosition));
        }
        // The position goes to the presenter only so that onNoteDeleted can find the entries
        // stored above.
        presenter.deleteNote(new SendBase<>(node.getNotesId()), position);
    }

    @Override
    public NodeListPresenter createPresenter() {
        return new NodeListPresenterImpl(this);
    }

    @Override
    public void onNoteDeleted(String message, int position) {
        // Both maps drop this position whatever follows; for an unknown position the list is left
        // alone and only the message shows.
        Node node = pendingNodes.remove(position);
        AbstractExpandableItem parent = pendingParents.remove(position);
        if (node != null) {
            if (parent != null) {
                // Removing the note from its parent's sub items stops a later collapse and expand
                // from bringing the row back.
                parent.removeSubItem(node);
            }
            // The row is found again by value rather than by position, because expanding or
            // collapsing since the long press may have shifted it.
            int index = adapter.getData().indexOf(node);
            if (index >= 0) {
                adapter.getData().remove(index);
                adapter.notifyItemRemoved(index);
            }
        }
        showMessage(2, message);
    }

    @Override
    public void showCourses(ArrayList<Course> courseArrayList) {
        // Stops the spinner whether the load came from pull-to-refresh or from the first posted
        // load.
        bindingUI.listLayout.refreshLayout.setRefreshing(false);
        List<MultiItemEntity> treeItems = new ArrayList<>();
        for (int i = 0; i < courseArrayList.size(); i++) {
            com.renvenia.zhongxinvideo.bean.Course course = courseArrayList.get(i);
            // Each level's child list becomes its sub items: chapters under a course, video notes
            // under a chapter, notes under a video.
            course.setSubItems(course.getChapterList());
            for (int j = 0; j < course.getChapterList().size(); j++) {
                ChapterInfo lv1 = course.getChapterList().get(j);
                lv1.setSubItems(lv1.getVideoNotes());
                for (int k = 0; k < lv1.getVideoNotes().size(); k++) {
                    VideoNode lv2 = lv1.getVideoNotes().get(k);
                    lv2.setSubItems(lv2.getNoteInfo());
                    for (int l = 0; l < lv2.getNoteInfo().size(); l++) {
                        Node node = lv2.getNoteInfo().get(l);
                    }
                }
            }
            treeItems.add(course);
        }
        // Replaces the whole list with the top-level courses; their children appear only when a
        // row is expanded.
        adapter.setNewData(treeItems);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Also stops the spinner, so a failed load does not leave it running.
        bindingUI.listLayout.refreshLayout.setRefreshing(false);
    }
}
