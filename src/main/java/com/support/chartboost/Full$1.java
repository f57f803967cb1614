package com.support.chartboost;

/**
 * Keeps only a reference to the enclosing Full instance. It has no behavior.
 */
final class Full$1 {
    final Full this$0;

    Full$1(Full full) {
        this$0 = full;
    }
}
