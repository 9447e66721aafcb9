/*
 * A view holder exposing a button, subtitle and title as public fields; the constructor only
 * forwards the view.
 */
package app.instagram.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class TextButtonHolder extends BaseViewHolder {
    public Button action;
    public TextView subtitle;
    public TextView title;

    public TextButtonHolder(View view) {
        super(view);
    }
}
