// Stand-in for PageIndicatorView's ValueController.UpdateListener (obfuscated name kept; not served here).
package updates;

public interface ResponseWrapper {
    void onValueUpdated(Object value);
}
