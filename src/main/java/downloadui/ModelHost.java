package downloadui;

/**
 * The model side of the app's MVP screens: the request classes (BaseRequest) behind a
 * presenter's contract interface.
 */
public interface ModelHost {
}
