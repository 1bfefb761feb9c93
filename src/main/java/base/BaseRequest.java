package base;

import downloadui.ModelHost;

/**
 * Base of the request classes of app.api (the models of the app's presenters). Each request
 * serialises its SendBase to JSON, posts it through LearningApiService (ApiClient.getService()),
 * binds the call to the caller's lifecycle and hands the ApiResponse to the caller's ApiCallback,
 * which also handles the session-ended answer (errorCode -2).
 */
public abstract class BaseRequest implements ModelHost {
}
