/*
 * Shows camps under a banner header, with pull-to-refresh, load-more and an optional camp filter.
 * initData sends two requests through HomePresenter2: banner ads through onSendCompleted and the
 * camp page through onSendDeleted. Their results come back to showBannerAds and showCampPage. The
 * shared page field decides which camp page is fetched and whether showCampPage replaces or
 * appends. Tapping a row or its join button opens CampInfoFragment, except for status-5 camps
 * whose study period is not over, which show a loading dialog instead. The options menu opens the
 * camp category screen.
 */
package app.fragment;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.pelveno.app.common.bean.BannerAD;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;

import app.contract.CampListView;
import app.contract.SendResultView;

import app.presenter.HomePresenter2;

import app.dialog.LoadingDialog2;

import app.binding.HeaderBannerBinding;

import downloadui.BannerViewHolder;

import app.listener.BannerClickListener2;

import decoration.DividerDecoration;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

/***
 * 特训营
 */
public class CampListFragment extends BaseFragment2<SimpleRefreshListBinding, SendResultView>
		implements CampListView {
	public BaseQuickAdapter<Camp, BaseViewHolder> adapter;
	/**
	 * Banner adapter; it starts empty and is filled by showBannerAds.
	 */
	public BannerAdapter<BannerAD, BannerViewHolder> imageAdapter;
	/**
	 * Created on the first status-5 tap that needs it, then reused.
	 */
	public LoadingDialog2 dialog;
	/**
	 * Optional camp filter from "key_data"; null when there are no arguments or the key is absent.
	 */
	public String campId;

	@Override
	public int getLayoutId() {
		return R.layout.simple_refresh_list;
	}

	@Override
	public String getTitle() {
		return "特训营";
	}

	@Override
	public SendResultView createPresenter() {
		return new HomePresenter2(this);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		JSONObject params = new JSONObject();
		params.put("clientType", 1);
		params.put("plateType", 10003);
		JSONObject obj = new JSONObject();
		obj.put("KeyWord", getArguments().getString("key_title"));
		obj.put("VGSpaceCode", "app_train");
		obj.put("ByRegion", "1");
		obj.put("ByTime", "1");
		// Banner-ad request: the keyword comes from "key_title" and the page is fixed at the first
		// page of ten entries.
		presenter.onSendCompleted(new SendBase(obj, new Page(1, 10)));
		campId = getArguments() != null ? getArguments().getString("key_data", null) : null;
		// Runs after campId is set, so the first camp request already carries the filter.
		requestCamps();
	}

	/***
	 * 请求特训营列表
	 */
	public void requestCamps() {
		SendBase sendBase = new SendBase();
		// The camp list request carries page, so the page set by refresh or load-more decides
		// what is fetched.
		sendBase.setPage(page);
		JSONObject params = new JSONObject();
		params.put("staffId", 0);
		params.put("isPublic", true);
		params.put("isSell", true);
		// The filter is added only for a non-empty campId; otherwise all camps matching the other
		// flags are requested.
		if (!TextUtils.isEmpty(campId)) {
			params.put("campId", campId);
		}
		sendBase.setParam(params);
		// The camp list goes through onSendDeleted, a different presenter call from the one the
		// banner request uses.
		presenter.onSendDeleted(sendBase);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		binding.getRoot().setBackgroundResource(R.color.base_bg);
		// page is recreated whenever the view is built, so paging always restarts at page 1.
		page = new Page();
		HeaderBannerBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
				com.renvenia.zhongxinvideo.R.layout.header_banner, null, false);
		android.graphics.Point point = new android.graphics.Point();
		ViewGroup.LayoutParams params = headerBinding.banner.getLayoutParams();
		getActivity().getWindowManager().getDefaultDisplay().getSize(point);
		// Banner height is (screen width − 32dp) × 0.337. For example, with a width of 1080px and
		// a density of 3, 32dp is 96px, so the height is (1080 − 96) × 0.337 = 331.6, which
		// becomes 331px.
		params.height =
				(int) ((point.x - com.youth.banner.util.BannerUtils.dp2px(32)) * 0.337);//按照比例
		headerBinding.banner.setLayoutParams(params);

		imageAdapter = new BannerAdapter<BannerAD, BannerViewHolder>(new ArrayList<BannerAD>()) {
			@Override
			public void onBindView(BannerViewHolder holder, BannerAD data, int position,
								   int size) {
				// Glide uses the application context, so image loads are not tied to the
				// fragment's lifecycle.
				Glide.with(activity.getApplicationContext())
						.load(data.getPic())
						.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
						.into(holder.imageView);
			}

			@Override
			public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
				ImageView imageView = new ImageView(parent.getContext());
				imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams
						.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// Each banner page is a single full-size, centre-cropped image.
				return new BannerViewHolder(imageView);
			}
		};
		headerBinding.banner.setAdapter(imageAdapter);
		headerBinding.banner.addPageTransformer(new AlphaPageTransformer());
		headerBinding.banner.setBannerRound(BannerUtils.dp2px(5));
		headerBinding.banner.setIndicator(new CircleIndicator(getActivity()));
		headerBinding.banner.setOnBannerListener(new BannerClickListener2(activity));
		// The banner starts before any data is set; showBannerAds fills it in later.
		headerBinding.banner.start();
		(adapter = new BaseQuickAdapter<Camp, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_camp_list) {
			@Override
			public void convert(BaseViewHolder helper, Camp item) {
				Glide.with(helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon))
						.load(item.getCover())
						.into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
				helper.setText(com.renvenia.zhongxinvideo.R.id.tvName, item.getName())
						.setText(com.renvenia.zhongxinvideo.R.id.tvCount, String.format("%d人已报名", item.getJoinCount()))
						.setText(com.renvenia.zhongxinvideo.R.id.tvDate, item.getStudyStartTime())
						.setText(com.renvenia.zhongxinvideo.R.id.btnJoin, item.getStatusName());
				// Status 1 falls through to the 2–4 case, so statuses 1 to 4 get the red
				// background and status 5 gets dark gray. Any other status gets no background set
				// here.
				switch (item.getStatus()) {
					case 1:

					case 2:
					case 3:
					case 4:
						helper.setBackgroundRes(com.renvenia.zhongxinvideo.R.id.btnJoin, com.renvenia.zhongxinvideo.R.drawable.gradient_red);
						break;
					case 5:
						helper.setText(com.renvenia.zhongxinvideo.R.id.btnJoin, item.getStatusName());
						helper.setBackgroundRes(com.renvenia.zhongxinvideo.R.id.btnJoin, R.drawable.bg_radius_drak_gray);
						break;
				}
				helper.addOnClickListener(com.renvenia.zhongxinvideo.R.id.btnJoin);
			}
		}).setOnItemClickListener((adapter, view, position) -> {
			onCampClick(adapter, view, position);
		});
		adapter.setOnItemChildClickListener((adapter, view, position) -> {
			Camp item = this.adapter.getItem(position);
			// Join-button taps follow status: 1–4 open the camp info, and 5 opens it only after
			// the study period is over, otherwise showing the dialog. Other statuses do nothing,
			// whereas a row tap (onCampClick) opens the info for them.
			switch (item.getStatus()) {
				case 1:

				case 2:
				case 3:
				case 4:
					CampInfoFragment fg = new CampInfoFragment();
					Bundle arg = new Bundle();
					arg.putString("key_title", item.getName());
					arg.putString("key_data", "" + item.getId());
					fg.setArguments(arg);
					((ActivityApp) getActivity()).showFragment(this, fg);
					break;
				case 5:
					if (item.isOverPeriodStudy()) {
						CampInfoFragment fg2 = new CampInfoFragment();
						Bundle arg2 = new Bundle();
						arg2.putString("key_title", item.getName());
						arg2.putString("key_data", "" + item.getId());
						fg2.setArguments(arg2);
						((ActivityApp) getActivity()).showFragment(this, fg2);
					} else {

						if (dialog == null)
							dialog = new LoadingDialog2(getActivity());
						dialog.show();
					}
					break;
			}
		});
		// As a header, the banner scrolls with the list; setHeaderAndEmpty keeps it shown when the
		// empty view is displayed.
		adapter.addHeaderView(headerBinding.getRoot());
		binding.refreshLayout.setOnRefreshListener(() -> {
			refreshCamps();
		});
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity())
				.size(R.dimen.dp10).color(com.renvenia.zhongxinvideo.R.color.transparent).build());
		adapter.setOnLoadMoreListener(() -> {
			loadMoreCamps();
		}, binding.recyclerView);
		adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
		adapter.setHeaderAndEmpty(true);
		binding.recyclerView.setAdapter(adapter);
	}

	private void loadMoreCamps() {
		// Moves to the next page before requesting it; showCampPage then appends, because the page
		// number is no longer 1.
		page.setPageNo(page.getPageNo() + 1);
		requestCamps();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(com.renvenia.zhongxinvideo.R.menu.camp_category, menu);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// This cast requires the host activity to be an ActivityCamp.
		if (item.getItemId() == com.renvenia.zhongxinvideo.R.id.menuCampCategory) {
			((ActivityCamp) getActivity()).showFragment(this, new CampCategoryFragment());
		}
		return super.onOptionsItemSelected(item);
	}

	/***
	 * 点击Camp
	 */
	private void onCampClick(BaseQuickAdapter adapter, View view, int position) {
		Camp item = this.adapter.getItem(position);

		// Only a status-5 camp whose study period is not over is blocked by the dialog; every
		// other camp opens its info fragment.
		if (item.getStatus() == 5) {
			if (item.getStatus() == 5 && !item.isOverPeriodStudy()) {
				if (dialog == null)
					dialog = new LoadingDialog2(getActivity());
				dialog.show();
				return;
			}
		}

		CampInfoFragment fg = new CampInfoFragment();
		Bundle arg = new Bundle();
		arg.putString("key_title", item.getName());
		arg.putString("key_data", "" + item.getId());
		fg.setArguments(arg);
		((ActivityApp) getActivity()).showFragment(this, fg);
	}

	private void refreshCamps() {
		page.setPageNo(1);
		requestCamps();
	}

	@Override
	public void showCampPage(ArrayList<Camp> camps, Page page) {
		// Replace-or-append is decided by this.page, the page that was requested. The page
		// parameter is read only for its page count.
		if (this.page.getPageNo() == 1) {
			adapter.setNewData(camps);
			binding.refreshLayout.setRefreshing(false);
		} else {
			adapter.addData(camps);
			adapter.loadMoreComplete();
		}
		// Load-more ends once the requested page equals the reported page count, for example page
		// 3 of 3.
		if (this.page.getPageNo() == page.getPageCount()) {
			adapter.loadMoreEnd();
		}
	}

	@Override
	public void showBannerAds(ArrayList<BannerAD> ads) {
		// A null or empty ad list falls back to one bundled image, addressed as an
		// android.resource URI built from the resource's package, type and entry names.
		if (ads != null && ads.size() > 0)
			imageAdapter.setDatas(ads);
		else {
			// 如果接口没有数据，使用默认
			ArrayList<BannerAD> defultData
					= new ArrayList<>();
			Uri imageUri = Uri.parse("android.resource://" + getResources().getResourcePackageName
					(com.renvenia.zhongxinvideo.R.mipmap.camp_banner)
					+ "/"
					+ getResources().getResourceTypeName(com.renvenia.zhongxinvideo.R.mipmap.camp_banner) + "/" + getResources
					().getResourceEntryName(com.renvenia.zhongxinvideo.R.mipmap.camp_banner));
			BannerAD ad = new BannerAD();
			ad.setPic(imageUri.toString());
			defultData.add(ad);
			imageAdapter.setDatas(defultData);
		}
		// Called after either branch so the banner redraws with the new data.
		imageAdapter.notifyDataSetChanged();
	}
}
