/*
 * Generic one-method callback: success receives a result of type T plus a boolean force flag.
 */
package com.th.kjjl.ui.qb.v2.listener;

public interface OnResultListener<T> {
    void success(T t, boolean force);
}
