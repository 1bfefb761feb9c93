/*
 * Lists the signed-in user's notes. loadNotes posts the user's id to the note-list URL and puts
 * the returned rows into the NoteAdapter that initRecyclerView attached to the list. initView
 * builds the top bar, the list and the empty view, while initData starts the request. A top-bar
 * image button opens the note editor screen.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvenia.zhongxinvideo.bean.MyNoteBean;
import com.renvenia.zhongxinvideo.common.UIActivity;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quaberio.kjjl.R;

import com.common.helper.util.IntentUtils;
import com.app.core.adapter.NoteAdapter;
import com.app.core.http.HttpClient;
import com.app.core.http.JsonCallback;
import com.app.core.common.ApiManager;
import com.app.core.common.LineItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 我的笔记
 */
public class ActivityMyNote extends UIActivity {

    public View emptyView;
    public BaseQuickAdapter noteAdapter;
    /**
     * Assigned from the layout by ActivityMyNote_ViewBinding.
     */
    @BindView(R.id.mTopBar)
    public QMUITopBarLayout mTopBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public void initData() {
        loadNotes();
    }

    @Override
    public void initView() {
        initTopBar();
        initRecyclerView();
        initBaseView();


        // The success handler reads emptyView, so it has to exist before an empty response
        // arrives.
        emptyView = LayoutInflater.from(this).inflate(R.layout.list_empty_view, null);
    }


    public final void loadNotes() {
        HttpParams httpParams = new HttpParams();
        // The request identifies the user by the stored user id under "Uid".
        httpParams.put("Uid", ApiManager.getUserInfo().getData().getId());
        HttpClient.request(ApiManager.getUrls().myNoteList, httpParams, new JsonCallback<MyNoteBean>(this, MyNoteBean.class) {
            @Override
            public void onSuccess(Response<MyNoteBean> response) {
                super.onSuccess(response);
                // Only code 200 changes the list. An empty data list shows the empty view instead
                // of replacing the rows, and any other code leaves the list unchanged.
                if (response.body().getCode() == 200) {
                    if(response.body().getData().getData().size()==0){
                        noteAdapter.setEmptyView(emptyView);
                    }else{
                        noteAdapter.setNewData(response.body().getData().getData());
                    }

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_note;
    }

    @Override
    public void initEvents() {

    }

    public final void initTopBar() {
        mTopBar.setTitle(getString(2131820821));
        // The right top-bar button opens the note editor, with no course or chapter extras.
        mTopBar.addLeftImageButton(R.mipmap.add2, R.id.top_bar_right_top_bar_right_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startActivity(ActivitySubEditNote.class);
            }
        });
    }

    public final void initRecyclerView() {
        // The adapter starts empty and is filled only by loadNotes.
        noteAdapter = new NoteAdapter(R.layout.item_my_note, new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new LineItemDecoration(ActivityMyNote.this, 1));
        recyclerView.setAdapter(noteAdapter);
    }
}
