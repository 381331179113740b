// Stand-in for the Facebook SDK: a Graph API request. Facebook's Graph servers cannot be reached
// here, so a request never gets an answer (and none can be made: no account signs in, so there is no
// token to make it with).
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {

    private GraphRequest() {
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest();
    }

    public void setParameters(Bundle parameters) {
    }

    public void executeAsync() {
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
