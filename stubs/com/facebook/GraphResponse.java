// Stand-in for the Facebook SDK's com.facebook.GraphResponse (not served); nothing reads a member
// of it.
package com.facebook;

public final class GraphResponse {
}
