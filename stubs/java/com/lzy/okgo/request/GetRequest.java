/*
 * Stand-in for OkGo 3.0.4 (com.lzy.net:okgo), which no registry serves:
 * a GET, its parameters sent in the query.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public okhttp3.Request generateRequest() {
        return requestBuilder().url(urlWithParams()).get().build();
    }
}
