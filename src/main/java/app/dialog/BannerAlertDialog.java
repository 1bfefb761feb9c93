/*
 * Shows the first banner from a list as a centered popup image sized to three quarters of the
 * screen width. onCreate inflates the layout, loads the picture with Glide and wires two clicks:
 * the image goes to a BannerClickListener, while the close icon records the picture in shared
 * settings and dismisses. The list must hold at least one banner before the dialog is shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.renvenia.zhongxinvideo.R;
import com.pelveno.app.common.bean.BannerAD;

import banner.BannerClickListener;
import downloadui.SpUtils;

import java.util.ArrayList;

import app.binding.BaseTwoImageBinding;

public class BannerAlertDialog extends Dialog {
	public BaseTwoImageBinding binding;
	public ArrayList<BannerAD> banners;
	public BannerAlertDialog(Context context, int themeResId, ArrayList<BannerAD> banners) {
		super(context, themeResId);
		this.banners = banners;
	}

	/**
	 * Stores the first banner's picture address under the key "alert_banner", then closes the
	 * dialog.
	 */
	private void onBannerClick(View v) {
		SpUtils.put(getContext(),"alert_banner",banners.get(0).getPic());
		dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_banner_alert, null, false);
		setContentView(binding.getRoot());
		binding.getRoot().getLayoutParams();
		binding.getRoot().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.gravity = Gravity.CENTER;

		getWindow().setAttributes(lp);

		Display display = getWindow().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);

		binding.alertImage.setOnClickListener(new BannerClickListener(getContext(),banners.get(0)));
		// Width is 75% of the display width, e.g. a 1080-pixel-wide screen gives an 810-pixel-wide
		// image; height follows the loaded picture.
		binding.alertImage.setLayoutParams(new LinearLayout.LayoutParams((int)(size.x*0.75),
				LinearLayout.LayoutParams.WRAP_CONTENT));

		Glide.with(getContext())
				.load(banners.get(0).getPic())
				.into(binding.alertImage);
		binding.closeImage.setOnClickListener(this::onBannerClick);
	}
}
