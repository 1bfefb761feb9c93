package app.base;

import downloadui.ModelHost;
import downloadui.ViewContext;

/**
 * Base of the app's presenters: holds the screen (its view contract) and the model (a request
 * class). The presenter runs the model's requests with the view's lifecycle owner, so a request
 * ends with its screen, and hands the results to the view through ApiCallback.
 * The view is reachable as viewContext or view, the model as model or api.
 */
public class BasePresenter2<V extends ViewContext, M extends ModelHost> implements downloadui.BasePresenter2 {
    protected final V viewContext;
    protected final V view;
    protected final M model;
    protected final M api;

    public BasePresenter2(V view, M model) {
        this.viewContext = view;
        this.view = view;
        this.model = model;
        this.api = model;
    }
}
