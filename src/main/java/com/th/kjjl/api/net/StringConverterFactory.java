/*
 * A Retrofit converter factory that returns a response body as raw text when a service method asks
 * for String. It declines every other type, so later factories such as Gson handle those.
 */
package com.th.kjjl.api.net;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * <pre>
 *      desc   : 支持string 解析
 * </pre>
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return INSTANCE;
    }

    public static final StringConverterFactory INSTANCE = new StringConverterFactory();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // An identity check on the type, so only a plain String return matches.
        if (type == String.class) {
            return StringConverter.INSTANCE;
        }
        return null;
    }


    public static class StringConverter implements Converter<ResponseBody, String> {
        public static final StringConverter INSTANCE = new StringConverter();
        @Override
        public String convert(ResponseBody value) throws IOException {
            value.toString();
            // string() reads the whole body into memory and closes it, so it works once per
            // response.
            return value.string();
        }

    }

}
