/*
 * Generic callback that receives a result together with a last flag.
 */
package com.th.kjjl.ui.common.listener;

public interface OnResultListener<T> {
    public void success(T result, boolean last);
}
