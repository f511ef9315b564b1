/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.selvolin.mobilelife.domain;

public class MoreGoodsData {
}
