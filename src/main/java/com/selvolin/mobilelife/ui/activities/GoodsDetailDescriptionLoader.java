/*
 * Runnable that fetches url with Jsoup, centers the body and strips img width and height
 * attributes, then hands the document on for display.
 */
package com.selvolin.mobilelife.ui.activities;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class GoodsDetailDescriptionLoader implements Runnable {
    final GoodsDetailActivity activity;
    final String url;

    GoodsDetailDescriptionLoader(GoodsDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void run() {
        try {
            Document doc = Jsoup.connect(url).get();
            doc.body().attr("align", "center");
            doc.select("img").removeAttr("width").removeAttr("height");
            // The WebView must be touched on the UI thread, so the result goes through
            // runOnUiThread; on IOException nothing is shown.
            activity.runOnUiThread(new GoodsDetailDescriptionPublisher(this, doc));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
