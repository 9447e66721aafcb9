// Stand-in for androidx.fragment.app.FragmentActivity (not served here): only the members this app calls.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

/**
 * An activity that hosts fragments: its FragmentManager follows the activity's lifecycle, a
 * back press pops the fragment back stack first, and results of startActivityForResult made
 * by a fragment go back to that fragment.
 */
public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragmentManager = new FragmentManager(this, null);
    private final ArrayList<Fragment> requestingFragments = new ArrayList<>();
    /** Pops the back stack on back while it has entries (kind 0 of the app's merged callback). */
    private final BackPressCallback backStackCallback = new BackPressCallback(fragmentManager, 0);

    public FragmentActivity() {
        backStackCallback.setEnabled(false);
        getOnBackPressedDispatcher().addCallback(this, backStackCallback);
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    void updateBackCallback() {
        backStackCallback.setEnabled(fragmentManager.getBackStackEntryCount() > 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager.moveAllTo(Fragment.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.moveAllTo(Fragment.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.moveAllTo(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        fragmentManager.moveAllTo(Fragment.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.moveAllTo(Fragment.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.moveAllTo(Fragment.INITIALIZING);
        super.onDestroy();
    }

    /** Starts the activity under a request code that names the fragment in its upper 16 bits. */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = requestingFragments.indexOf(fragment);
        if (index < 0) {
            requestingFragments.add(fragment);
            index = requestingFragments.size() - 1;
        }
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 16) - 1;
        if (index >= 0 && index < requestingFragments.size()) {
            fragmentManager.dispatchActivityResult(requestingFragments.get(index), requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
