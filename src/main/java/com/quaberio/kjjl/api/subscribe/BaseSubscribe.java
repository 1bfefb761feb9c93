package com.quaberio.kjjl.api.subscribe;

import com.quaberio.kjjl.api.presenter.BaseMvpView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds request bodies and threading for the subscribe classes. handleParams wraps arguments into
 * a map with "param" and sometimes "page", and compose runs the call on the io scheduler with
 * results on the main thread. Which handleParams overload runs depends on the argument's static
 * type: a LinkedHashMap picks the map overload, and any other value, such as a boxed int, picks
 * the Object one.
 */
public class BaseSubscribe {

    /**
     *  线程调度
     * @param <T>
     */
    public static <T> ObservableTransformer<T, T> compose() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 线程调度+显示对话框
     * @param view mvpview
     * @param <T>
     */
    public static <T> ObservableTransformer<T, T> compose(BaseMvpView view) {
        // showLoading runs as soon as the transformer is built, before anything subscribes; a null
        // view gets plain threading with no loading.
        if (view != null) {
            //显示加载提示
            view.showLoading();
            return observable -> observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new LoadingConsumer<>(view));
        } else {
            return compose();
        }
    }

    /**
     *  隐藏对话框
     * @param view mvpview
     * @param t 参数
     * @return 原样返回的参数
     * @throws Exception
     */
    public static Object dismissLoadingAndPass(BaseMvpView view, Object t) throws Exception {
        if (view != null) {
            view.dismissLoading();
        }
        return t;
    }

    /**
     * 封装请求参数
     *
     * @param param 参数
     * @return 网络传参
     */
    public LinkedHashMap<String, Object> handleParams(Object param) {
        // For example, handleParams(5) gives {param: 5}.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("param", param);
        return params;
    }

    /**
     * 封装请求参数
     *
     * @param param 参数
     * @return 网络传参
     */
    public LinkedHashMap<String, Object> handleParams(Object param, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("param", param);
        // The page is always added, even for pageNo 0.
        Page page = new Page();
        page.setPageNo(pageNo);
        page.setPageSize(pageSize);
        params.put("page", page);
        return params;
    }


    /**
     * 封装请求参数
     *
     * @param param 参数
     * @return 网络传参
     */
    public LinkedHashMap<String, Object> handleParams(LinkedHashMap<String, Object> param) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        if (param != null) {
            Page page = new Page();
            LinkedHashMap<String, Object> _param = new LinkedHashMap<>();
            for (Map.Entry<String, Object> item : param.entrySet()) {
                String key = item.getKey();
                Object value = item.getValue();
                switch (key) {
                    case "pageNo":
                        // The cast needs an Integer value; any other type throws
                        // ClassCastException.
                        page.setPageNo((Integer) value);
                        break;
                    case "pageSize":
                        page.setPageSize((Integer) value);
                        break;
                    default:
                        _param.put(key, value);
                        break;
                }
            }
            // A page goes out only with a positive pageNo, so a pageSize alone is dropped. For
            // example, {classId: 3, pageNo: 1, pageSize: 20} gives {page: {1, 20}, param:
            // {classId: 3}}, while pageNo 0 gives {param: {classId: 3}}.
            if (page.getPageNo() > 0) {
                params.put("page", page);
            }
            params.put("param", _param);
        }
        // A null map yields an empty map with no param key.
        return params;
    }

    /**
     * Inner class, so instances can only be made through a BaseSubscribe, as handleParams does.
     */
    public class Page {
        private int pageNo;

        private int pageSize;

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
