/*
 * Caches child-view lookups per parent view in a SparseArray kept as that parent's tag, so
 * repeated getView calls for the same id skip findViewById. The parent's tag must be unset or
 * already such a SparseArray, or the cast fails.
 */
package com.selvolin.mobilelife.widget.progressdialog;

import android.util.SparseArray;
import android.view.View;

@SuppressWarnings("unchecked")
public class ViewHolder {

    //禁止新建ViewHolder私有化构造方法
    private ViewHolder(){
    }

    /**
     * 将控件和View缓存进缓存中
     * @param view 当前的View
     * @param viewId 当前的控件的Id
     * @param <T> 泛型
     * @return T
     */
    public static <T extends View> T getView(View view, int viewId) {
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if(viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(viewId);
        // A missing child is stored as null, so the next call for that id searches again.
        if(childView == null) {
            childView = view.findViewById(viewId);
            viewHolder.put(viewId, childView);
        }
        // Unchecked cast: a caller asking for the wrong type gets a ClassCastException at the call
        // site.
        return (T) childView;
    }
}
