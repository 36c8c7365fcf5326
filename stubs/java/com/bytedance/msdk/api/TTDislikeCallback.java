/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api;

public interface TTDislikeCallback {
    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
