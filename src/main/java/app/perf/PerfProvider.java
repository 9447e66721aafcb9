/*
 * Acts as an InstanceProvider whose get() hands out one of two Firebase Performance dependencies.
 * The mode and the owning module are fixed at construction and read on every call.
 */
package app.perf;

import com.google.firebase.perf.session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.FirebaseApp;

/**
 * Mode 1 returns the owner's FirebaseApp; any other mode returns the Firebase Performance
 * SessionManager instance.
 */
public final class PerfProvider implements inject.InstanceProvider {
    public final int mode;
    public final com.google.firebase.perf.injection.modules.FirebasePerformanceModule owner;

    public PerfProvider(com.google.firebase.perf.injection.modules.FirebasePerformanceModule module, int i) {
        this.mode = i;
        this.owner = module;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 1:
                FirebaseApp component = owner.firebaseApp;
                // checkNotNull throws if the module's firebaseApp is null, so the module must hold
                // its app before get() is called in mode 1.
                Intrinsics.checkNotNull(component);
                return component;
            default:
                // This branch never touches owner and takes the instance from the static
                // SessionManager.getInstance() call.
                SessionManager instance = SessionManager.getInstance();
                Intrinsics.checkNotNull(instance);
                return instance;
        }
    }
}
