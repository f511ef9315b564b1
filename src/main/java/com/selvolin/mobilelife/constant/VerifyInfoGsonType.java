/*
 * Gson type token for VerifyInfo, used by setAPPandDeviceInfo(Context, String) to serialize it.
 */
package com.selvolin.mobilelife.constant;

import com.google.gson.reflect.TypeToken;
import com.selvolin.mobilelife.domain.VerifyInfo;

final class VerifyInfoGsonType extends TypeToken<VerifyInfo> {
}
