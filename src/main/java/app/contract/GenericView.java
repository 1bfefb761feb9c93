/*
 * Passes its type argument straight to ViewContext and adds one String message callback.
 */
package app.contract;

import downloadui.ViewContext;

public interface GenericView<T> extends ViewContext<T> {

    void onGenericMessage(String message);
}
