package com.support.chartboost;

/**
 * Keeps only a reference to the enclosing ChartboostHelper. It has no behavior.
 */
final class ChartboostHelper$1 {
    final ChartboostHelper this$0;

    ChartboostHelper$1(ChartboostHelper helper) {
        this$0 = helper;
    }
}
