// Stand-in for CheckVersionLib's RequestVersionBuilder: the version-check HTTP request (sent with OkHttp).
package com.allenliu.versionchecklib.v2.builder;

import com.allenliu.versionchecklib.core.http.HttpHeaders;
import com.allenliu.versionchecklib.core.http.HttpParams;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestVersionBuilder {
    private HttpRequestMethod method = HttpRequestMethod.GET;
    private HttpHeaders headers = new HttpHeaders();
    private HttpParams params = new HttpParams();
    private String url;

    public RequestVersionBuilder setRequestMethod(HttpRequestMethod method) {
        this.method = method;
        return this;
    }

    public RequestVersionBuilder setHttpHeaders(HttpHeaders headers) {
        this.headers = headers;
        return this;
    }

    public RequestVersionBuilder setRequestParams(HttpParams params) {
        this.params = params;
        return this;
    }

    public RequestVersionBuilder setRequestUrl(String url) {
        this.url = url;
        return this;
    }

    /** Nothing is sent until excuteMission is called on the result. */
    public DownloadBuilder request(RequestVersionListener listener) {
        return new DownloadBuilder(this, listener, null);
    }

    void send(Callback callback) {
        Request.Builder request = new Request.Builder();
        for (Map.Entry<String, String> h : headers.entrySet()) {
            request.header(h.getKey(), h.getValue());
        }
        if (method == HttpRequestMethod.POSTJSON) {
            request.url(url).post(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                    new JSONObject(params).toString()));
        } else if (method == HttpRequestMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                form.add(p.getKey(), String.valueOf(p.getValue()));
            }
            request.url(url).post(form.build());
        } else {
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> p : params.entrySet()) {
                httpUrl.addQueryParameter(p.getKey(), String.valueOf(p.getValue()));
            }
            request.url(httpUrl.build());
        }
        // A new OkHttpClient is built for every request here, whereas the library reuses one
        // shared client.
        new OkHttpClient().newCall(request.build()).enqueue(callback);
    }
}
