package downloadui;

/**
 * What a screen (ActivityBase, ActivityApp, BaseFragment2) takes as its presenter: the presenter
 * contract interfaces of app.contract extend it, the presenter classes implement it through
 * app.base.BasePresenter2.
 */
public interface BasePresenter2 {
}
