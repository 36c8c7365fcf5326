/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api.reward;

public class RewardItem {
    private final boolean mVerify;
    private final float mAmount;
    private final String mRewardName;

    public RewardItem(boolean verify, float amount, String rewardName) {
        mVerify = verify;
        mAmount = amount;
        mRewardName = rewardName;
    }

    public boolean rewardVerify() {
        return mVerify;
    }

    public float getAmount() {
        return mAmount;
    }

    public String getRewardName() {
        return mRewardName;
    }
}
