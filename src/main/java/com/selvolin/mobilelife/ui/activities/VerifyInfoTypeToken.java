package com.selvolin.mobilelife.ui.activities;

import com.google.gson.reflect.TypeToken;
import com.selvolin.mobilelife.domain.VerifyInfo;

/**
 * Verify info type token
 */
final class VerifyInfoTypeToken extends TypeToken<VerifyInfo> {
}
