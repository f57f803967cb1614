// Stand-in for the Facebook SDK. The Graph API's address is the setting facebook.graph.url, which points at
// this machine.
package com.facebook.internal;

public class ServerProtocol {

    public static String getGraphUrlBase() {
        return System.getProperty("facebook.graph.url", "http://localhost:8080");
    }
}
