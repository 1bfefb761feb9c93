package app.contract;

import com.alibaba.fastjson.JSONObject;
import downloadui.BasePresenter2;

/**
 * Extends BasePresenter2 rather than ViewContext, so no lifecycle state type is attached.
 */
public interface JsonView extends BasePresenter2 {
    void showJsonResult(JSONObject json);

    void showJsonError(JSONObject json);

    void showJsonMessage(String message);
}
