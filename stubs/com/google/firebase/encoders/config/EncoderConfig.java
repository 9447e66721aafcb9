// Stand-in for com.google.firebase.encoders.config.EncoderConfig (not served here): only the members this app calls.
package com.google.firebase.encoders.config;

import encoders.ObjectEncoder;

public interface EncoderConfig {
    EncoderConfig registerEncoder(Class type, ObjectEncoder encoder);
}
