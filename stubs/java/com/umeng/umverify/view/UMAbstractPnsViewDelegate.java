/*
 * Stand-in for Umeng one-key login (com.umeng.umsdk:uverify), which no registry serves. There
 * is no carrier to ask here, so every check and token request answers failed:
 * fills the custom part of the login page once its view is made.
 */
package com.umeng.umverify.view;

import android.content.Context;
import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    public Context getContext() {
        return rootView != null ? rootView.getContext() : null;
    }

    public View findViewById(int id) {
        return rootView != null ? rootView.findViewById(id) : null;
    }
}
