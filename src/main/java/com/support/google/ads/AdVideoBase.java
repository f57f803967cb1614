package com.support.google.ads;

/**
 * An adapter for rewarded videos.
 */
public abstract class AdVideoBase extends AdBase {
}
