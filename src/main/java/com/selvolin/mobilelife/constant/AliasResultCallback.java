/*
 * Receives the result of a JPush alias request and writes its response code to the Android log
 * under the tag "Alias".
 */
package com.selvolin.mobilelife.constant;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasResultCallback implements TagAliasCallback {
    final MobileLifeApplication application;

    AliasResultCallback(MobileLifeApplication mylifeapplication) {
    	application = mylifeapplication;
    }

	/**
	 * Only responseCode is logged; the alias and tag set passed back are not inspected.
	 */
	@Override
	public void gotResult(int responseCode, String alias, Set<String> tags) {
        Log.i("Alias", (new StringBuilder("set alias result is ")).append(responseCode).toString());
    }
}
