package com.support.chartboost;

/**
 * Chartboost's Full: no Chartboost SDK is in this build, so it holds nothing.
 */
public class Full {
}
