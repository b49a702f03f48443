package com.selrero.perfectdoc.questions.request;

import android.content.Context;
import android.os.Handler;

import com.android.volley.VolleyError;
import com.selrero.perfectdoc.app.login.UserPrefs;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ResponseListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Fetches a page of the user's questions (a logged-in user by uid, a guest by uuid). Every answer
 * goes to the handler as what 0 with the JSON answer in obj; a failed request as what 1.
 */
public class QuestionFetcher {

    public static final String MY_QUESTIONS = ApiUrls.BASE_URL + "my-questions";

    public static void fetchQuestions(Context context, int page, final Handler handler) {
        UserPrefs user = UserPrefs.getInstance(context);
        Map<String, String> params = new HashMap<>();
        if (user.isUserFlag()) {
            params.put("uid", user.getUserId());
        } else {
            params.put("uuid", user.getUserUuid());
        }
        params.put("page", "" + page);
        RequestManager.getRequestQueue().add(new ApiRequest2<Object>(MY_QUESTIONS, params, new ResponseListener<Object>() {
            @Override
            public boolean onInterceptResponse(Object response) {
                handler.obtainMessage(0, (JSONObject) response).sendToTarget();
                return true;
            }

            @Override
            public void onError(VolleyError error) {
                handler.sendEmptyMessage(1);
            }
        }));
    }
}
