/*
 * Queries the photos of the activity's dirname on a background thread into listPhotos, then back
 * on the UI thread builds a ShowDetailPicturesAdapter from them and sets it on gridView.
 */
package com.selvolin.mobilelife.common;

import android.os.AsyncTask;

class LoadLocalPhotosTask extends AsyncTask<Void, Void, Void> {

    final ShowDetailPicturesActivity activity;

    LoadLocalPhotosTask(ShowDetailPicturesActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        return loadPhotos(arg0);
    }

    @Override
    protected void onPostExecute(Void result) {
        showPhotos(result);
    }

    protected Void loadPhotos(Void... arg0) {
        // Written on the worker thread; AsyncTask runs onPostExecute, and so showPhotos, only
        // after this returns.
        activity.listPhotos = ContentResolverHelper.queryLocalImage(activity,activity.dirname);
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void showPhotos(Void result) {
        super.onPostExecute(result);
        activity.adapter = new ShowDetailPicturesAdapter(activity, activity.listPhotos);
        activity.gridView.setAdapter(activity.adapter);
    }
}
