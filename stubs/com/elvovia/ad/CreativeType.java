// Stand-in for the ad SDK's kinds of creative (outside code, not served).
package com.elvovia.ad;

public enum CreativeType {
    IMAGE, MOVIE
}
