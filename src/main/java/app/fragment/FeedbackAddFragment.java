/*
 * Lets the user submit feedback text and then moves on to the feedback list. The submit button
 * checks the text and posts it through a PagedDataPresenter bound to the Feedback/Add path.
 * showItems, the PageItemView callback, shows a confirmation dialog; confirming it, or choosing
 * the menu's more item, starts FeedbackListFragment in the host activity.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendStoreView;
import app.contract.PageItemView;

import app.api.PathPostApi;

import app.presenter.PagedDataPresenter;

import downloadui.DialogBuilder;

import dialog.ConfirmDialog;

import app.binding.FragmentFeedbackAddBinding;

/**
 * 添加反馈
 */

public class FeedbackAddFragment extends BaseFragment2<FragmentFeedbackAddBinding, SendStoreView> implements PageItemView<String> {


    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new PathPostApi("Feedback/Add"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_freedback_add;
    }

    @Override
    public String getTitle() {
        return "意见反馈";
    }

    @Override
    public void initData(Bundle data) {


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Needed so that onCreateOptionsMenu is called and the more item appears.
        setHasOptionsMenu(true);
        binding.btnSubmit.setOnClickListener(view -> {
            String text = binding.etContent.getText().toString();
            // Text shorter than 15 characters, including empty text, is rejected with a message
            // and nothing is sent; 14 characters fails and 15 passes.
            if (TextUtils.isEmpty(text) || text.length() < 15) {
                showMessage("请输入不少于15个字");
            } else {
                JSONObject data = new JSONObject();
                // The feedback is sent with serviceType 2 and the entered text as its description.
                data.put("serviceType", 2);
                data.put("description", text);
                SendBase<Object> send = new SendBase<>(data);
                presenter.onSendStored(send);

            }
        });
    }

    @Override
    public void showItems(String s, Page page) {
        DialogBuilder.create(activity, 0, false)
                .setMessage("你的反馈我们已经收到,请在反馈列表中注意查看反馈结果,感谢您的反馈.")
                .setOnConfirmListener(dialog -> closeDialogAndOpenList(dialog))
                .show();
    }

    private void closeDialogAndOpenList(ConfirmDialog dialog) {
        // Dismisses the dialog before the host ActivityApp switches to the list fragment.
        dialog.dismiss();
        ((ActivityApp) getActivity()).startFragment(this, new FeedbackListFragment());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_more, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuMore) {
            ((ActivityApp) getActivity()).startFragment(this, new FeedbackListFragment());
        }
        return super.onOptionsItemSelected(item);
    }
}
