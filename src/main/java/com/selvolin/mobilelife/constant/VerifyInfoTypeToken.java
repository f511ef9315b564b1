/*
 * Gson type token for VerifyInfo, used when setAPPandDeviceInfo(Context) serializes it.
 */
package com.selvolin.mobilelife.constant;

import com.google.gson.reflect.TypeToken;
import com.selvolin.mobilelife.domain.VerifyInfo;

final class VerifyInfoTypeToken extends TypeToken<VerifyInfo> {
}
