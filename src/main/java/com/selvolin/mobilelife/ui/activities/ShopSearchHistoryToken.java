/*
 * Gson TypeToken subclass that captures the ArrayList<String> type, so saved history JSON can be
 * parsed back into a string list.
 */
package com.selvolin.mobilelife.ui.activities;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ShopSearchHistoryToken extends TypeToken<ArrayList<String>> {
    final ShopSearchActivity activity;

    ShopSearchHistoryToken(ShopSearchActivity activity) {
        this.activity = activity;
    }
}
