/*
 * Supplies Bundles to a SavedStateRegistry through saveState, with kind fixing what the Bundle
 * holds. Kind 0, built from an activity, fetches the activity's delegate and returns an empty
 * Bundle. Kind 1 registers itself in its constructor under the restarter key and, each time state
 * is saved, writes its class-name set into the Bundle in insertion order.
 */
package app.compat;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;
import androidx.savedstate.SavedStateRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateRestorer implements SavedStateProvider {
    public final int kind;
    public final Object target;

    public SavedStateRestorer(AppCompatActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((AppCompatActivity) target).getDelegate().getClass();
                return bundle;
            default:
                // Copies the LinkedHashSet, so the names keep insertion order and no duplicates
                // appear in the saved list.
                ArrayList classNames = new ArrayList((Set) target);
                Bundle bundle2 = new Bundle();
                bundle2.putStringArrayList("classes_to_restore", classNames);
                return bundle2;
        }
    }

    public SavedStateRestorer(SavedStateRegistry savedStateRegistry) {
        this.kind = 1;
        // The set is created before registration so saveState can run as soon as the registry
        // calls it.
        this.target = new LinkedHashSet();
        Intrinsics.checkNotNullParameter(savedStateRegistry, "registry");
        // Registers this provider under the restarter key during construction; the registry
        // rejects a second provider registered under the same key.
        savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }
}
