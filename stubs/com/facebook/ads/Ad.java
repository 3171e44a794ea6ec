// Stand-in for the ad network's SDK, which can't run here: only what FrameListAct uses.
package com.facebook.ads;

/**
 * Empty, unlike the SDK's Ad, which declares loadAd and destroy.
 */
public interface Ad {
}
