// Stand-in for the bot-protection SDK's com.perimeterx.msdk.ActionResultCallback (not served):
// told the outcome of an enforcement. The code only passes it along.
package com.perimeterx.msdk;

public interface ActionResultCallback {
}
