/*
 * Serializable result that holds package_list and other_sku_list. Both lists are set and read by
 * reference, with no checks or copying.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 获取大数据结果返回Result
 *
 */
public class GoodsDetailBigDataReturn implements Serializable {

    private static final long serialVersionUID = 1L;

    public GoodsDetailBigDataReturn() {
    }

    /**
     * Null until set. For Java serialization to succeed, any list stored here and each of its
     * elements must be serializable.
     */
    private List<GoodsDetailFavorableGather> package_list;
    /**
     * 其他商品数据
     */
    private List<GoodsDetailFavorableGatherSKUItem> other_sku_list;

    public List<GoodsDetailFavorableGather> getPackage_list() {
        return package_list;
    }

    public void setPackage_list(List<GoodsDetailFavorableGather> package_list) {
        this.package_list = package_list;
    }

    public List<GoodsDetailFavorableGatherSKUItem> getOther_sku_list() {
        return other_sku_list;
    }

    public void setOther_sku_list(List<GoodsDetailFavorableGatherSKUItem> other_sku_list) {
        this.other_sku_list = other_sku_list;
    }

}
