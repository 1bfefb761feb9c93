/*
 * Presenter-based contract that shows a list of TakeProduct items and handles the one picked at a
 * position, together with its SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TakeProduct;
import downloadui.BasePresenter2;

import java.util.List;

public interface TakeProductView2 extends BasePresenter2 {
    void showTakeProducts(List<TakeProduct> list);

    void onTakeProductSelected(int position, SendBase sendBase);
}
