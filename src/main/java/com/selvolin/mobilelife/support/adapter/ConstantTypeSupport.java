/*
 * Type support for adapters with a single row layout: every item reports type -1, and every type
 * maps to the same layout ID.
 */
package com.selvolin.mobilelife.support.adapter;

/**
 * Internal type support for a constant layout ID.
 */
class ConstantTypeSupport implements RecyclerAdapter.TypeSupport {

    final int layoutId;

    ConstantTypeSupport(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public int getItemType(int position, Object item) {
        return -1;
    }

    @Override
    public int getLayoutId(int itemType) {
        return layoutId;
    }

}
