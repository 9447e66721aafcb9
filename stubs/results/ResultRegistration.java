// Stand-in for an androidx.activity result registration (renamed here; not served): holds its lazily made callback.
package results;

public final class ResultRegistration {
    public Object callback;
}
