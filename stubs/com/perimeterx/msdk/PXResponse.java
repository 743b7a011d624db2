// Stand-in for the bot-protection SDK's com.perimeterx.msdk.PXResponse (not served): a server
// answer that the SDK enforces (a block page, a challenge).
package com.perimeterx.msdk;

import o.PxPreferences;

public interface PXResponse {

    void enforce();

    void enforce(ActionResultCallback callback);

    EnforcementType enforcement();

    PxPreferences response();

    enum EnforcementType {
        BLOCK
    }
}
