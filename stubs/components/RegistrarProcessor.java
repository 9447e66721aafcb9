// Stand-in for firebase-components' ComponentRegistrarProcessor (obfuscated name kept; not served here).
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List extractComponents(ComponentRegistrar registrar);
}
