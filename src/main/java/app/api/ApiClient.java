package app.api;

import com.zx.zxjy.http.LearningApiService;

/**
 * The request classes' way to the back end: the one LearningApiService of the app's client
 * (com.zx.zxjy.http.ApiClient), under both names the requests use.
 */
public final class ApiClient {

    private ApiClient() {
    }

    public static LearningApiService getService() {
        return com.zx.zxjy.http.ApiClient.getInstance().getApi();
    }

    public static LearningApiService getApi() {
        return getService();
    }
}
