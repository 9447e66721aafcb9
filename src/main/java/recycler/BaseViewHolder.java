package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the app's list rows: a RecyclerView holder of one row view.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        // RecyclerView.ViewHolder throws IllegalArgumentException when itemView is null.
        super(itemView);
    }
}
