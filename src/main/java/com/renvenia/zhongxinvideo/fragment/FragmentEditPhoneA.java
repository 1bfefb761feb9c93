/*
 * First step of changing a phone number: the user re-enters the current number, and the button
 * checks it against the signed-in user's stored phone before asking the hosting reset activity to
 * show the next tab. The fragment has no presenter and no page title.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.core.common.PagePresenter;
import com.renvenia.core.fragment.BaseFragment;
import com.renvenia.user.UserManager;
import com.renvenia.widget.RegexEditText;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityResetPhone;
import com.renvenia.zhongxinvideo.databinding.FragmentEditPhoneBinding;
import com.blankj.utilcode.util.StringUtils;


public class FragmentEditPhoneA extends BaseFragment<FragmentEditPhoneBinding, PagePresenter> {
    @BindView(R.id.button)
    public AppCompatButton button;

    @BindView(R.id.et_phone)
    public RegexEditText et_phone;


    public static FragmentEditPhoneA newInstance() {
        Bundle args = new Bundle();
        FragmentEditPhoneA fragment = new FragmentEditPhoneA();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Clicks are set on the view-binding object's button, and verifyPhone does the checking.
        binding.button.setOnClickListener(this::verifyPhone);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public String getPageTitle() {
        return null;
    }

     @OnClick({R.id.button})
     public void OnClick(View view) {
     }

    private void verifyPhone(View v){
        String phone = binding.etPhone.getText().toString();
        // Empty input shows a toast saying the phone number cannot be empty, then stops.
        if (StringUtils.isEmpty(phone)){
            ToastUtils.showShort("电话号码不能为空");
            return;
        }
        // The comparison is exact string equality, so a number typed with spaces or a country
        // prefix does not match. On mismatch a toast says the number differs from the original
        // one.
        if(!UserManager.getUser().getPhone().equals(phone)){
            ToastUtils.showShort("输入的电话号码与原电话号码不一致");
            return;
        }
        ((ActivityResetPhone) (getActivity())).showPhoneTab();
    }

}
