/*
 * Stand-in for the mediation ad SDK, which no registry here serves: only the members that the SDK
 * calls, with plain behaviour. See README.md.
 */
package com.bytedance.msdk.api;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
