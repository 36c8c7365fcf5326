/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api;

public class AdSlot {
    private int mImgAcceptedWidth;
    private int mImgAcceptedHeight;
    private int mAdCount = 1;
    private String mRewardName = "";
    private int mRewardAmount;

    public int getImgAcceptedWidth() {
        return mImgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return mImgAcceptedHeight;
    }

    public int getAdCount() {
        return mAdCount;
    }

    public String getRewardName() {
        return mRewardName;
    }

    public int getRewardAmount() {
        return mRewardAmount;
    }

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        /**
         * This and the other setters that store nothing drop their value in this stub, while the
         * real builder keeps each one on the built slot.
         */
        public Builder setTTVideoOption(TTVideoOption option) {
            return this;
        }

        public Builder setAdmobNativeAdOptions(AdmobNativeAdOptions options) {
            return this;
        }

        public Builder setRewardName(String name) {
            mSlot.mRewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            mSlot.mRewardAmount = amount;
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setBannerSize(int size) {
            return this;
        }

        public Builder setAdStyleType(int type) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            mSlot.mImgAcceptedWidth = width;
            mSlot.mImgAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int count) {
            mSlot.mAdCount = count;
            return this;
        }

        public AdSlot build() {
            return mSlot;
        }
    }
}
