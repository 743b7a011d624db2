package o;

import com.perimeterx.msdk.ActionResultCallback;
import com.perimeterx.msdk.PXResponse;
import com.perimeterx.msdk.internal.enforcers.BlockActivity;

import java.io.IOException;

/**
 * Response that enforces a block.
 */
public class BlockEnforcer extends BaseEnforcer {

    private final TagLogger logger = TagLogger.create(BlockEnforcer.class.getSimpleName());

    public BlockEnforcer(final PxPreferences preferences) {
        super(preferences);
    }

    /**
     * Hands the {@link PxPreferences} of this response to {@link BlockActivity}.
     */
    @Override
    public void enforce() {
        // Must run first: if another enforcement is active the base returns without registering,
        // yet the block screen is still started below.
        super.enforce();
        // Log failures instead of propagating them, so a failed block screen never throws out of
        // enforce().
        try {
            // lets the compiler accept the IOException handler below
            if (false) {
                throw (IOException) null;
            }
            BlockActivity.IconCompatParcelizer(preferences);
        } catch (IOException e) {
            Px.instance().log(e);
        }
    }

    /**
     * Will delegate enforcement to the {@link #enforce()} method.
     */
    @Override
    public void enforce(ActionResultCallback callback) {
        // The callback is ignored; a block gives no result to report back.
        enforce();
    }

    @Override
    public PXResponse.EnforcementType enforcement() {
        return PXResponse.EnforcementType.BLOCK;
    }
}
