// Stand-in for the maker's content-server client (stark.common.api): HTTP GETs of the tag API, answered by ResServer when the stk.res.base property points at it.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Each call GETs the url with the params as its query on an io thread and gives the callback, on
 * the main thread unless the owner is destroyed by then, the envelope's data as beans or, on
 * failure, the server's or the network's message with null. The system property stk.res.base
 * (such as "http://127.0.0.1:8765") replaces the scheme and host of every url. The useCache flag
 * of the maker's client is taken and not used: every call goes to the server.
 */
public class StkResApi {
    private static final Gson GSON = new Gson();

    /** The server's reply: code 0 with data, or another code with msg. */
    private static class Envelope {
        int code;
        String msg;
        JsonElement data;
    }

    public static Map<String, String> createParamMap(int pageNum, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /** The child tags of a tag, without their items. */
    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, String> params, boolean useCache,
                                       ResultCallback<List<StkTagResBean>> callback) {
        get(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    /** The items of a tag. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean useCache,
                                          ResultCallback<List<StkResBean>> callback) {
        get(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    /** The child tags of a tag, each with its items. */
    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, String> params, boolean useCache,
                                              ResultCallback<List<StkTagResBean>> callback) {
        get(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    private static <T> void get(LifecycleOwner owner, String url, Map<String, String> params, Type type,
                                ResultCallback<T> callback) {
        Single.fromCallable(() -> fetch(url, params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(envelope -> {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                if (envelope.code == 0) {
                    callback.onResult(true, envelope.msg, GSON.fromJson(envelope.data, type));
                } else {
                    callback.onResult(false, envelope.msg, null);
                }
            }, error -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(false, error.getMessage() != null ? error.getMessage() : error.toString(), null);
                }
            });
    }

    private static Envelope fetch(String url, Map<String, String> params) throws IOException {
        String base = System.getProperty("stk.res.base");
        if (base != null && !base.isEmpty()) {
            url = base + new URL(url).getFile();
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&")
                .append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            Envelope envelope = null;
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    envelope = GSON.fromJson(reader, Envelope.class);
                }
            }
            if (envelope == null) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            return envelope;
        } finally {
            connection.disconnect();
        }
    }
}
