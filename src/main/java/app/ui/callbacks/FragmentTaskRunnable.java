/*
 * Runs one of several tasks for InstaFbStatusFragment, chosen by the type number fixed at
 * construction, so the same class can be posted as different Runnables. Types 0 to 5 call the
 * static runFirstTask to runSixthTask handlers, each with the fragment. Every other type hides the
 * binding's loadingView directly.
 */
package app.ui.callbacks;

import android.view.View;

import com.daldelin.ucdownloader.activities.newUi.InstaFbStatusFragment;

public final class FragmentTaskRunnable implements Runnable {
    public final int type;
    public final InstaFbStatusFragment fragment;

    public FragmentTaskRunnable(InstaFbStatusFragment instaFbStatusFragment, int type) {
        this.type = type;
        this.fragment = instaFbStatusFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        InstaFbStatusFragment instaFbStatusFragment = this.fragment;
        // The branch depends only on the final type field, so running the same instance twice
        // repeats the same task.
        switch (type) {
            case 0:
                InstaFbStatusFragment.runFirstTask(instaFbStatusFragment);
                return;
            case 1:
                InstaFbStatusFragment.runSecondTask(instaFbStatusFragment);
                return;
            case 2:
                InstaFbStatusFragment.runThirdTask(instaFbStatusFragment);
                return;
            case 3:
                InstaFbStatusFragment.runFourthTask(instaFbStatusFragment);
                return;
            case 4:
                InstaFbStatusFragment.runFifthTask(instaFbStatusFragment);
                return;
            case 5:
                InstaFbStatusFragment.runSixthTask(instaFbStatusFragment);
                return;
            // Type 6 and the default branch do the same thing, so any type from 6 upward, or below
            // 0, just hides the loading view.
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instaFbStatusFragment, "this$0");
                bindings.FragmentBinding binding = instaFbStatusFragment.binding;
                // Throws if the fragment's binding field is null when this runs, so it can only be
                // posted while the binding is set; GONE also frees the view's layout space, unlike
                // INVISIBLE.
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                binding.loadingView.setVisibility(View.GONE);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instaFbStatusFragment, "this$0");
                bindings.FragmentBinding binding = instaFbStatusFragment.binding;
                kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
                binding.loadingView.setVisibility(View.GONE);
                return;
            }
        }
    }
}
