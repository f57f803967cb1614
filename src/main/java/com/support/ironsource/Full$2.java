/*
 * Keeps a reference to this package's Full adapter in a final field set by the constructor.
 */
package com.support.ironsource;

final class Full$2 {
    final Full full;

    Full$2(Full full) {
        this.full = full;
    }
}
