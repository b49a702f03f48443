package com.selrero.perfectdoc.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.selrero.backend.TestBackend;
import com.selrero.perfectdoc.app.login.api.LoginApi;
import com.selrero.perfectdoc.app.user.bean.LoginInfoBean;
import com.selrero.perfectdoc.app.user.bean.ProtocolVersionBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** RC, the callback bases and the Volley layer against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    interface Missing {
        @GET("no/such/endpoint")
        Observable<HttpResponse<Object>> call();

        @GET("no/such/endpoint")
        retrofit2.Call<HttpResponse<Object>> enqueue();
    }

    interface Echo {
        @GET("echo/appid")
        retrofit2.Call<HttpResponse<String>> get();

        @FormUrlEncoded
        @POST("echo/appid")
        retrofit2.Call<HttpResponse<String>> post(@Field("a") String a);
    }

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void callThroughRcParsesDataIntoTheBean() throws Exception {
        Map<String, String> params = Collections.singletonMap("client", "patient");
        HttpResponse<ProtocolVersionBean> response =
                RC.UCenter().create(LoginApi.class).getProtocolVersion(params).execute().body();
        assertEquals(200, response.code);
        assertEquals("2.0", response.data.getVersion());
    }

    @Test
    public void getAndFormRequestsAreSignedUnderOneAppId() throws Exception {
        TestBackend.start().on("echo/appid", call -> call.param("appid"));
        Echo echo = RC.HOSPITAL().create(Echo.class);
        assertEquals(echo.post("1").execute().body().data, echo.get().execute().body().data);
    }

    @Test
    public void rxObserverGetsCodeAndHttpErrors() {
        AtomicReference<String> seen = new AtomicReference<>("");
        RC.PIHS().create(LoginApi.class).verifyLoginKey("no-such-key").subscribe(new AbstractRxObserver<HttpResponse<LoginInfoBean>>() {
            @Override
            public boolean shouldSkipResponseError(HttpResponse<LoginInfoBean> response) {
                seen.set(seen.get() + "code " + response.code + ";");
                return true;
            }

            @Override
            public void onFinish() {
                seen.set(seen.get() + "finish;");
            }
        });
        RC.PIHS().create(Missing.class).call().subscribe(new AbstractRxObserver<HttpResponse<Object>>() {
            @Override
            public boolean interceptError(Throwable e) {
                seen.set(seen.get() + "http " + ((retrofit2.HttpException) e).code() + ";");
                return true;
            }
        });
        assertEquals("code 400;finish;http 404;", seen.get());
    }

    @Test
    public void retrofitCallbackGetsCodeAndHttpErrors() {
        AtomicReference<String> seen = new AtomicReference<>("");
        Map<String, String> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", "wrong");
        params.put("login_type", "1");
        RC.PIHS().create(LoginApi.class).login(params).enqueue(new AbstractRetrofitCallback<HttpResponse<LoginInfoBean>>() {
            @Override
            public boolean shouldSkipResponseError(HttpResponse<LoginInfoBean> response) {
                seen.set(seen.get() + response.msg + ";");
                return true;
            }
        });
        TestBackend.await(() -> !seen.get().isEmpty());
        RC.PIHS().create(Missing.class).enqueue().enqueue(new AbstractRetrofitCallback<HttpResponse<Object>>() {
            @Override
            public boolean interceptError(Throwable e) {
                seen.set(seen.get() + "http " + ((retrofit2.HttpException) e).code() + ";");
                return true;
            }
        });
        TestBackend.await(() -> seen.get().contains("http"));
        assertEquals("帐号密码错误;http 404;", seen.get());
    }

    @Test
    public void volleyRequestReachesTheStandIn() {
        AtomicReference<String> seen = new AtomicReference<>("");
        RequestManager.getRequestQueue().add(new ApiRequest2<JSONObject>(UrlBuilder.build(ApiUrls.CHECK_VERSION_URL), null,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        seen.set(response.optJSONObject("data").optString("version") + ";");
                    }
                }));
        TestBackend.await(() -> !seen.get().isEmpty());
        RequestManager.getRequestQueue().add(new ApiRequest2<JSONObject>(ApiUrls.SEND_CODE_URL, new HashMap<>(),
                new ResponseListener<JSONObject>() {
                    @Override
                    public boolean onFailure(JSONObject response) {
                        seen.set(seen.get() + response.optInt("code") + ";");
                        return true;
                    }
                }));
        TestBackend.await(() -> seen.get().contains("400"));
        RequestManager.getRequestQueue().add(new ApiRequest2<JSONObject>(ApiUrls.BASE_URL + "no/such", null,
                new ResponseListener<JSONObject>() {
                    @Override
                    public void onError(VolleyError error) {
                        seen.set(seen.get() + error.networkResponse.statusCode);
                    }
                }));
        TestBackend.await(() -> seen.get().endsWith("404"));
        assertTrue(seen.get(), seen.get().equals("9.9.9;400;404"));
    }
}
