package app.contract;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Subject;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;
import java.util.ArrayList;

/**
 * The request of the subject tree (parent subjects with their children).
 */
public interface SubjectApi extends ModelHost {

    void requestSubjectList(LifecycleOwner owner, JSONObject param, ApiCallback<ArrayList<Subject>> callback);
}
