package db;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Request-body converter of the service: a String body is already the JSON text of a SendBase
 * (the requests serialise it with fastjson), so it is sent as it is, as application/json. It
 * stands before the Gson converter, which would quote the string again.
 */
public final class ResponseFactory extends Converter.Factory {
    public static final ResponseFactory INSTANCE = new ResponseFactory();

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private ResponseFactory() {
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type, @NonNull Annotation[] parameterAnnotations,
                                                          @NonNull Annotation[] methodAnnotations, @NonNull Retrofit retrofit) {
        if (type != String.class) {
            return null;
        }
        return (Converter<String, RequestBody>) value -> RequestBody.create(JSON, value);
    }
}
