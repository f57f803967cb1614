/*
 * Keeps a reference to this package's Full adapter in a final field set by the constructor.
 */
package com.support.ironsource;

final class Full$1 {
    final Full full;

    Full$1(Full full) {
        this.full = full;
    }
}
