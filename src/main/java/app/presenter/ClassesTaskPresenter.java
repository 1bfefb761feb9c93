/*
 * Fetches class tasks and marks single tasks complete for a ClassesTaskView, through a request
 * object built in the constructor. A committed SendBase leads to a paged task list. A count change
 * sends a completion request, and its Boolean answer is shown against the caller's index. Both
 * callbacks are built without the view as an argument, unlike most presenters in this package.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ClassesTask;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.ClassesTaskApi;
import app.contract.ClassesTaskView;
import app.contract.SendBaseIntCallback;



import java.util.ArrayList;

public class ClassesTaskPresenter extends BasePresenter2<ClassesTaskView, ClassesTaskApi> implements SendBaseIntCallback {

    public ClassesTaskPresenter(ClassesTaskView view) {
        // The fully qualified name picks the class in app.api, because the imported ClassesTaskApi
        // is the contract type used as the generic bound.
        super(view, new app.api.ClassesTaskApi());
    }

    @Override
    public void onSendBaseCommitted(SendBase sendBase) {
        api.getClassesTasks(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<ClassesTask>>() {
            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<ClassesTask>>> call, ArrayList<ClassesTask> data, Page page) {
                view.showClassesTaskPage(data, page);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<ClassesTask>>> call, ArrayList<ClassesTask> data) {
            }
        });
    }

    @Override
    public void onSendBaseCountChanged(SendBase sendBase, int index) {
        // index is returned with the server's Boolean so the view updates the task the request
        // referred to.
        api.markTaskComplete(view.getRequestOwner(), sendBase, new ApiCallback<Boolean>() {
            @Override
            public void onData(ResponseCall<ApiResponse<Boolean>> call, Boolean data) {
                view.setTaskStatus(data, index);
            }
        });
    }
}
