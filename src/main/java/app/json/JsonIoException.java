/*
 * Checked IOException type that reader syntax errors are raised as.
 */
package app.json;

import java.io.IOException;

public final class JsonIoException extends IOException {
    public JsonIoException(String msg) {
        super(msg);
    }
}
