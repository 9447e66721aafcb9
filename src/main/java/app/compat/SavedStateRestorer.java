package app.compat;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import app.state.SaveStateProvider;
import app.state.SavedStateRegistry;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 saves an empty bundle for an activity. Kind 1 saves its set of class names under
 * "classes_to_restore".
 */
public final class SavedStateRestorer implements SaveStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateRestorer(ActivityHolder activityHolder) {
        this.kind = 0;
        this.target = activityHolder;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Bundle bundle = new Bundle();
                ((ActivityHolder) obj).getDelegate().getClass();
                return bundle;
            default:
                ArrayList arrayList = new ArrayList((Set) obj);
                Bundle bundle2 = new Bundle();
                bundle2.putStringArrayList("classes_to_restore", arrayList);
                return bundle2;
        }
    }

    public SavedStateRestorer(SavedStateRegistry savedStateRegistry) {
        this.kind = 1;
        // LinkedHashSet keeps insertion order, so names are saved in the order they were added.
        this.target = new LinkedHashSet();
        // The null check runs before registration, so a null registry fails with the message
        // "registry".
        Intrinsics.checkNotNullParameter(savedStateRegistry, "registry");
        // Registers under a fixed key during construction.
        savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }
}
