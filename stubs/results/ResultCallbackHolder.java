// Stand-in for an androidx.activity result-callback holder (renamed here; not served): the registration it delivers to.
package results;

public final class ResultCallbackHolder {
    public final ResultRegistration registration;

    public ResultCallbackHolder(ResultRegistration registration) {
        this.registration = registration;
    }
}
