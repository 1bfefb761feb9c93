/*
 * Activity callbacks for a book, its order preview and an order status given as an int code with a
 * message.
 */
package app.contract;

import com.zx.zxjy.bean.Book;
import com.zx.zxjy.bean.OrderPreview;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface OrderView extends ViewContext<ActivityEvent> {

    void showBook(Book book);

    void showOrderPreview(OrderPreview preview);

    void showOrderStatus(int status, String message);
}
