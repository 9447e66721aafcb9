/*
 * Holds the subscription screen's close button, its status text and its list of plans, found by id
 * once. inflate creates the layout and bind wraps a root inflated elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldelin.ucdownloader.R;

/**
 * View binding of layout/activity_subscription.
 */
public final class ActivitySubscriptionBinding {
    public final LinearLayout root;
    /**
     * All three fields are final; a view missing from the layout leaves its field null for good.
     */
    public final Button closeButton;
    /** "You are already subscribed", shown instead of the plans. */
    public final TextView statusText;
    public final RecyclerView planList;

    /**
     * The lookups run once, so views added to root later are not picked up.
     */
    private ActivitySubscriptionBinding(LinearLayout root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.closeButton);
        this.statusText = root.findViewById(R.id.statusText);
        this.planList = root.findViewById(R.id.planList);
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and does not attach; the caller places getRoot().
        return bind(inflater.inflate(R.layout.activity_subscription, null, false));
    }

    public static ActivitySubscriptionBinding bind(View view) {
        // Throws ClassCastException when view is not a LinearLayout.
        return new ActivitySubscriptionBinding((LinearLayout) view);
    }

    public LinearLayout getRoot() {
        return root;
    }
}
