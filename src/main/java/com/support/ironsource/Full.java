package com.support.ironsource;

/**
 * IronSource's Full: no IronSource SDK is in this build, so it holds nothing.
 */
public class Full {
}
