package com.support.chartboost;

/**
 * Chartboost's Video: no Chartboost SDK is in this build, so it holds nothing.
 */
public class Video {
}
