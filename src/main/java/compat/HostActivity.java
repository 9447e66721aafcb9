package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen that hosts a purchase flow (the subscription screen); billing's error toasts
 * (app.instagram.adapter.ErrorMessageRunnable) are shown over it.
 */
public abstract class HostActivity extends AppCompatActivity {
}
