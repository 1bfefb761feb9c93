/*
 * Loads a single string through a SettingService when onSendStored is called and shows it with
 * showItems. The callback is created without the view. The second argument to showItems is null in
 * the one call shown, so only the string is passed on.
 */
package app.presenter;

import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.GenericApi;
import app.contract.PageItemView;
import app.contract.SendStoreView;

import app.api.SettingService;

public class TextPresenter extends BasePresenter2<PageItemView<String>, GenericApi<String>> implements SendStoreView {

    public TextPresenter(PageItemView view) {
        super(view, new SettingService());
    }

    @Override
    public void onSendStored(SendBase sendBase) {
        api.loadGeneric(view.getRequestOwner(), sendBase, new ApiCallback<String>() {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showItems(data, null);
            }
        });
    }

}
