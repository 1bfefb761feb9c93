/*
 * Shows a camp test report card and offers two actions: opening the camp's test exam and sharing a
 * WeChat mini program link. initData sends the "key_data" argument string to a paged presenter
 * backed by CampExamReportRequest, which delivers the report to showItems. The primary button
 * opens an ExamPagerFragment built from the hosting ActivityCamp's camp, and closing that exam
 * asks the activity to refresh the camp. The secondary button shares the camp through ShareSDK's
 * WeChat platform and reports the outcome with toasts. Both buttons cast the host to ActivityCamp,
 * so the fragment must live inside that activity.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.BaseFragment2;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.bean.CampExamTestingReport;
import com.zx.zxjy.bean.SendBase;

import app.api.CampExamReportRequest;
import app.binding.BaseTwoButtonBinding;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import app.presenter.PagedDataPresenter;


import java.util.HashMap;

public class CampTestReportFragment extends BaseFragment2<BaseTwoButtonBinding, SendStoreView> implements PageItemView<CampExamTestingReport> {

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new CampExamReportRequest());
    }

    /**
     * Fills the card from one report object: avatar (circle-cropped, falling back to the default
     * head image), nickname, term name, result and remark.
     */
    @Override
    public void showItems(CampExamTestingReport searchExamTestingReport, Page page) {
        Glide.with(this)
                .load(searchExamTestingReport.getAvatar())
                .apply(RequestOptions.circleCropTransform().error(com.renvenia.zhongxinvideo.R.mipmap.head_img).placeholder(com.renvenia.zhongxinvideo.R.mipmap.head_img))
                .into(binding.avatarImage);
        binding.dateText.setText(searchExamTestingReport.getNickName());
        binding.titleText.setText(searchExamTestingReport.getTermName());
        // A result of two or more characters is split: the first goes to priceText, the second to
        // countText, and any further characters are not shown, e.g. "A+" shows "A" and "+". One
        // character fills priceText alone; an empty or null result shows "--". countText is hidden
        // in both of those cases.
        if (!TextUtils.isEmpty(searchExamTestingReport.getResult()) && searchExamTestingReport.getResult().length() > 1) {
            binding.priceText.setText("" + searchExamTestingReport.getResult().charAt(0));
            binding.countText.setText("" + searchExamTestingReport.getResult().charAt(1));
            binding.countText.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(searchExamTestingReport.getResult())) {
            binding.priceText.setText(searchExamTestingReport.getResult());
            binding.countText.setVisibility(View.GONE);
        } else {
            binding.priceText.setText("--");
            binding.countText.setVisibility(View.GONE);
        }
        binding.statusText.setText(searchExamTestingReport.getRemark());
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.fragment_camp_test_report;
    }

    @Override
    public String getTitle() {
        return "测试报告";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The raw "key_data" string is the whole request payload, with no JSON wrapper.
        SendBase<String> sendBase = new SendBase<>(getArguments().getString("key_data"));
        presenter.onSendStored(sendBase);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Glide.with(this)
                .load(com.renvenia.zhongxinvideo.R.mipmap.ic_mini_app)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.iconImage);
        // The exam is configured from the camp held by the host activity: its name as title and
        // its testing exam id as "key_data", plus fixed flags for the exam pager.
        binding.primaryButton.setOnClickListener(v -> {
            ExamPagerFragment fragment = new ExamPagerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("key_title", ((ActivityCamp)getActivity()).getCamp().getName());
            bundle.putString("key_data", ((ActivityCamp)getActivity()).getCamp().getTestingExamId());
            bundle.putBoolean("key_bool", true);
            bundle.putInt("key_obj2", 0);
            bundle.putBoolean("check_parsing", true);
            bundle.putInt("key_type", 5);
            fragment.setArguments(bundle);
            // Finishing the pager does nothing here; only closing it triggers refreshCamp on the
            // host activity.
            fragment.setCallback(new ExamPagerFragment.AnswerCardCallback() {
                @Override
                public void onPagerFinished() {

                }

                @Override
                public void onClose() {
                    ((ActivityCamp)getActivity()).refreshCamp();
                }
            });
            ((ActivityApp) getActivity()).switchFragment(CampTestReportFragment.this, fragment);
        });
        binding.secondaryButton.setOnClickListener(v -> {
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setWxUserName("YOUR_WX_MINI_PROGRAM_ID");
            // The mini program path carries the camp id, e.g. id "42" gives
            // "pages/train?id=42&shareType=1".
            shareParams.setWxPath(String.format("pages/train?id=%s&shareType=1", ((ActivityCamp)getActivity()).getCamp().getId()));
            shareParams.setWxMiniProgramType(0);
            shareParams.setWxWithShareTicket(true);
            shareParams.setTitle("做题报告");
            shareParams.setText(getString(R.string.app_intro));
            shareParams.setImageUrl(getString(R.string.app_icon));
            shareParams.setUrl(getString(R.string.app_url));
            shareParams.setShareType(11);
            platform.hasShareCallback();
            // The listener only reports the result as a toast; on error the stack trace is also
            // printed.
            platform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onCancel(Platform platform, int i) {
                    showToast("取消分享");
                }

                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    showToast("已分享");
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {
                    throwable.printStackTrace();
                    showToast("分享失败");
                }
            });
            platform.share(shareParams);
        });
    }
}
