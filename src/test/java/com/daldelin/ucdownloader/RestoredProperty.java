package com.daldelin.ucdownloader;

import org.junit.rules.ExternalResource;

/** A system property that a test may change, put back as it was after the test. */
public final class RestoredProperty extends ExternalResource {
    private final String name;
    private String value;

    public RestoredProperty(String name) {
        this.name = name;
    }

    @Override
    protected void before() {
        // Null means the property was unset before the test, so after() clears it instead of
        // setting it back.
        value = System.getProperty(name);
    }

    @Override
    protected void after() {
        if (value == null) {
            System.clearProperty(name);
        } else {
            System.setProperty(name, value);
        }
    }
}
