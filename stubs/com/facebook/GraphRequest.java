// Stand-in for the Facebook SDK: asks the Graph API at ServerProtocol.getGraphUrlBase() over HTTP.
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.ServerProtocol;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class GraphRequest {
    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters = new Bundle();
    private Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** GETs the path on a thread of its own and answers on the main thread. */
    public void executeAsync() {
        Uri.Builder url = Uri.parse(ServerProtocol.getGraphUrlBase()).buildUpon()
                .appendEncodedPath(FacebookSdk.getGraphApiVersion()).appendEncodedPath(graphPath);
        for (String key : parameters.keySet()) {
            // Only string values reach the URL, and other bundle types come out null here, whereas
            // the SDK turns numbers and booleans into text.
            url.appendQueryParameter(key, parameters.getString(key));
        }
        if (accessToken != null) {
            url.appendQueryParameter("access_token", accessToken.getToken());
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            GraphResponse response = get(url.toString());
            // A request with no callback fails here, while the SDK allows a null callback.
            main.post(() -> callback.onCompleted(response));
        }).start();
    }

    private static GraphResponse get(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                JSONObject error = json.optJSONObject("error");
                return error == null ? new GraphResponse(json, null)
                        : new GraphResponse(null, new FacebookRequestError(error.optInt("code"), error.optString("message")));
            }
        } catch (IOException | JSONException e) {
            return new GraphResponse(null, new FacebookRequestError(-1, e.toString()));
        }
    }
}
