// Stand-in for the ad SDK's ad states (outside code, not served).
package com.elvovia.ad;

public enum FiveAdState {
    NOT_LOADED, LOADED, ERROR
}
