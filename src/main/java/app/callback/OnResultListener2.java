/*
 * Generic callback that either delivers a result list or reports cancellation.
 */
package app.callback;

import java.util.List;

public interface OnResultListener2<T>{
    /**
     * 处理结束
     */
    void onResult(List<T> result);

    /**
     * 取消了操作
     */
    void onCancel();
}
