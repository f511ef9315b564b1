package com.selvolin.mobilelife.ui.activities;

import org.jsoup.nodes.Document;

class GoodsDetailDescriptionPublisher implements Runnable {
    final GoodsDetailDescriptionLoader loader;
    final Document document;

    GoodsDetailDescriptionPublisher(GoodsDetailDescriptionLoader loader, Document document) {
        this.loader = loader;
        this.document = document;
    }

    @Override
    public void run() {
        // Runs on the UI thread through runOnUiThread. The charset is passed as the encoding
        // argument.
        loader.activity.webview.loadDataWithBaseURL(document.location(), document.html(),
                "text/html", "UTF-8", null);
    }
}
