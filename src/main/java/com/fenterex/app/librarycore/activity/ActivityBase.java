package com.fenterex.app.librarycore.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.fenterex.app.librarycore.utils.BindingInflater;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.DialogBuilder;
import downloadui.ViewContext;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's screens: inflates the data binding of getLayoutId() as the content view,
 * creates the presenter (createPresenter, which gets the screen as its view), and serves the
 * presenter as its ViewContext: the lifecycle its requests are bound to, a loading dialog,
 * tips and errors. It also binds Rx streams to its lifecycle (bindToLifecycle,
 * bindUntilEvent) and opens other screens with a Bundle of extras (openActivity and its other
 * names).
 */
public abstract class ActivityBase<B extends ViewBinding, P> extends AppCompatActivity
        implements ViewContext<ActivityEvent>, LifecycleOwner {
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    public B binding;
    public B mBinding;
    public P presenter;
    public P mPresenter;
    public Activity activity;
    public Activity mActivity;
    public Context context;
    public Context mContext;
    public Dialog loadingDialog;
    /** The page the screen's paged requests ask for next. */
    public Page page;

    /**
     * The screen's layout; a screen names it here or in getLayoutResId.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    public int getLayoutResId() {
        throw new IllegalStateException(getClass().getName() + " names no layout");
    }

    /**
     * The screen's presenter; a screen without one keeps null.
     */
    public P createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mActivity = this;
        context = this;
        mContext = this;
        setContentLayout();
        setStatusBar();
        loadingDialog = createLoadingDialog();
        presenter = createPresenter();
        mPresenter = presenter;
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    /**
     * Sets the content view: the binding of getLayoutId().
     */
    @SuppressWarnings("unchecked")
    protected void setContentLayout() {
        binding = (B) BindingInflater.inflate(this, ActivityBase.class, getLayoutInflater(), null, this::getLayoutId);
        mBinding = binding;
        setContentView(binding.getRoot());
    }

    /**
     * Status bar of the screen: light, with dark icons.
     */
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(0xFFFFFFFF);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private Dialog createLoadingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(new ProgressBar(this));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        dismissLoading();
        super.onDestroy();
    }

    // ---- lifecycle of Rx streams

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    /**
     * Ends the stream at the event that closes the one it started in (CREATE - DESTROY,
     * START - STOP, RESUME - PAUSE).
     */
    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycle.bind(lifecycleSubject, ActivityBase::closingEvent);
    }

    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    static ActivityEvent closingEvent(ActivityEvent event) {
        switch (event) {
            case CREATE:
                return ActivityEvent.DESTROY;
            case START:
                return ActivityEvent.STOP;
            case RESUME:
                return ActivityEvent.PAUSE;
            case PAUSE:
                return ActivityEvent.STOP;
            case STOP:
                return ActivityEvent.DESTROY;
            default:
                throw new OutsideLifecycleException("Cannot bind to the lifecycle after " + event);
        }
    }

    // ---- ViewContext

    @Override
    public LifecycleOwner getRequestOwner() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A request of the presenter failed: onError shows it (a screen adds what else to do).
     */
    @Override
    public void showError(Throwable e) {
        onError(e);
    }

    public void onError(Throwable e) {
        showToast(e.getMessage());
    }

    // ---- tips: type 0 plain, 1 error, 2 success, 3 warning

    @Override
    public void showToast(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(int type, String message) {
        showToast(message);
    }

    public void showLongToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    public void showMessage(int type, String message) {
        showToast(message);
    }

    public void showTip(String message) {
        showToast(message);
    }

    public void showTip(int type, String message) {
        showToast(message);
    }

    public void showTypedToast(int type, String message) {
        showToast(message);
    }

    public void showWarning(String message) {
        showToast(message);
    }

    public void showSuccess(String message) {
        showToast(message);
    }

    public void showSuccessToast(String message) {
        showToast(message);
    }

    public void showErrorToast(String message) {
        showToast(message);
    }

    /**
     * A dialog of the type with the message and a confirm button that closes it.
     */
    public void showTipDialog(int type, String message) {
        DialogBuilder.create(this, type).setContentText(message).show();
    }

    // ---- opening screens

    public void openActivity(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void launch(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void launchActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void launchActivity(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void openActivityWithBundle(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void openActivityWithExtras(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void startActivityWithBundle(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void launchWithExtras(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }
}
