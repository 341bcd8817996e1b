// Stand-in for the Facebook SDK's GraphResponse: a Graph answer, whose JSON is handed to the callback.
package com.facebook;

public class GraphResponse {
    GraphResponse() {
    }
}
