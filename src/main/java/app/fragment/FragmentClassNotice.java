/*
 * Shows a class's notices as a paged, pull-to-refresh list and opens a notice's full HTML text in
 * a dialog. setupViews builds the adapter and the dialog, and loadData then posts a first refresh.
 * Every request goes through loadNotices, which sends the host activity's class id together with
 * the shared currentPage to the presenter. Replies arrive in showItems, which replaces the list on
 * page 1 and appends on later pages. Refresh resets currentPage to 1 and load-more increments it
 * before asking, so the field holds the page in flight; onError steps it back after a failed later
 * page.
 */
package app.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityClasses;
import com.zx.zxjy.bean.ClassesNotice;
import com.zx.zxjy.bean.SendBase;

import app.api.ClassesNoticeRequest;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.dialog.TextLinkMovementMethod;
import app.presenter.PagedDataPresenter;

import binding.SimpleRefreshListBinding;

import java.util.ArrayList;

public class FragmentClassNotice extends BaseFragment2<SimpleRefreshListBinding, SendStoreView>
        implements PageItemView<ArrayList<ClassesNotice>> {
    /** The page the list asks for next. */
    public Page currentPage = new Page();
    /**
     * Built once in setupViews and reused for every tapped notice; it is shown again rather than
     * recreated.
     */
    public AlertDialog noticeDialog;
    /**
     * The TextView inside the dialog layout; its text is replaced before each show.
     */
    public TextView contentView;
    public BaseQuickAdapter<ClassesNotice, BaseViewHolder> noticeAdapter;

    @Override
    public SendStoreView createPresenter() {
        // Pairs this view with the class-notice request; results come back through showItems and
        // errors through onError.
        return new PagedDataPresenter<>(this, new ClassesNoticeRequest());
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public String getPageTitle() {
        return "班级公告";
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Posting waits until the refresh layout is attached, so the spinner set in refreshNotices
        // can actually appear before the first request.
        binding.refreshLayout.post(FragmentClassNotice.this::refreshNotices);
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // A fresh Page each time the views are rebuilt, so a recreated view starts again from the
        // first page.
        currentPage = new Page();
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Going back to page 1 makes showItems replace the list instead of appending to it.
            currentPage.setPageNo(1);
            loadNotices();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        noticeAdapter = new BaseQuickAdapter<ClassesNotice, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_classes_notice) {
            @Override
            public void convert(BaseViewHolder helper, ClassesNotice item) {
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getTitle());
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvDate, item.getPublishTime());
                // The notice body is stored as HTML, so it is rendered through Html.fromHtml both
                // in the row and in the dialog.
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvContent, Html.fromHtml(item.getNoticeContent()));
            }
        };
        noticeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            contentView.setText(Html.fromHtml(noticeAdapter.getItem(position).getNoticeContent()));
            noticeDialog.show();
        });
        noticeAdapter.setOnLoadMoreListener(this::loadMoreNotices, binding.recyclerView);
        binding.recyclerView.setAdapter(noticeAdapter);

        // This local shadows the field: the local is the whole dialog layout, while the field
        // keeps only its tvContent TextView.
        View contentView = getLayoutInflater().inflate(com.renvenia.zhongxinvideo.R.layout.dialog_show_text, null);
        this.contentView = contentView.findViewById(com.renvenia.zhongxinvideo.R.id.tvContent);
        this.contentView.setMovementMethod(new TextLinkMovementMethod());
        contentView.findViewById(com.renvenia.zhongxinvideo.R.id.btnClose).setOnClickListener(
                this::dismissDialog);
        // The dialog is built with the host context and the transparent-background style; the
        // close button inside the layout dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getHostContext(), R.style.transparentBgDialog);
        builder.setView(contentView);
        noticeDialog = builder.create();
    }

    @Override
    public void showItems(ArrayList<ClassesNotice> data, Page page) {
        // Page number decides the mode: for example, page 1 replaces all rows and stops the
        // spinner, while page 3 appends to rows already shown and ends the load-more footer.
        if (currentPage.getPageNo() == 1) {
            noticeAdapter.setNewData(data);
            binding.refreshLayout.setRefreshing(false);
        } else {
            noticeAdapter.addData(data);
            noticeAdapter.loadMoreComplete();
        }
        // Once the page just shown equals the reported page count, for example page 4 of 4,
        // load-more is switched off so no request asks past the last page.
        if (currentPage.getPageNo() == page.getPageCount()) {
            noticeAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed request stops the spinner. A failed later page is asked for again on the next
        // load-more.
        binding.refreshLayout.setRefreshing(false);
        if (currentPage.getPageNo() > 1) {
            currentPage.setPageNo(currentPage.getPageNo() - 1);
            noticeAdapter.loadMoreFail();
        }
    }

    private void refreshNotices() {
        binding.refreshLayout.setRefreshing(true);
        loadNotices();
    }

    public final void loadNotices() {
        JSONObject map = new JSONObject();
        // The host activity must be ActivityClasses; any other host makes this cast throw.
        map.put("classTermId", ((ActivityClasses) getActivity()).getClasses().getId());
        // currentPage is sent with the query, so its page number must be set before this call.
        presenter.onSendStored(new SendBase<JSONObject>(map, currentPage));
    }

    private void loadMoreNotices() {
        // Incremented before the request so showItems sees a number above 1 and appends; onError
        // undoes this if the request fails.
        currentPage.setPageNo(currentPage.getPageNo() + 1);
        loadNotices();
    }

    /**
     * Takes a View only to match the click-listener signature used for the close button.
     */
    private void dismissDialog(View view) {
        noticeDialog.dismiss();
    }
}
