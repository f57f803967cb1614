package com.support.ironsource;

/**
 * IronSource's Video: no IronSource SDK is in this build, so it holds nothing.
 */
public class Video {
}
