// Stand-in for the maker's store interface, not on any registry: the two calls that
// ButtonTouchHandler makes.
package com.common;

public interface AdShower {

	void moreApps();

	void rateApp();
}
