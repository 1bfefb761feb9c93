/*
 * Shows the sessions of a live course and sends taps to the live player, the login screen or
 * appointment requests. setLiveInfo supplies the course and its session list. The row binder then
 * works out each row's buttons from the selected position, the session's living flag, its begin
 * time against the current clock, and whether it has a video URL. Row taps and the replay and
 * in-room buttons share one path: check login, check purchase, price or free access, open the
 * player, then move the selection. Appointment taps go to LiveAppointmentPresenter with the row
 * position, and its callbacks flip that row's subscribe flag and rebind it.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendBaseIndexCallback;
import app.contract.LiveAppointmentView2;
import app.presenter.LiveAppointmentPresenter;
import downloadui.LoginUtils;
import decoration.DividerDecoration;
import binding.SimpleListBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LiveCatalogFragment extends BaseFragment2<SimpleListBinding, SendBaseIndexCallback> implements LiveAppointmentView2
{
	public LiveInfo liveInfo;

	public BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> catalogAdapter;

	/**
	 * 当前选中的视频
	 */
	public int selectedPosition = -1;

	/**
	 * 正在直播中的视频
	 */
	public int playingPosition = -1;

	public static LiveCatalogFragment newInstance(Bundle args)
	{
		LiveCatalogFragment liveCatalogFragment = new LiveCatalogFragment();

		liveCatalogFragment.setArguments(args);
		return liveCatalogFragment;
	}

	@Override
	public int getLayoutId()
	{
		return com.th.kjjl.R.layout.simple_list;
	}

	@Override
	public String getTitle()
	{
		return null;
	}

	@Override
	public void initData(Bundle savedInstanceState)
	{
	}

	@Override
	public void initView(Bundle savedInstanceState)
	{
		catalogAdapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(R.layout.item_fragment_live_catalog)
		{
			@Override
			public void convert(BaseViewHolder holder, LiveVideoInfo item)
			{
				// The clock is read on every bind, so a row's upcoming or finished state only
				// changes when the row is rebound. Begin time and now are compared as strings,
				// which orders them by time only while both use this fixed-width pattern; for
				// example, "... 10:00:00" sorts after "... 09:30:00".
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String time = format.format(new Date());

				// The selected row's name gets the highlight color and other rows get gray. The
				// finished, progress and playing views are hidden first because a recycled holder
				// keeps whatever the previous row set. setGone(id, true) shows a view and false
				// removes it from layout.
				holder.setTextColor(R.id.tvName, selectedPosition == holder.getAdapterPosition() ?
						getResources().getColor(com.th.kjjl.R.color.darkorange) :
						getResources().getColor(com.th.kjjl.R.color.text_dimgray)).setText(R.id.tvName, item.getName())
						.setText(R.id.tvLiveDate, item.getLiveTimeStr())
						.setText(R.id.btnAppointment, item.isSubscribe() ? "已预约" : "预约")
						.setText(R.id.tvTeacher, item.getTeacherName())
						.setGone(R.id.tvFinished, false)
						.setGone(R.id.tvProgress, false)
						.setGone(R.id.bvPlaying, false)
						.addOnClickListener(R.id.btnAppointment)
						.addOnClickListener(R.id.btnReplay)
						.addOnClickListener(R.id.btnInLiveRomm);

				// For the selected row, the appointment button shows only for a future session
				// that is not living, and the live indicator only when it is living with a URL.
				// The playing badge shows when it has a URL or is living, while the replay, state
				// and in-room views stay hidden.
				if (selectedPosition == holder.getAdapterPosition())
				{
					// 当前选中
					holder.setGone(R.id.btnReplay, false).setGone(R.id.btnAppointment, item.getBeginTime().compareTo(time) > 0 && !item.isLiving())
							.setGone(R.id.tvState, false).setGone(R.id.evInLive, item.isLiving() && !TextUtils.isEmpty(item.getVideoUrl()))
							.setGone(R.id.btnInLiveRomm, false).setGone(R.id.bvPlaying, !TextUtils.isEmpty(item.getVideoUrl()) || item.isLiving());
				}
				else
				{
					// 不是当前选中的
					if (item.isLiving())
					{
						// 正在直播中
						playingPosition = holder.getAdapterPosition();

						// setVisible(false) makes the state and live indicator invisible but keeps
						// their space, unlike setGone. Only the in-room button is shown for a
						// living session.
						holder.setGone(R.id.btnReplay, false)
								.setGone(R.id.btnAppointment, false)
								.setVisible(R.id.tvState, false)
								.setVisible(R.id.evInLive, false)
								.setGone(R.id.btnInLiveRomm, true);
					}
					else
					{
						// A begin time later than the current clock means the session has not
						// started, so only the appointment button shows.
						if (item.getBeginTime().compareTo(time) > 0)
						{
							// 未开始直播
							holder.setGone(R.id.btnReplay, false)
									.setGone(R.id.btnAppointment, true)
									.setGone(R.id.tvState, false)
									.setGone(R.id.evInLive, false)
									.setGone(R.id.btnInLiveRomm, false);
						}
						else
						{
							//回放
							if (!TextUtils.isEmpty(item.getVideoUrl()))
							{
								// A past session with a video shows the replay button and the
								// finished mark.
								holder.setGone(R.id.btnReplay, true)
										.setGone(R.id.btnAppointment, false)
										.setGone(R.id.tvState, false)
										.setGone(R.id.evInLive, false)
										.setGone(R.id.btnInLiveRomm, false)
										.setGone(R.id.tvFinished, true);
							}
							else
							{
								// A past session without a video shows the state text in place of
								// replay, plus the finished mark.
								holder.setGone(R.id.btnReplay, false)
										.setGone(R.id.btnAppointment, false)
										.setGone(R.id.tvState, true)
										.setGone(R.id.evInLive, false)
										.setGone(R.id.btnInLiveRomm, false)
										.setGone(R.id.tvFinished, true);
							}
						}
					}
				}
			}
		};

		catalogAdapter.setOnItemChildClickListener((adapter, view, position) -> onCatalogChildClick(adapter, view, position));

		catalogAdapter.setOnItemClickListener((adapter, view, position) -> {

			LiveVideoInfo item = catalogAdapter.getItem(position);

			if (LoginUtils.isLogin(activity))
			{
				// This is the same access rule as the replay and in-room buttons: bought, a price
				// that parses to 0, or a free session.
				if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0 || item.isFree())
				{
					Bundle bundle = new Bundle();
					bundle.putString("key_data", item.getLiveId());
					bundle.putString("key_obj", item.getId());
					openActivityWithBundle(ActivityLivePlayer.class, bundle);
				}
				else
				{
					showTipDialog(3, "请购买后观看");
				}
			}
			else
			{
				openActivity(ActivityUserLogin.class);
			}

			// The selection moves whether or not the player opened. For example, with row 2
			// selected, tapping row 5 rebinds row 2 to drop its highlight and row 5 to gain it.
			int lastSelectedPosition = selectedPosition;

			selectedPosition = position;

			catalogAdapter.notifyItemChanged(lastSelectedPosition);
			catalogAdapter.notifyItemChanged(selectedPosition);
		});

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

		binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).build());
		catalogAdapter.bindToRecyclerView(binding.recyclerView);
		catalogAdapter.setEmptyView(R.layout.empty_nodata);


		binding.recyclerView.setAdapter(catalogAdapter);
	}

	private void onCatalogChildClick(BaseQuickAdapter adapter, View view, int position)
	{
		LiveVideoInfo item = catalogAdapter.getItem(position);

		if (view.getId() == R.id.btnAppointment)
		{
			if (LoginUtils.isLogin(activity))
			{
				// A subscribed session goes to onSendBaseIndexed and an unsubscribed one to
				// onSendBaseUpdated. Each call carries the row position so the presenter's
				// callback can find the row again.
				if (item.isSubscribe())
				{
					presenter.onSendBaseIndexed(position, new SendBase<>(item.getId()));
				}
				else
				{
					presenter.onSendBaseUpdated(position, new SendBase<>(item.getId()));
				}
			}
			else
			{
				openActivity(ActivityUserLogin.class);
			}
		}
		else if (view.getId() == R.id.btnReplay)
		{
			if (LoginUtils.isLogin(activity))
			{
				if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0 || item.isFree())
				{
					Bundle bundle = new Bundle();
					bundle.putString("key_data", item.getLiveId());
					bundle.putString("key_obj", item.getId());
					openActivityWithBundle(ActivityLivePlayer.class, bundle);
				}
				else
				{
					showTipDialog(3, "请购买后观看");
				}
			}
			else
			{
				openActivity(ActivityUserLogin.class);
			}

			// The selection and rebinding work as for a row tap, so the replay row becomes the
			// highlighted one.
			int lastSelectedPosition = selectedPosition;

			selectedPosition = position;

			catalogAdapter.notifyItemChanged(lastSelectedPosition);
			catalogAdapter.notifyItemChanged(selectedPosition);
		}
		else if (view.getId() == R.id.btnInLiveRomm)
		{
			if (LoginUtils.isLogin(activity))
			{
				if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0 || item.isFree())
				{
					Bundle bundle = new Bundle();
					bundle.putString("key_data", item.getLiveId());
					bundle.putString("key_obj", item.getId());
					openActivityWithBundle(ActivityLivePlayer.class, bundle);
				}
				else
				{
					showTipDialog(3, "请购买后观看");
				}
			}
			else
			{
				openActivity(ActivityUserLogin.class);
			}

			int lastSelectedPosition = selectedPosition;

			selectedPosition = position;

			catalogAdapter.notifyItemChanged(lastSelectedPosition);
			catalogAdapter.notifyItemChanged(selectedPosition);
		}
	}

	@Override
	public SendBaseIndexCallback createPresenter()
	{
		// The presenter reports back through updateAppointmentItem and showAppointmentError, using
		// the position it was given.
		return new LiveAppointmentPresenter(this);
	}

	/**
	 * 新增用户预约
	 */
	@Override
	public void updateAppointmentItem(int position, LiveAppointment information)
	{
		LiveVideoInfo item = catalogAdapter.getItem(position);
		// Setting the flag and rebinding switches the button label to the subscribed text.
		item.setSubscribe(true);
		catalogAdapter.notifyItemChanged(position);

		showTipDialog(2, "预约成功.");
	}

	/**
	 * 取消用户预约
	 */
	@Override
	public void showAppointmentError(int position, String Message)
	{
		LiveVideoInfo item = catalogAdapter.getItem(position);

		// Always sets the session to unsubscribed and rebinds it, whatever the message says.
		item.setSubscribe(false);
		catalogAdapter.notifyItemChanged(position);
		showTipDialog(2, "预约已取消");
	}

	public void setLiveInfo(LiveInfo liveInfo)
	{
		this.liveInfo = liveInfo;

		// initView must have created catalogAdapter. liveInfo must be set before any session tap,
		// because the access checks read it.
		catalogAdapter.setNewData(liveInfo.getVideoList());
	}
}
