/*
 * Shows a camp's end-of-course report. initData sends the id from the "key_data" argument through
 * a PagedDataPresenter built on CampEndReportRequest. The result comes back in showItems, which
 * fills the avatar, greeting, grade, join count, total score and study time. Study time is divided
 * by 60, rounded to two places, then truncated, so 150 shows as 2. The share button builds a
 * WeChat mini program card from the camp id held by the hosting ActivityCamp.
 */
package app.fragment;

import android.os.Bundle;

import base.BaseFragment2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.bean.CampEndReport;
import com.zx.zxjy.bean.SendBase;

import app.api.CampEndReportRequest;

import app.presenter.PagedDataPresenter;

import app.contract.PageItemView;
import app.contract.SendStoreView;

import app.binding.FragmentCampEndReportBinding;


import java.math.BigDecimal;
import java.math.RoundingMode;
import com.bumptech.glide.request.RequestOptions;

public class CampEndReportFragment extends BaseFragment2<FragmentCampEndReportBinding, SendStoreView> implements PageItemView<CampEndReport> {
  @Override
  public SendStoreView createPresenter() {
    return new PagedDataPresenter<>(this, new CampEndReportRequest());
  }

  @Override
  public void showItems(CampEndReport data, Page page) {
    // The avatar is circle-cropped, and head_img shows both while loading and when the load fails.
    Glide.with(this).load(data.getAvatar())
        .apply(RequestOptions.circleCropTransform().error(com.renvenia.zhongxinvideo.R.mipmap.head_img).placeholder(com.renvenia.zhongxinvideo.R.mipmap.head_img))
        .into(binding.ivAvatar);
    binding.tvNickName.setText("恭喜," + data.getNickName());
    // Grade bands: a score of 60 or more is 优, 40 up to below 60 is 良, anything lower is 差. For
    // example, 59.5 fails the first test and passes the second, so it shows 良.
    if (data.getTotalScore().compareTo(new BigDecimal(60)) >= 0) {
      binding.tvLevel.setText("优");
    } else if (data.getTotalScore().compareTo(new BigDecimal(40)) >= 0) {
      binding.tvLevel.setText("良");
    } else {
      binding.tvLevel.setText("差");
    }
    binding.tvJoinCount.setText(data.getJoinCount() + "");
    binding.tvTotalScore.setText(data.getTotalScore() + "");
    // Study time is shown in minutes
    binding.tvStudyTime.setText(data.getStudyTime().divide(new BigDecimal(60), 2, RoundingMode.HALF_UP).intValue() + "");
  }

  @Override
  public int getLayoutId() {
    return com.renvenia.zhongxinvideo.R.layout.fragment_camp_end_report;
  }

  @Override
  public String getTitle() {
    return "结课报告";
  }

  @Override
  public void initData(Bundle bundle) {
    // The "key_data" argument must be present; its string is wrapped in a SendBase as the request
    // body.
    presenter.onSendStored(new SendBase<>(getArguments().getString("key_data")));
  }

  @Override
  public void initView(Bundle bundle) {
    Glide.with(this).load(com.renvenia.zhongxinvideo.R.mipmap.ic_mini_app).apply(RequestOptions.circleCropTransform()).into(binding.ivMiniApp);
    // Share the camp as a WeChat mini program card
    binding.btnShare.setOnClickListener(v -> {
      Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
      Platform.ShareParams sp = new Platform.ShareParams();
      sp.setWxUserName("YOUR_MINI_PROGRAM_ORIGINAL_ID");
      // The cast requires this fragment to be hosted by ActivityCamp, whose current camp id
      // becomes the id query parameter in the mini program path.
      sp.setWxPath(String.format("pages/train?id=%s&shareType=1", ((ActivityCamp) getActivity()).getCamp().getId()));
      sp.setWxMiniProgramType(0);
      sp.setWxWithShareTicket(true);
      sp.setTitle("做题报告");
      sp.setText(getString(R.string.app_intro));
      sp.setImageUrl(getString(R.string.app_icon));
      sp.setUrl(getString(R.string.app_url));
      sp.setShareType(11);
      wechat.share(sp);
    });
  }
}
