/*
 * Queues Volley requests on the application-wide queue and reports results through a
 * NetWorkCallBackListener. Each public method wraps the caller's request code in a new NetMessage,
 * builds a request object with one success listener and one error listener, tags it, adds it and
 * returns at once; the outcome arrives later through the listeners. The error listeners also get
 * the URL, parameters, tag, callback and priority, so they hold enough to issue the same call
 * again. getToken and ding post to fixed endpoints and are reachable only from this package.
 */
package com.selvolin.mobilelife.util;

import com.android.volley.Request.Method;
import com.android.volley.Request.Priority;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.selvolin.mobilelife.constant.MobileLifeApplication;
import com.selvolin.mobilelife.dao.NetWorkCallBackListener;
import com.selvolin.mobilelife.domain.NetMessage;
import com.selvolin.mobilelife.domain.RequestMsg;

import java.util.Map;

import org.json.JSONObject;

/**
 * Volley框架网络请求工具类
 */

public class RequestNetUtil {
    /**
     * Compile-time switch; while it is true, requestJSONObjectPostMsg hands the URL and body to
     * MyLogUtil, which still prints nothing unless its own flag is on.
     */
    public static final boolean DEBUG = true;
    final static String TAG = RequestNetUtil.class.getSimpleName().toString();

    /**
     * 通用 get请求方式
     *
     * @param requestCode
     * @param BASE_URL
     * @param params
     * @param requestQueueTag
     * @param isShowProgress
     * @param mCallBack
     * @param priority
     */
    public static void requestGetMsg(
            NetWorkCallBackListener mCallBack, int requestCode, final String BASE_URL,
            final Map<String, String> params, final String requestQueueTag,
            boolean isShowProgress, Priority priority) {
        // A new NetMessage per call carries the request code, so one callback can tell apart
        // replies to several requests in flight.
        final NetMessage mNetMessage = new NetMessage();
        mNetMessage.setRequestCode(requestCode);

        // The success listener gets the message, the callback and isShowProgress; the error
        // listener gets every argument of this call plus the same message.
        final StringRequest Request = new PriorityStringRequest2(Method.GET, BASE_URL,
                new NetStringResponseListener(mNetMessage, mCallBack, isShowProgress),

                new NetErrorListener(requestCode, BASE_URL, params, requestQueueTag, isShowProgress, mCallBack, priority, mNetMessage), priority);

        // The tag lets a caller drop every pending request that shares it through
        // RequestQueue.cancelAll(tag).
        Request.setTag(requestQueueTag);

        // add only enqueues; the network work and the listener calls happen later, so nothing
        // about the result is known when this method returns.
        MobileLifeApplication.getRequestQueue().add(Request);
    }

    /**
     * 通用post请求方式
     */
    public static void requestPostMsg(NetWorkCallBackListener mCallBack,
                                      int requestCode, final String BASE_URL,
                                      final Map<String, String> headParams,
                                      final Map<String, String> params, final String requestQueueTag,
                                      boolean isShowProgress, Priority priority) {
        final NetMessage mNetMessage = new NetMessage();
        mNetMessage.setRequestCode(requestCode);

        // Both the header map and the body map reach the request object, and the error listener
        // keeps its own reference to each.
        final StringRequest Request = new PrioritizedStringRequest(
                Method.POST, BASE_URL, new ServerMessageListener2(
                mNetMessage, mCallBack, isShowProgress),

                new RetryErrorListener(requestCode, BASE_URL, headParams, params,
                        requestQueueTag, isShowProgress, mCallBack, priority, mNetMessage),
                headParams, params, priority);
        Request.setTag(requestQueueTag);
        MobileLifeApplication.getRequestQueue().add(Request);
    }

    /**
     * 通用get请求,OBJECT结构返回
     *
     * @param requestCode
     * @param BASE_URL
     * @param headParams
     * @param requestQueueTag
     * @param isShowProgress
     * @param mCallBack
     * @param priority
     */

    public static void requestJSONObjectGetMsg(NetWorkCallBackListener mCallBack, int requestCode,
                                               final String BASE_URL,
                                               final Map<String, String> headParams,

                                               final String requestQueueTag, boolean isShowProgress,
                                               Priority priority) {
        final NetMessage mNetMessage = new NetMessage();
        mNetMessage.setRequestCode(requestCode);

        // The reply is handled as a JSON object; headParams and priority reach the request, and no
        // body argument is passed.
        final JsonObjectRequest llRequest =
                new PrioritizedJsonObjectRequest(Method.GET, BASE_URL,
                        new ServerMessageListener(mNetMessage, mCallBack,
                                isShowProgress),

                        new SimpleRetryErrorListener(requestCode, BASE_URL, headParams,
                                requestQueueTag, isShowProgress, mCallBack, priority, mNetMessage),
                        headParams, priority);

        llRequest.setTag(requestQueueTag);
        MobileLifeApplication.getRequestQueue().add(llRequest);
    }


    /**
     * 通用post请求,OBJECT结构返回
     *
     * @param requestCode
     * @param BASE_URL
     * @param headParams
     * @param params
     * @param requestQueueTag
     * @param isShowProgress
     * @param mCallBack
     * @param priority
     */
    public static void requestJSONObjectPostMsg(NetWorkCallBackListener mCallBack, int requestCode,
                                                final String BASE_URL,
                                                final Map<String, String> headParams,

                                                final JSONObject params,
                                                final String requestQueueTag, boolean isShowProgress,
                                                Priority priority) {
        final NetMessage mNetMessage = new NetMessage();
        mNetMessage.setRequestCode(requestCode);

        if (DEBUG) {
            MyLogUtil.d("URL", BASE_URL);
            // params.toString() runs whenever DEBUG is true, even while MyLogUtil.on is false, so
            // params must be non-null here.
            MyLogUtil.d("PARAMS", params.toString());
        }
        // params serves as the JSON body; headParams and priority go to the request, and the error
        // listener receives all of them as well.
        final JsonObjectRequest llRequest =
                new JsonBodyHeaderRequest(Method.POST, BASE_URL,
                        params,

                        new NetJsonResponseListener(mNetMessage, mCallBack,
                                isShowProgress),

                        new NetRequestErrorListener(headParams, requestCode, BASE_URL, params, requestQueueTag, isShowProgress,
                                mCallBack, priority, mNetMessage),
                        headParams, priority);

        llRequest.setTag(requestQueueTag);
        MobileLifeApplication.getRequestQueue().add(llRequest);
    }

    /**
     * 获取accessToken
     * @param mCallBack
     * @param mNetMessage
     * @param priority
     */
    static void getToken(NetWorkCallBackListener mCallBack , RequestMsg mNetMessage ,Priority priority){
        // No tag is set on this request, so cancelling by a caller's tag leaves it queued; the
        // success listener receives the RequestMsg, the callback and the priority.
        final ClientCredentialsRequest ClientCredentialsRequest = new ClientCredentialsRequest(Method.POST, "https://apiauth.example/token",
                new AccessTokenListener(mNetMessage, mCallBack, priority), new TokenErrorListener(mNetMessage, mCallBack));
        MobileLifeApplication.getRequestQueue().add(ClientCredentialsRequest);
    }

    /**
     * 请求鉴权ding
     * @param mCallBack
     * @param mNetMessage
     * @param priority
     */
    static void ding(NetWorkCallBackListener mCallBack , RequestMsg mNetMessage ,Priority priority){
        // Built like getToken: a fixed endpoint, no tag, and the callback, RequestMsg and priority
        // passed to the success listener.
        final ClientIdRequest dingRequest = new ClientIdRequest(Method.POST, "https://apiauth.example/ding",
                new ClientSecretListener(mCallBack, mNetMessage, priority), new DingErrorListener(mNetMessage, mCallBack));
        MobileLifeApplication.getRequestQueue().add(dingRequest);
    }
}
