// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl30 (obfuscated name kept; not served here): only the members this app calls.
package app.ui.tasks;

/** API 30+: the same platform builder as API 29. */
public class Api30Helper extends Api29Helper {
    public Api30Helper() {
        super();
    }

    public Api30Helper(Config config) {
        super(config);
    }
}
