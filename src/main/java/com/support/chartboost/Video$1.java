/*
 * Keeps a reference to this package's Video adapter in a final field set by the constructor.
 */
package com.support.chartboost;

final class Video$1 {
    final Video video;

    Video$1(Video video) {
        this.video = video;
    }
}
