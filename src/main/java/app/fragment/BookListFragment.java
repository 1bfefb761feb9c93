/*
 * Shows a paged list of books for the class ID passed in the "key_data" argument, with
 * pull-to-refresh and load-more. The page field is the shared paging state: refresh resets it to
 * 1, load-more increments it, and requestBooks sends it with the class ID through a
 * PagedDataPresenter backed by BookListApi. Results come back to showItems, which replaces or
 * appends rows. Failures come back to onError, which undoes a load-more step. Tapping a row or its
 * buy button opens the book detail screen with the book's ID.
 */
package app.fragment;

import android.widget.ImageView;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.renvenia.zhongxinvideo.activity.ActivityBookDetail;
import com.zx.zxjy.bean.Book;
import com.zx.zxjy.bean.SendBase;

import app.contract.PageItemView;
import app.contract.SendStoreView;

import app.api.BookListApi;

import app.presenter.PagedDataPresenter;

import decoration.DividerDecoration;

import java.util.ArrayList;

public class BookListFragment extends BaseFragment2<SimpleRefreshListBinding,SendStoreView>
		implements PageItemView<ArrayList<Book>> {
	/**
	 * Row adapter, created in initView; the load-more and child-click callbacks all work against
	 * it.
	 */
	public BaseQuickAdapter<Book, BaseViewHolder> adapter;

	@Override
	public int getLayoutId() {
		return R.layout.simple_refresh_list;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public SendStoreView createPresenter() {
		return new PagedDataPresenter(this, new BookListApi());
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Posting runs the first load after the current call returns, so page and the adapter
		// created in initView are in place either way.
		binding.refreshLayout.post(() -> {
			refreshBooks();
		});
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		// page has to exist before any request, because every request sends it as the paging
		// state.
		page=new Page();
		adapter = new BaseQuickAdapter<Book, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_shop_shop_book) {
			@Override
			public void convert(final BaseViewHolder helper, Book item) {
				Glide.with(activity).load(item.getCoverImg())
						.into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
				// Routes buy-button taps to the item-child-click listener, which opens the same
				// detail screen as tapping the row.
				helper.addOnClickListener(com.renvenia.zhongxinvideo.R.id.btnBuy);
			}
		};
		binding.refreshLayout.setOnRefreshListener(() -> {
			// Resetting to page 1 makes showItems replace the list instead of appending to it.
			page.setPageNo(1);
			requestBooks();
		});

		adapter.setOnItemClickListener((adapter, view, position) -> {
			Book book = this.adapter.getItem(position);
			Bundle extra = new Bundle();
			extra.putString("key_data", book.getId());
			openActivity(ActivityBookDetail.class, extra);
		});

		adapter.setOnItemChildClickListener((adapter, view, position) -> {
			openBookDetail(adapter, view, position);
		});
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).color(com.renvenia.zhongxinvideo.R.color
				.transparent).size(R.dimen.dp8).build());
		adapter.setOnLoadMoreListener(() -> {
			loadMoreBooks();
		}, binding.recyclerView);
		binding.recyclerView.setAdapter(adapter);

	}

	private void openBookDetail(BaseQuickAdapter adapter, View view, int position) {
		Book book = this.adapter.getItem(position);
		Bundle extra = new Bundle();
		extra.putString("key_data", book.getId());
		openActivity(ActivityBookDetail.class, extra);
	}

	private void loadMoreBooks() {
		// The page number moves forward before the request is sent; if the request fails, onError
		// moves it back.
		page.setPageNo(page.getPageNo() + 1);
		requestBooks();
	}

	private void refreshBooks() {
		binding.refreshLayout.setRefreshing(true);
		requestBooks();
	}

	@Override
	public void onError(Throwable e) {
		super.onError(e);
		binding.refreshLayout.setRefreshing(false);
		// Only load-more failures roll the page back. For example, if page 3 fails, the page
		// returns to 2 so the next load-more asks for 3 again. A failed refresh at page 1 only
		// stops the spinner.
		if (page.getPageNo() > 1) {
			page.setPageNo(page.getPageNo() - 1);
			adapter.loadMoreFail();
		}
	}

	public final void requestBooks() {
		JSONObject obj = new JSONObject();
		// getArguments() must be non-null here; the class ID comes from "key_data".
		obj.put("classID", getArguments().getString("key_data"));
		presenter.onSendStored(new SendBase(obj, page));
	}

	@Override
	public void showItems(ArrayList<Book> result, Page p) {
		// Replace on page 1, append otherwise. This depends on page still holding the page
		// that was requested.
		if (page.getPageNo() == 1) {
			adapter.setNewData(result);
			binding.refreshLayout.setRefreshing(false);
		} else {
			adapter.addData(result);
			adapter.loadMoreComplete();
		}
		// Load-more is switched off once the current page equals the page count in the response;
		// for example, page 2 of 2.
		if (page.getPageNo() == p.getPageCount()) {
			adapter.loadMoreEnd();
		}
	}

}
