// Stand-in for EasyHttp's requests with a body (com.zhouyou.http): the body is the one given
// (requestBody, upJson), else the JSON fields, else a multipart form of params and files, else a
// form of the params. Params that are not in the body go into the URL's query.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final List<FilePart> files = new ArrayList<>();
    private RequestBody requestBody;
    private String json;

    protected BaseBodyRequest(String url) {
        super(url);
    }

    public R params(String key, File file, String fileName, ProgressResponseCallBack callBack) {
        files.add(new FilePart(key, file, fileName, callBack));
        return (R) this;
    }

    public R requestBody(RequestBody requestBody) {
        this.requestBody = requestBody;
        return (R) this;
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    @Override
    protected RequestBody body(HttpUrl.Builder url) {
        if (requestBody != null || json != null || jsonFields.size() > 0) {
            addQuery(url, false);
            if (requestBody != null) {
                return requestBody;
            }
            return RequestBody.create(json != null ? json : jsonFields.toString(), JSON);
        }
        if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (FilePart part : files) {
                multipart.addFormDataPart(part.key, part.fileName, part.body());
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        return form.build();
    }

    private static final class FilePart {
        final String key;
        final File file;
        final String fileName;
        final ProgressResponseCallBack callBack;

        FilePart(String key, File file, String fileName, ProgressResponseCallBack callBack) {
            this.key = key;
            this.file = file;
            this.fileName = fileName;
            this.callBack = callBack;
        }

        RequestBody body() {
            String type = URLConnection.guessContentTypeFromName(fileName);
            RequestBody body = RequestBody.create(file, MediaType.parse(type != null ? type : "application/octet-stream"));
            if (callBack == null) {
                return body;
            }
            return new RequestBody() {
                @Override
                public MediaType contentType() {
                    return body.contentType();
                }

                @Override
                public long contentLength() throws IOException {
                    return body.contentLength();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    long total = contentLength();
                    Sink counting = new ForwardingSink(sink) {
                        long written;

                        @Override
                        public void write(Buffer source, long byteCount) throws IOException {
                            super.write(source, byteCount);
                            written += byteCount;
                            long now = written;
                            MAIN.post(() -> callBack.onResponseProgress(now, total, now == total));
                        }
                    };
                    BufferedSink buffered = Okio.buffer(counting);
                    body.writeTo(buffered);
                    buffered.flush();
                }
            };
        }
    }
}
