/*
 * Keeps a ChartboostHelper reference in a final field set by the constructor.
 */
package com.support.chartboost;

final class ChartboostHelper$1 {
    final ChartboostHelper helper;

    ChartboostHelper$1(ChartboostHelper helper) {
        this.helper = helper;
    }
}
