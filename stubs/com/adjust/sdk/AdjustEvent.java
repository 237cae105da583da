// Stand-in for the unserved Adjust analytics SDK: an event to track.
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }
}
