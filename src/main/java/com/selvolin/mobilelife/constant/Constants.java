/*
 * Groups merchant account identifiers and an API key as compile-time string constants shared
 * across the app.
 */
package com.selvolin.mobilelife.constant;

public class Constants {
    // 商户相关的参数，须开发者根据自己账号的实际情况填写

    public static final String APP_ID = "YOUR_WECHAT_APP_ID"; // 公众账号ID

    public static final String MCH_ID = "YOUR_MCH_ID"; // 商户号

    public static final String API_KEY = "********"; // API密钥

}
