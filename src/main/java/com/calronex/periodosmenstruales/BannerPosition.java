/*
 * There is a single value, so a page can only ever pass NONE.
 */
package com.calronex.periodosmenstruales;

/**
 * Where a page places its ad banner. This app places none.
 */
public enum BannerPosition {
	NONE
}
