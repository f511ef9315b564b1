/*
 * Gson type token that keeps the generic type ArrayList<String> at runtime; the activity is only
 * stored.
 */
package com.selvolin.mobilelife.ui.activities;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class StringListType extends TypeToken<ArrayList<String>> {
	final FoodSearchActivityNew activity;

	StringListType(FoodSearchActivityNew foodSearchActivityNew) {
		activity=foodSearchActivityNew;
	}

}
