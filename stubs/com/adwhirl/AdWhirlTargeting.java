// Stand-in for the AdWhirl SDK's targeting settings, which no registry serves.
package com.adwhirl;

public class AdWhirlTargeting {

	private static String keywords;

	public static void setKeywords(String keywords) {
		AdWhirlTargeting.keywords = keywords;
	}
}
