// Stand-in for PageIndicatorView's com.rd.animation.controller.ValueController (not served here): only its UpdateListener.
package com.rd.animation.controller;

public class ValueController {
    public interface UpdateListener {
        void onValueUpdated(Object value);
    }
}
