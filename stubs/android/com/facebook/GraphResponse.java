// Stand-in for the Facebook SDK (no Facebook servers here): the answer to a Graph request.
package com.facebook;

public class GraphResponse {

    GraphResponse() {
    }
}
