/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.reward;

public interface TTRewardedAdListener {
    void onRewardClick();

    void onRewardedAdShow();

    void onRewardedAdClosed();

    void onSkippedVideo();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(RewardItem item);
}
