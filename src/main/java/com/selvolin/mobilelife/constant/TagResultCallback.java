/*
 * Receives the result of a JPush tag request and writes its response code to the Android log under
 * the tag "TAG".
 */
package com.selvolin.mobilelife.constant;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class TagResultCallback implements TagAliasCallback {
    final MobileLifeApplication application;

    TagResultCallback(MobileLifeApplication mylifeapplication) {
    	application = mylifeapplication;
    }

	/**
	 * Only responseCode is logged; the alias and tag set passed back are ignored.
	 */
	@Override
	public void gotResult(int responseCode, String alias, Set<String> tags) {
        Log.i("TAG", (new StringBuilder("set tag result is ")).append(responseCode).toString());
    }
}
