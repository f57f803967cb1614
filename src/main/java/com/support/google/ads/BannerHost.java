/*
 * Gives the view in which a banner ad draws, for the game to place in its layout.
 */
package com.support.google.ads;

import android.view.View;

/**
 * An ad that shows in a view of its own, which the game places on screen.
 */
public interface BannerHost {
    View getView();
}
