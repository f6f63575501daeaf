/*
 * Supplies the VR library with one extra projection: the custom mode constant yields a multi
 * fish-eye projection oriented vertically.
 */
package com.asha.md360player4android;

import com.asha.vrlib.common.MDDirection;
import com.asha.vrlib.strategy.projection.AbsProjectionStrategy;
import com.asha.vrlib.strategy.projection.IMDProjectionFactory;
import com.asha.vrlib.strategy.projection.MultiFishEyeProjection;

public class CustomProjectionFactory implements IMDProjectionFactory {
    public static final int CUSTOM_PROJECTION_FISH_EYE_RADIUS_VERTICAL = 9611;

    @Override
    public AbsProjectionStrategy createStrategy(int mode) {
        MultiFishEyeProjection projection = null;

        switch (mode) {
            case CUSTOM_PROJECTION_FISH_EYE_RADIUS_VERTICAL:
                projection = new MultiFishEyeProjection(0.745f, MDDirection.VERTICAL);
                break;
        }

        // Any mode other than the custom constant leaves projection unset, so the method returns
        // null.
        return projection;
    }
}
