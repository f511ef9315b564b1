/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.selvolin.mobilelife.domain;

public class OneGoodsData{
}
