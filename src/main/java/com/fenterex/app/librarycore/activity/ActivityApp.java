package com.fenterex.app.librarycore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment2;

/**
 * A screen made of fragments: it starts with createFragment() and keeps a stack of the
 * fragments opened on it (each under its class's canonical name as tag): opening one hides the
 * one below, going back removes the top one and shows the one below, and the screen closes when
 * the last one goes. handleIntent gets the intent it was started (or restarted) with.
 */
public abstract class ActivityApp<P> extends ActivityBase<ViewBinding, P> {
    private static final String KEY_CONTAINER_ID = "containerId";
    private final List<Fragment> stack = new ArrayList<>();
    private int containerId;
    private String nextTag;
    private Toolbar toolbar;

    public abstract void handleIntent(Intent intent);

    /**
     * The first fragment of the screen, or null for none.
     */
    public BaseFragment2 createFragment() {
        return createContentFragment();
    }

    public BaseFragment2 createContentFragment() {
        return null;
    }

    /**
     * The fragments' container under a toolbar that shows the top fragment's title (getTitle) and
     * its options menu; a fragment without a title (the login forms) has the whole screen.
     */
    @Override
    protected void setContentLayout() {
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this);
        toolbar.setVisibility(View.GONE);
        page.addView(toolbar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout container = new FrameLayout(this);
        if (containerId == 0) {
            containerId = View.generateViewId();
        }
        container.setId(containerId);
        page.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(page);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** Shows the title of the fragment now on top (once it is attached), or no toolbar when it has none. */
    private void showTopTitle() {
        Fragment top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        String title = top instanceof BaseFragment2 ? ((BaseFragment2) top).getTitle() : null;
        toolbar.setVisibility(title == null ? View.GONE : View.VISIBLE);
        setTitle(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            containerId = savedInstanceState.getInt(KEY_CONTAINER_ID);
        }
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        if (savedInstanceState == null) {
            Fragment first = createFragment();
            if (first != null) {
                addFragment(null, first);
            }
        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.getId() == containerId) {
                    stack.add(fragment);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, containerId);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onBackPressed() {
        popFragment();
    }

    public void setToolbarTitle(String title) {
        setTitle(title);
    }

    private static String tagOf(Fragment fragment) {
        return fragment.getClass().getCanonicalName();
    }

    /**
     * Opens the fragment on top of the stack; the one it comes from (and the top one) is hidden.
     */
    public void addFragment(Fragment from, Fragment to) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (from != null && from.isAdded()) {
            transaction.hide(from);
        }
        if (!stack.isEmpty()) {
            transaction.hide(stack.get(stack.size() - 1));
        }
        transaction.add(containerId, to, nextTag != null ? nextTag : tagOf(to));
        nextTag = null;
        transaction.commitAllowingStateLoss();
        stack.add(to);
        toolbar.post(this::showTopTitle);
    }

    /**
     * The tag that the next fragment opened is added under (by default its class name).
     */
    public void setCurrentTag(String tag) {
        nextTag = tag;
    }

    public void showFragment(Fragment from, Fragment to) {
        addFragment(from, to);
    }

    /**
     * Brings the fragment with this tag back to the top of the stack and shows it.
     */
    public void showFragment(String tag) {
        Fragment fragment = findFragment(tag);
        if (fragment == null || !stack.contains(fragment)) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(stack.get(stack.size() - 1));
        stack.remove(fragment);
        stack.add(fragment);
        transaction.show(fragment).commitAllowingStateLoss();
        toolbar.post(this::showTopTitle);
    }

    public void switchFragment(Fragment from, Fragment to) {
        addFragment(from, to);
    }

    public void startFragment(Fragment from, Fragment to) {
        addFragment(from, to);
    }

    public Fragment findFragment(String tag) {
        for (Fragment fragment : stack) {
            if (tagOf(fragment).equals(tag)) {
                return fragment;
            }
        }
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    public boolean hasFragment(String tag) {
        return findFragment(tag) != null;
    }

    /**
     * Closes the top fragment and shows the one below; with none below, closes the screen.
     */
    public void popFragment() {
        if (stack.size() <= 1) {
            finish();
            return;
        }
        Fragment top = stack.remove(stack.size() - 1);
        getSupportFragmentManager().beginTransaction()
                .remove(top)
                .show(stack.get(stack.size() - 1))
                .commitAllowingStateLoss();
        toolbar.post(this::showTopTitle);
    }

    public void goBack() {
        popFragment();
    }

    /**
     * Closes the fragments above the one with this tag and shows it.
     */
    public void popToFragment(String tag) {
        Fragment target = findFragment(tag);
        if (target == null || !stack.contains(target)) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        while (stack.get(stack.size() - 1) != target) {
            transaction.remove(stack.remove(stack.size() - 1));
        }
        transaction.show(target).commitAllowingStateLoss();
        toolbar.post(this::showTopTitle);
    }

    /**
     * Takes the fragment with this tag out of the stack wherever it stands; when it was the top
     * one, the one below is shown.
     */
    public void removeFragment(String tag) {
        Fragment fragment = findFragment(tag);
        if (fragment == null) {
            return;
        }
        boolean wasTop = !stack.isEmpty() && stack.get(stack.size() - 1) == fragment;
        stack.remove(fragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().remove(fragment);
        if (wasTop && !stack.isEmpty()) {
            transaction.show(stack.get(stack.size() - 1));
        }
        transaction.commitAllowingStateLoss();
        toolbar.post(this::showTopTitle);
    }
}
