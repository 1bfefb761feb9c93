/*
 * Gives the app's fragments one lifecycle. onAttach keeps the context, onCreate creates the
 * presenter, onCreateView inflates the binding, and onViewCreated builds a loading dialog and then
 * calls initView, setupViews, onViewCreated(Bundle), initData and loadData in that order. Each
 * lifecycle callback also pushes its FragmentEvent into one BehaviorSubject, which lifecycle,
 * bindUntilEvent and bindToLifecycle read, so Rx streams end at a chosen or matching event. The
 * ViewContext methods route loading, errors and tips to a progress dialog and toasts, and every
 * open and launch method forwards to openActivity.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.Fragment;

import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.fenterex.app.librarycore.utils.BindingInflater;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.OutsideLifecycleException;
import com.trello.rxlifecycle3.RxLifecycle;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.DialogBuilder;
import downloadui.ViewContext;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Base of the app's fragments: inflates the data binding of getLayoutId(), creates the
 * presenter (createPresenter, which gets the fragment as its view), then runs initView,
 * initData and loadData once the view is there. As the presenter's ViewContext it gives the
 * lifecycle requests are bound to, a loading dialog, tips and errors; it binds Rx streams to
 * its lifecycle and opens screens with a Bundle of extras, as ActivityBase does.
 */
public abstract class BaseFragment2<B extends ViewBinding, P> extends Fragment
        implements ViewContext<FragmentEvent>, LifecycleOwner {
    /**
     * Holds the last lifecycle event and replays it to each new subscriber; this is how
     * bindToLifecycle learns the state a stream starts in.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * binding and mBinding hold the same object, set together in onCreateView; both are null
     * before it.
     */
    public B binding;
    public B mBinding;
    /**
     * presenter and mPresenter hold the same value, set together in onCreate from createPresenter.
     */
    public P presenter;
    public P mPresenter;
    /**
     * The host as ActivityBase, or null when the host is another kind of Context.
     */
    public ActivityBase activity;
    public Context context;
    public Context mContext;
    /**
     * Built anew on each onViewCreated and dismissed in onDestroyView; it is null until the first
     * view exists.
     */
    public Dialog loadingDialog;
    /** The page the screen's paged requests ask for next. */
    public Page page;

    public abstract int getLayoutId();

    /**
     * The fragment's presenter; a fragment without one keeps null.
     */
    public P createPresenter() {
        return null;
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void setupViews(Bundle savedInstanceState) {
    }

    /**
     * Runs once the fragment's view is there, with initView (the same hook under another name).
     */
    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void loadData(Bundle savedInstanceState) {
    }

    /**
     * The fragment's title on a tab; by default the "key_title" argument it was opened with.
     */
    public String getTitle() {
        return getPageTitle();
    }

    public String getPageTitle() {
        // Null when the fragment has no arguments, or when they lack "key_title".
        return getArguments() != null ? getArguments().getString("key_title") : null;
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = context instanceof ActivityBase ? (ActivityBase) context : null;
        this.context = context;
        this.mContext = context;
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before the view exists, so the view hooks run from onViewCreated
        // can already use it.
        presenter = createPresenter();
        mPresenter = presenter;
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (B) BindingInflater.inflate(this, BaseFragment2.class, inflater, container, this::getLayoutId);
        mBinding = binding;
        return binding.getRoot();
    }

    @Override
    @CallSuper
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The event goes out before the hooks run, so a stream bound with bindToLifecycle inside
        // initView or loadData starts in CREATE_VIEW and ends at DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // A plain ProgressBar dialog that a touch outside cannot close. requireContext throws
        // before attach, so the dialog cannot be built in a field initialiser.
        loadingDialog = new Dialog(requireContext());
        loadingDialog.setContentView(new ProgressBar(requireContext()));
        loadingDialog.setCanceledOnTouchOutside(false);
        // Hook order: initView, setupViews, the one-argument onViewCreated, initData, loadData;
        // work done in loadData can rely on views set up in the earlier hooks.
        initView(savedInstanceState);
        setupViews(savedInstanceState);
        onViewCreated(savedInstanceState);
        initData(savedInstanceState);
        loadData(savedInstanceState);
    }

    @Override
    @CallSuper
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    @CallSuper
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    @CallSuper
    public void onPause() {
        // Pause, stop, destroy-view, destroy and detach are pushed before the super call, so
        // streams bound to them end while the fragment is still in its earlier state.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        // Closes the dialog together with the view it belongs to; a new one is made if the view is
        // created again.
        dismissLoading();
        super.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    // ---- lifecycle of Rx streams

    @NonNull
    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() lets callers observe the events without being able to push their own.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        // Ends the stream when the given event is emitted, whatever state it began in.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    public <T> LifecycleTransformer<T> bindUntil(FragmentEvent event) {
        return bindUntilEvent(event);
    }

    /**
     * Ends the stream at the event that closes the one it started in (CREATE_VIEW -
     * DESTROY_VIEW, START - STOP, RESUME - PAUSE, ...).
     */
    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The subject's latest event at subscription picks the end: with RESUME last, closingEvent
        // gives PAUSE and the stream ends there.
        return RxLifecycle.bind(lifecycleSubject, BaseFragment2::closingEvent);
    }

    public <T> LifecycleTransformer<T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Maps a start event to the event that ends its stream. Example: bound after onStart (START),
     * a stream ends at STOP; after onPause (PAUSE) it also ends at STOP; after onStop (STOP) it
     * ends at DESTROY_VIEW. DETACH is the only event that falls to the default, which throws
     * OutsideLifecycleException.
     */
    static FragmentEvent closingEvent(FragmentEvent event) {
        switch (event) {
            case ATTACH:
                return FragmentEvent.DETACH;
            case CREATE:
                return FragmentEvent.DESTROY;
            case CREATE_VIEW:
                return FragmentEvent.DESTROY_VIEW;
            case START:
                return FragmentEvent.STOP;
            case RESUME:
                return FragmentEvent.PAUSE;
            case PAUSE:
                return FragmentEvent.STOP;
            case STOP:
                return FragmentEvent.DESTROY_VIEW;
            case DESTROY_VIEW:
                return FragmentEvent.DESTROY;
            case DESTROY:
                return FragmentEvent.DETACH;
            default:
                throw new OutsideLifecycleException("Cannot bind to the lifecycle after " + event);
        }
    }

    // ---- ViewContext

    @Override
    public LifecycleOwner getRequestOwner() {
        // Requests bind to this fragment, which is also their LifecycleOwner.
        return this;
    }

    @Override
    public void showLoading() {
        // Skipped before the first view, when the fragment is not added, or when the dialog is
        // already up, so repeated calls show one dialog.
        if (loadingDialog != null && isAdded() && !loadingDialog.isShowing()) {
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
     * A request of the presenter failed: onError shows it (a fragment adds what else to do,
     * e.g. stop its refresh spinner).
     */
    @Override
    public void showError(Throwable e) {
        onError(e);
    }

    public void onError(Throwable e) {
        // A null or empty message shows nothing, because showToast skips it.
        showToast(e.getMessage());
    }

    // ---- tips: type 0 plain, 1 error, 2 success, 3 warning

    @Override
    public void showToast(String message) {
        // getContext is null once the fragment is detached, so a late callback shows nothing
        // instead of failing.
        Context context = getContext();
        if (context != null && message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * The type does not change the output: every tip method below, typed or not, ends in the same
     * short toast.
     */
    public void showMessage(int type, String message) {
        showToast(message);
    }

    public void showToast(int type, String message) {
        showToast(message);
    }

    public void showTip(String message) {
        showToast(message);
    }

    public void showTip(int type, String message) {
        showToast(message);
    }

    public void showSuccess(String message) {
        showToast(message);
    }

    public void showSuccessTip(String message) {
        showToast(message);
    }

    public void showErrorTip(String message) {
        showToast(message);
    }

    public void showHint(String message) {
        showToast(message);
    }

    /**
     * A dialog of the type with the message and a confirm button that closes it.
     */
    public void showTipDialog(int type, String message) {
        // Skipped when the fragment is detached and has no context.
        if (getContext() != null) {
            DialogBuilder.create(getContext(), type).setContentText(message).show();
        }
    }

    // ---- opening screens

    public void openActivity(Class<?> clazz, Bundle extras) {
        // requireContext throws IllegalStateException when the fragment is not attached; null
        // extras open the screen with no extras.
        Intent intent = new Intent(requireContext(), clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    /**
     * launch, launchActivity and each openActivityWith… and launchWith… variant below forward to
     * openActivity unchanged.
     */
    public void launch(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void launchActivity(Class<?> clazz) {
        openActivity(clazz, null);
    }

    public void launchActivity(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void openActivityWithExtras(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void openActivityWithArgs(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void openActivityWithBundle(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void openActivityWithData(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void launchWithBundle(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void launchActivityWithExtras(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void launchWithData(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }

    public void launchWithExtras(Class<?> clazz, Bundle extras) {
        openActivity(clazz, extras);
    }
}
