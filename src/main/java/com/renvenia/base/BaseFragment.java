/*
 * Gives fragments a cached host activity of type A and a root view that is inflated once from
 * getLayoutId and then reused. Once the activity is created, initLazyLoad calls initFragment,
 * which runs initView, initData and initListener in that order, so views exist before data and
 * listeners use them. The view lookups need onAttach and onCreateView to have run first.
 */
package com.renvenia.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment {
    private A mActivity;
    private View mRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (A) requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once and with no parent, so a fragment whose view is recreated gets back
        // the same view tree.
        if (null == mRootView && getLayoutId() > 0) {
            mRootView = inflater.inflate(getLayoutId(), null);
        }
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        // A view can have only one parent, so the reused root is detached from its old container
        // before the framework adds it again.
        if (null != parent) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    public View getView() {
        return mRootView;
    }

    public A getAttachActivity() {
        return mActivity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs the setup hooks here so they start only once the host activity is ready.
        initLazyLoad();
    }

    protected void onRestart() {}

    /**
     * 懒加载
     */
    protected void initLazyLoad() {
        initFragment();
    }

    protected void initFragment() {
        initView();
        initData();
        initListener();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected <V extends View> V findViewById(int id) {
        return (V) mRootView.findViewById(id);
    }

    protected <V extends View> V findActivityViewById(int id) {
        return (V) mActivity.findViewById(id);
    }

    public void startActivity(Class<? extends Activity> clazz) {
        startActivity(new Intent(mActivity, clazz));
    }
}
