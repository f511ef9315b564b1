/*
 * Search button handler that checks the typed term, opens the shop search result screen for it and
 * records it in the search history. An empty term shows a toast, and a term of only spaces also
 * clears the field. A valid term is sent with the name, caller tag and shopid extras, and the
 * history view is rebuilt afterwards.
 */
package com.selvolin.mobilelife.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.selvolin.mobilelife.ui.base.BaseActivitySwipe;
import com.selvolin.mobilelife.util.SPLightweightDBUtil;

class ShopSearchButtonListener implements View.OnClickListener {
    final ShopSearchActivity activity;

    ShopSearchButtonListener(ShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.et_search.getText().toString() == null || activity.et_search.getText().toString().length() <= 0) {
            Toast.makeText(activity, "不可为空", Toast.LENGTH_SHORT).show();
        } else {
            String str = activity.et_search.getText().toString().trim();
            // Only space characters are removed, including inner ones: " coffee shop " becomes
            // "coffeeshop", while inner tabs are kept.
            str = str.replaceAll(" ", "");
            if (str.length() == 0) {
                Toast.makeText(activity, "不可为空", Toast.LENGTH_SHORT).show();
                activity.et_search.setText("");
            } else {

                Intent intent = new Intent(activity, ShopSearchResultActivityNew.class);
                intent.putExtra("name", str);
                intent.putExtra("i00", BaseActivitySwipe.TAG);
                intent.putExtra("shopid", activity.getIntent().getStringExtra("shopid"));
                // The term moves to the front of history and is saved before results open.
                activity.historyList.remove(str);
                activity.historyList.add(0, str);

                Gson gson = new Gson();
                String historyString = gson.toJson(activity.historyList);
                SPLightweightDBUtil.getInstance(activity).saveShopSearchHistory(historyString);
                activity.startActivity(intent);
                activity.initHistorySearch();

            }
        }
    }
}
