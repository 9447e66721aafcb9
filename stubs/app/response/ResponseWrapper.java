// Stand-in for Fast Android Networking's ANResponse (renamed here; not served): the parsed result it carries.
package app.response;

public final class ResponseWrapper {
    public final Object payload;

    public ResponseWrapper(Object payload) {
        this.payload = payload;
    }
}
