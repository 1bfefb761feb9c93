package app.contract;

import com.zx.zxjy.bean.Book;
import com.zx.zxjy.bean.OrderPreview;

import app.lifecycle.LifecycleState;
import downloadui.ViewContext;

public interface OrderView extends ViewContext<LifecycleState> {

    void showBook(Book book);

    void showOrderPreview(OrderPreview preview);

    /**
     * Status arrives as an int code paired with a message string.
     */
    void showOrderStatus(int status, String message);
}
