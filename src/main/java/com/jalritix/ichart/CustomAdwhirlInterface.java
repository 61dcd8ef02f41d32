/*
 * Adds two custom event hooks to the ad layout's callback interface.
 */
package com.jalritix.ichart;

import com.adwhirl.AdWhirlLayout;

public interface CustomAdwhirlInterface extends AdWhirlLayout.AdWhirlInterface {
	
	void MobclixEvent();
	void adWhirlGeneric();
	
}
