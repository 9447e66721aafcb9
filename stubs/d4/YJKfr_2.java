// Stand-in for firebase-remote-config's RemoteConfigComponent (obfuscated name kept; not served here).
package d4;

import java.util.HashMap;
import java.util.Map;

public class YJKfr_2 implements g4.aux_2 {
    public final Map<String, Instance> instances = new HashMap<>();

    /** A FirebaseRemoteConfig instance: CoYr4 is its rollouts subscription handler. */
    public static final class Instance {
        public final o3.NJT_2 CoYr4 = new o3.NJT_2();
    }

    /** get(namespace) */
    public synchronized Instance Ahx(String namespace) {
        Instance instance = instances.get(namespace);
        if (instance == null) {
            instance = new Instance();
            instances.put(namespace, instance);
        }
        return instance;
    }
}
