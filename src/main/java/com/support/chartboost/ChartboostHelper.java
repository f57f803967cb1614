package com.support.chartboost;

/**
 * Chartboost's ChartboostHelper: no Chartboost SDK is in this build, so it holds nothing.
 */
public class ChartboostHelper {
}
