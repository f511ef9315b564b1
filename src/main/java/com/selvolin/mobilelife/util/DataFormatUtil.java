package com.selvolin.mobilelife.util;

import java.text.DecimalFormat;

public class DataFormatUtil {

	/** A price with two decimals, e.g. 12.5 -> "12.50". */
	public static String formatPrice2(double price) {
		return new DecimalFormat("0.00").format(price);
	}
}
