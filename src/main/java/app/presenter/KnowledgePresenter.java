/*
 * Sends knowledge requests for a KnowledgeInfoView through a KnowledgeInfoRequest, which is also
 * the presenter's model type parameter. markMastered sends the SendBase and returns a text body to
 * onKnowledgeMastered. loadKnowledgeInfo returns a KnowledgeInfo to showKnowledgeInfo. Both calls
 * are keyed by the view's request owner and are independent of each other.
 */
package app.presenter;

import com.zx.zxjy.bean.KnowledgeInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.contract.KnowledgeInfoView;

import app.api.KnowledgeInfoRequest;

import app.base.BasePresenter2;
import network.ResponseCall;

public class KnowledgePresenter extends BasePresenter2<KnowledgeInfoView, KnowledgeInfoRequest> {
    public KnowledgePresenter(KnowledgeInfoView fragment) {
        super(fragment,new KnowledgeInfoRequest());
    }

    public void markMastered(SendBase sendBase) {
        // The text body goes to onKnowledgeMastered unchanged. Failures use ApiCallback's default handling
        // because nothing is overridden.
        model.requestKnowledgeText(viewContext.getRequestOwner(), sendBase, new ApiCallback<String>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.onKnowledgeMastered(s);
            }
        });
    }

    public void loadKnowledgeInfo(SendBase sendBase) {
        // The parsed KnowledgeInfo goes to showKnowledgeInfo; as with markMastered, handleFailure
        // is not overridden.
        model.requestKnowledgeInfo(viewContext.getRequestOwner(), sendBase, new ApiCallback<KnowledgeInfo>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<KnowledgeInfo>> call, KnowledgeInfo knowledgeInfo) {
                viewContext.showKnowledgeInfo(knowledgeInfo);
            }
        });
    }
}
