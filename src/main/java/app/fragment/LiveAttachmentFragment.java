/*
 * Lists the attachments of a live course's videos, downloads an attachment to local storage on
 * demand, and previews it on the same screen. The host passes course data through setLiveInfo,
 * which keeps it for access checks and fills the adapter. A row's button label and click action
 * both depend on whether it has a URL and whether the file already sits at its save path. The row
 * is rebound after a download finishes or a file is deleted. The preview swaps the list for an
 * inline PDF viewer or an open/share prompt, and tapping the preview area brings the list back.
 */
package app.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.th.kjjl.utils.DownLoadUtils;
import com.th.kjjl.utils.download.utils.FileUtils;
import com.th.kjjl.utils.LogUtil;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;

import app.account.ToastUtil2;
import app.contract.SendLevelView;
import app.binding.AttachmentFragmentBinding;
import decoration.DividerDecoration;
import downloadui.BasePresenter2;
import downloadui.DialogBuilder;
import downloadui.FileUriHelper;
import downloadui.LoginUtils;

import java.io.File;

public class LiveAttachmentFragment extends BaseFragment2<AttachmentFragmentBinding, BasePresenter2>
{

	/**
	 * Built on the first download and reused for later ones. Its cancel button cancels through the
	 * shared downloader instance.
	 */
	public ProgressDialog progressDialog;

	/**
	 * Set by setLiveInfo and read by the purchase and price check in onAttachmentChildClick, so
	 * setLiveInfo must run before any row button is tapped.
	 */
	public LiveInfo liveInfo;

	public BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> attachmentAdapter;

	public static LiveAttachmentFragment newInstance(Bundle args)
	{
		LiveAttachmentFragment secondaryFragment = new LiveAttachmentFragment();
		secondaryFragment.setArguments(args);
		return secondaryFragment;
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.fragment_attachment;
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
		attachmentAdapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(R.layout.item_fragment_attachment)
		{
			@Override
			public void convert(BaseViewHolder holder, LiveVideoInfo item)
			{
				holder.setText(R.id.tvName, item.getName());

				// The label is worked out from disk each time the row binds. A URL whose file
				// exists gets the view label, a URL without a file gets the download label, and an
				// empty URL gets the none label.
				if (!TextUtils.isEmpty(item.getAttachmentUrl()))
				{
					File file = new File(FileUtils.getSavePath(activity, item.getAttachmentUrl()));

					if (file.exists())
					{
						holder.setText(R.id.btnSee, "查看");
					}
					else
					{
						holder.setText(R.id.btnSee, "下载");
					}
				}
				else
				{
					holder.setText(R.id.btnSee, "暂无");
				}

				holder.addOnClickListener(R.id.btnSee);
			}
		};

		attachmentAdapter.setOnItemChildClickListener((adapter, view, position) -> onAttachmentChildClick(adapter, view, position));

		attachmentAdapter.setOnItemLongClickListener((adapter, view, position) -> onAttachmentLongClick(adapter, view, position));

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

		binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).build());
		attachmentAdapter.bindToRecyclerView(binding.recyclerView);
		attachmentAdapter.setEmptyView(R.layout.empty_nodata);

		binding.recyclerView.setAdapter(attachmentAdapter);
	}

	@Override
	public SendLevelView createPresenter()
	{
		// No presenter is used; all work goes through the adapter, the downloader and the bound
		// views.
		return null;
	}

	public void setLiveInfo(LiveInfo liveInfo)
	{
		this.liveInfo = liveInfo;

		// initView must have run first, since attachmentAdapter is created there.
		attachmentAdapter.setNewData(liveInfo.getVideoList());
	}

	private void onAttachmentChildClick(BaseQuickAdapter adapter, View view, int position)
	{
		LiveVideoInfo item = attachmentAdapter.getItem(position);

		if (view.getId() == R.id.btnSee)
		{
			if (!TextUtils.isEmpty(item.getAttachmentUrl()))
			{
				if (LoginUtils.isLogin(activity))
				{
					// Access is granted if the course was bought, its price parses to zero, or the
					// video is free. For example, a price of "0.00" parses to 0f and passes
					// without a purchase, while "9.9" needs a purchase or a free item.
					if (liveInfo.isBuyed() || Float.parseFloat(liveInfo.getPrice()) == 0 || item.isFree())
					{
						File file = new File(FileUtils.getSavePath(activity, item.getAttachmentUrl()));

						if (file.exists())
						{
							showPreview(file);
						}
						else
						{
							downloadAttachment(file, item.getAttachmentUrl(), position);
						}
					}
					else
					{
						DialogBuilder.create(activity, 3)
								.setContentText("暂无权限观看,\n请购买课程后查看.")
								.show();
					}
				}
				else
				{
					((ActivityLivePlayer) getActivity()).pausePlayer();
					// Before this prompt the host activity is cast to ActivityLivePlayer and its
					// player paused, so a logged-out tap only works while that activity hosts the
					// fragment.
					DialogBuilder.create(activity, 3)
							.setContentText("请登录后观看.")
							.show();
				}
			}
			else
			{
				ToastUtil2.showToast(activity, "暂无讲义");
			}
		}
	}

	public void downloadAttachment(File file, String url, int position)
	{
		LogUtil.e("url>>" + url);

		// On later downloads the dialog's progress is reset to 0 and it is shown again. Since it
		// cannot be cancelled by back or outside touch, the cancel button is the only way to close
		// it before the download ends.
		if (progressDialog == null)
		{
			progressDialog = new ProgressDialog(activity);

			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, "取消", (dialog, which) -> onCancelDownloadClick(dialog, which));
		}

		progressDialog.setProgress(0);
		progressDialog.show();

		DownLoadUtils.getInstance().download(url, file, new DownLoadUtils.DownLoadListener()
		{
			@Override
			public void OnSuccess()
			{
				// The row is rebound so its label changes from download to view, and then the new
				// file is opened at once.
				progressDialog.dismiss();

				attachmentAdapter.notifyItemChanged(position);
				showPreview(file);
			}

			@Override
			public void OnFailure(String message)
			{
				progressDialog.dismiss();

				ToastUtil2.showToast(activity, "下载失败："+ message);
			}

			@Override
			public void progress(DownLoadUtils.ProgressInfo progressInfo)
			{
				// ProgressDialog's default maximum is 100, so a reported progress of 50 fills half
				// the bar.
				progressDialog.setProgress(progressInfo.getProgress());
			}
		});
	}

	public static void onCancelDownloadClick(DialogInterface dialog, int which)
	{
		// Acts on the shared downloader instance. The dialog and button arguments are not used.
		DownLoadUtils.getInstance().cancel();
	}

	private boolean onAttachmentLongClick(BaseQuickAdapter adapter, View view, int position)
	{
		LiveVideoInfo item = attachmentAdapter.getItem(position);
		File file = new File(FileUtils.getSavePath(activity, item.getAttachmentUrl()));

		if (file.exists())
		{
			new AlertDialog.Builder(activity)
					.setItems(new String[]{"删除讲义"}, (dialog, which) -> deleteAttachment(file, position, dialog, which))
					.create()
					.show();
		}

		// Returning true consumes the long press so no click follows it. Rows with no local file
		// show no menu.
		return true;
	}

	private void deleteAttachment(File file, int position, DialogInterface dialog, int which)
	{
		file.delete();

		// Rebinding re-checks the disk, so the row's label goes back to download.
		attachmentAdapter.notifyItemChanged(position);
	}

	public void showPreview(File file)
	{
		LogUtil.e("file>>"+ file.getAbsolutePath());
		binding.previewContainer.setVisibility(View.VISIBLE);
		binding.recyclerView.setVisibility(View.GONE);
		// Tapping anywhere on the preview area hides the preview and shows the list again.
		binding.previewContainer.setOnClickListener(v -> showAttachmentList(v));

		// The check ignores case, so "notes.PDF" also opens in the inline viewer with 5 spacing
		// between pages. Any other extension shows the open-file view instead.
		if (file.getAbsolutePath().toLowerCase().endsWith(".pdf"))
		{
			binding.pdfView.setVisibility(View.VISIBLE);
			binding.openFileView.setVisibility(View.GONE);
			binding.pdfView.fromFile(new File(file.getAbsolutePath())).spacing(5).load();
		}
		else
		{
			binding.pdfView.setVisibility(View.GONE);
			binding.openFileView.setVisibility(View.VISIBLE);
			binding.openFileView.setOnClickListener(v -> onFileShareClick(file, v));
		}
	}

	private void showAttachmentList(View v)
	{
		binding.recyclerView.setVisibility(View.VISIBLE);
		binding.pdfView.setVisibility(View.GONE);
		binding.openFileView.setVisibility(View.GONE);
		binding.previewContainer.setVisibility(View.GONE);
	}

	private void onFileShareClick(File file, View v)
	{
		showOpenOrShareDialog(file.getAbsolutePath());
	}

	public void showOpenOrShareDialog(final String path)
	{
		new AlertDialog.Builder(activity)
				.setItems(new String[]{"系统应用打开", "发送到其它应用"}, (dialog, which) -> onOpenChoiceClick(path, dialog, which))
				.create()
				.show();
	}

	private void onOpenChoiceClick(String path, DialogInterface dialog, int which)
	{
		// which is the index of the tapped item. 0 opens the file in an app that handles its MIME
		// type, and any other index sends it as a stream through a chooser.
		if (which == 0)
		{
			Intent openScanFile = new Intent(Intent.ACTION_VIEW);

			openScanFile.addCategory(Intent.CATEGORY_DEFAULT);
			openScanFile.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			openScanFile.setDataAndType(FileUriHelper.getUriForFile(activity, openScanFile, new File(path)), FileUriHelper.getMimeType(path));
			startActivity(openScanFile);
		}
		else
		{
			Intent openScanFile = new Intent();

			openScanFile.setAction(Intent.ACTION_SEND);
			openScanFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			openScanFile.putExtra(Intent.EXTRA_STREAM, FileUriHelper.getUriForFile(activity, openScanFile, new File(path)));

			//设置分享类型
			openScanFile.setType("*/*");
			startActivity(Intent.createChooser(openScanFile, "发送到"));
		}
	}
}
