// Stand-in for the Facebook SDK.
package com.facebook;

public enum LoggingBehavior {
    APP_EVENTS
}
