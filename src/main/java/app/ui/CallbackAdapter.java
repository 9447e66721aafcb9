/*
 * Adapts one object to many Android, AndroidX, billing, ads and scheduling callback interfaces by
 * pairing a `target` object with an integer `kind`. Each constructor picks the `kind` and builds
 * or stores the `target`. Each interface method casts `target` to the type it needs, and some
 * methods switch on `kind` to pick which type that is. Calling a method whose expected type does
 * not match the stored `target` fails with ClassCastException. The `obtain` and `recycle` methods
 * share a `Queue` target as a small pool of keys, and they lock on that queue.
 */
package app.ui;

import androidx.core.view.inputmethod.InputContentInfoCompat;

import androidx.appcompat.view.menu.CascadingMenuPopup;
import menu.HoverTask;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo;

import work.WorkSpecReference;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import androidx.core.provider.FontsContractCompat;

import androidx.appcompat.app.ToolbarActionBar;
import compat.MenuCallbackWrapper;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.CoMR_2;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.MenuProvider;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.widget.ActionMenuPresenter;

import toolbarsupport.DeleteConfirmListener;


import emoji.EmojiMetadataLoader;

import com.daldelin.ucdownloader.tiktok_methods.InstagramDownloadCloudBypassWebview_method_0;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.daldelin.ucdownloader.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callback.ResultCallback;
import com.bumptech.glide.load.model.ByteArrayLoader;
import inject.Provider;
import androidx.core.graphics.TypefaceCompatBaseImpl;
import androidx.viewpager2.widget.ViewPager2.PageAwareAccessibilityProvider;
import pool.KeyPool;
import pool.PoolKey;
import com.google.android.datatransport.runtime.time.Clock;
import wiring.ClockProvider;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.ConfigValue;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class CallbackAdapter implements MenuItemHoverListener, MenuBuilder.Callback, OnApplyWindowInsetsListener, AccessibilityViewCommand, ByteArrayLoader.Converter, Provider, ResultCallback, MediaViewListener, TypefaceCompatBaseImpl.StyleExtractor {

    /**
     * Selects the branch in onFailure, onSuccess, onMenuModeChange, onMenuItemSelected and
     * perform. The dedicated constructors fix it to 9, 10, 11, 13 or 25, while the int constructor
     * accepts any value.
     */
    public final int kind;
    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Public and mutable. Its runtime type must match the interface method being called, for
     * example a Queue for obtain and recycle, or a CoordinatorLayout for onApplyWindowInsets.
     */
    public Object target;

    /**
     * The lock is held only for the poll, so an empty queue yields null and a fresh PoolKey is
     * built outside the lock. The result is therefore never null.
     */
    public final
    PoolKey obtain() {
        PoolKey result;
        synchronized ((Queue) target) {
            result = (PoolKey) ((Queue) target).poll();
        }
        if (result == null) {
            result = new PoolKey();
        }
        return result;
    }

    // Keeps at most ten keys for reuse.
    public final void recycle(PoolKey key) {
        synchronized ((Queue) target) {
            // The size check and the offer run under the same lock, so concurrent recycles cannot
            // push the queue past ten. When ten keys are already held, the passed key is simply
            // dropped.
            if (((Queue) target).size() < 10) {
                ((Queue) target).offer(key);
            }
        }
    }

    public CallbackAdapter(TextView textView) {
        this.kind = 13;
        // Rejects null before the loader is built, so no EmojiMetadataLoader ever wraps a null
        // view.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.target = new EmojiMetadataLoader(textView);
    }

    /**
     * API 25 and above gets InputContentInfoCompatApi25Impl; older releases fall back to WorkSpecReference with the
     * same three arguments.
     */
    public CallbackAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 11;
        target = Build.VERSION.SDK_INT >= 25 ? new InputContentInfoCompat.InputContentInfoCompatApi25Impl(contentUri, description, linkUri) : new WorkSpecReference(contentUri, description, linkUri, 6);
    }

    public CallbackAdapter(ClipData clipData, int source) {
        this.kind = 9;
        // BuilderCompat31Impl is used from API 31; older releases use the legacy builder.
        if (Build.VERSION.SDK_INT >= 31) {
            target = new ContentInfoCompat.BuilderCompat31Impl(clipData, source);
        } else {
            target = new ContentInfoCompat.BuilderCompatImpl(clipData, source);
        }
    }

    public CallbackAdapter(View view) {
        this.kind = 10;
        // From API 30 the view goes into an Impl30 controller; older releases wrap it in
        // Impl20 instead.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerCompat.Impl30 controller = new WindowInsetsControllerCompat.Impl30(view);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new WindowInsetsControllerCompat.Impl20(view);
        }
    }

    /**
     * Builds an Impl30 directly around a platform controller with a null view, whatever the API
     * level. The WindowInsetsController type itself only exists from API 30.
     */
    public CallbackAdapter(WindowInsetsController insetsController) {
        this.kind = 10;
        WindowInsetsControllerCompat.Impl30 controller = new WindowInsetsControllerCompat.Impl30(null);
        controller.controller = insetsController;
        this.target = controller;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The target must be the CoordinatorLayout whose insets are being dispatched.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        // The method does nothing unless the insets changed; Objects.equals also covers a null
        // lastInsets on the first call.
        if (!Objects.equals(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            // Draws the status bar background only for a positive top inset. Drawing is switched
            // off only when there is no top inset and no background, for example top 0 and a null
            // background gives setWillNotDraw(true).
            boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.drawStatusBarBackground = hasTopInset;
            coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.getBackground() == null);
            // Children are offered the insets only when they arrive unconsumed.
            WindowInsetsCompat.Impl impl = insets.impl;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    // A child's behavior takes the insets first; the scan stops early once they are consumed.
                    if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).behavior != null) {
                        // Each behavior receives the insets returned by the previous one, so a
                        // later child sees whatever an earlier behavior left.
                        insets = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).behavior.onApplyWindowInsets(coordinatorLayout, child, insets);
                        if (insets.impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // Relayout is requested only when the insets changed.
            coordinatorLayout.requestLayout();
        }
        // Returns the original insets when nothing changed, otherwise whatever the last behavior
        // returned.
        return insets;
    }

    @Override
    public final Class getDataClass() {
        // Pairs with convert, which produces ByteBuffer instances from byte arrays.
        return ByteBuffer.class;
    }

    // Schedules the hover action for the menu that follows the hovered one.
    @Override
    public final void onItemHoverEnter(MenuBuilder menu, MenuItemImpl entry) {
        ((CascadingMenuPopup) target).handler.removeCallbacksAndMessages(null);
        // The handler is cleared of every pending callback before this point, so only the latest
        // hover can fire. The loop then finds the hovered menu's index in pendingItems, or -1 when
        // it is absent, in which case nothing is scheduled.
        int size = ((CascadingMenuPopup) target).pendingItems.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((CascadingMenuInfo) ((CascadingMenuPopup) target).pendingItems.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int next = i + 1;
            // The next entry is null when the hovered menu is last, for example size 3 and index 2
            // gives next 3. The task is posted with the menu as its token so onItemHoverExit can
            // cancel it, 200 ms after the current uptime.
            HoverTask hoverTask = new HoverTask(this, next < ((CascadingMenuPopup) target).pendingItems.size() ? (CascadingMenuInfo) ((CascadingMenuPopup) target).pendingItems.get(next) : null, entry, menu, 0);
            ((CascadingMenuPopup) target).handler.postAtTime(hoverTask, menu, SystemClock.uptimeMillis() + 200L);
        }
    }

    @Override
    public boolean isItalic(Object key) {
        // The key must be a FontsContractCompat.FontInfo, and getWeight relies on the same cast.
        return ((FontsContractCompat.FontInfo) key).italic;
    }

    @Override
    public int getWeight(Object key) {
        return ((FontsContractCompat.FontInfo) key).weight;
    }

    @Override
    public final void onFailure() {
        // Kind 19 and kind 20 each load a fixed start page into their own binding's webView, and
        // any other kind uses the third webview type. onSuccess chooses its webview by the same
        // kind mapping.
        switch (this.kind) {
            case 19:
                ((InstagramDownloadCloudBypassWebview_method_0) target).binding.webView.loadUrl("https://snapsave.app");
                break;
            case 20:
                ((TikTokDownloadCloudBypassWebview_method_5) target).binding.webView.loadUrl("https://tiktokio.com/");
                break;
            default:
                ((TikTokDownloadCloudBypassWebview_method_7) target).binding.webView.loadUrl("http://downloads.example/");
                break;
        }
    }

    @Override
    public final void onSuccess(String url) {
        // Loads the given url unchanged into the webview that the kind selects.
        switch (this.kind) {
            case 19:
                ((InstagramDownloadCloudBypassWebview_method_0) target).binding.webView.loadUrl(url);
                return;
            case 20:
                ((TikTokDownloadCloudBypassWebview_method_5) target).binding.webView.loadUrl(url);
                return;
            default:
                ((TikTokDownloadCloudBypassWebview_method_7) target).binding.webView.loadUrl(url);
                return;
        }
    }

    public final void onResult(Object obj) {
        // The target must be the ProxyBillingActivityV2 that launched the flow, and obj must be an
        // ActivityResult.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) target;
        ActivityResult activityResult = (ActivityResult) obj;
        Intent intent = activityResult.getData();
        // The billing response code is read from the result intent, which may be null.
        int responseCode = zze.zzf(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.NJT;
        // The receiver is notified before any logging or finishing, with the intent's extras or
        // null when there is no intent.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // Logs unless the activity result is RESULT_OK (-1) and the billing code is 0. For
        // example, a resultCode of 0 with responseCode 0 is logged.
        if (!(resultCode == -1 && responseCode == 0)) {
            zze.zzl("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", new Object[]{Integer.valueOf(resultCode), Integer.valueOf(responseCode)}));
        }
        // The activity finishes on every path, whether or not it succeeded.
        proxyBillingActivityV2.finish();
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        boolean overflowShowing;
        switch (this.kind) {
            // For kind 4 the change is only forwarded to the ActionMenuView's own callback, if one
            // is set.
            case 4:
                ActionMenuView actionMenuView = (ActionMenuView) target;
                MenuBuilder.Callback menuCallback = actionMenuView.menuBuilderCallback;
                if (menuCallback != null) {
                    menuCallback.onMenuModeChange(menu);
                    return;
                }
                return;
            default:
                Toolbar toolbar = (Toolbar) target;
                ActionMenuPresenter presenter = toolbar.actionMenuView.presenter;
                if (presenter != null) {
                    overflowShowing = presenter.isOverflowMenuShowing();
                } else {
                    overflowShowing = false;
                }
                // With no presenter the overflow counts as hidden. Every provider is cast to
                // CoMR_2 so its fragment manager can prepare the menu, and a provider of another
                // type throws ClassCastException. Iterating a CopyOnWriteArrayList walks a
                // snapshot of the list.
                if (!overflowShowing) {
                    for (MenuProvider providerEntry : (CopyOnWriteArrayList<MenuProvider>) toolbar.menuHostHelper.menuProviders) {
                        CoMR_2 fragmentEntry = (CoMR_2) providerEntry;
                        fragmentEntry.fragmentManager.dispatchPrepareOptionsMenu(menu);
                    }
                }
                // After the providers run, the change is forwarded to the toolbar's callback when
                // it is non-null.
                MenuBuilder.Callback menuCallback2 = ((Toolbar) target).menuBuilderCallback;
                if (menuCallback2 != null) {
                    menuCallback2.onMenuModeChange(menu);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object convert(byte[] bytes) {
        // ByteBuffer.wrap shares the given array rather than copying it, so later writes to the
        // bytes show through the buffer.
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Cancels only the callbacks posted with this menu as their token, which means the task
     * scheduled by onItemHoverEnter.
     */
    @Override
    public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((CascadingMenuPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        boolean handledByToolbar;
        int kind = this.kind;
        boolean handled = false;
        switch (kind) {
            case 4:
                ActionMenuView actionMenuView = (ActionMenuView) target;
                ActionMenuView.OnMenuItemClickListener clickListener = actionMenuView.onMenuItemClickListener;
                if (clickListener != null) {
                    // The click listener must be a DeleteConfirmListener wrapping a Toolbar. Its
                    // menu host helper is tried first, then the toolbar listener, which must be a
                    // MenuCallbackWrapper around a ToolbarActionBar whose window callback gets
                    // feature id 0.
                    DeleteConfirmListener deleteConfirmListener = (DeleteConfirmListener) clickListener;
                    if (((Toolbar) deleteConfirmListener.target).menuHostHelper.onMenuItemSelected(item)) {
                        handledByToolbar = true;
                    } else {
                        Toolbar.OnMenuItemClickListener toolbarCallback = ((Toolbar) deleteConfirmListener.target).onMenuItemClickListener;
                        handledByToolbar = toolbarCallback != null && ((ToolbarActionBar) ((MenuCallbackWrapper) toolbarCallback).target).windowCallback.onMenuItemSelected(0, item);
                    }
                    if (handledByToolbar) {
                        handled = true;
                    }
                }
                break;
            default:
                // Any kind other than 4 simply forwards to the toolbar's menu callback, and
                // reports false when that callback is missing.
                MenuBuilder.Callback callback = ((Toolbar) target).menuBuilderCallback;
                if (callback != null && callback.onMenuItemSelected(menu, item)) {
                    handled = true;
                }
                break;
        }
        return handled;
    }

    @Override
    public final boolean perform(View view) {
        int kind = this.kind;
        boolean handled = true;
        switch (kind) {
            case 15:
                {
                    ViewPager2 pager = (ViewPager2) view;
                    PageAwareAccessibilityProvider holder = (PageAwareAccessibilityProvider) target;
                    // Target page is one before the current; from page 3 it moves to 2, smoothly,
                    // and only when user input is enabled.
                    int previous = pager.getCurrentItem() - 1;
                    ViewPager2 holderPager = holder.pager;
                    if (holderPager.isUserInputEnabled()) {
                        holderPager.setCurrentItem(previous, true);
                    }
                    // Reports the action as handled even when user input is disabled and the page
                    // did not move.
                    return true;
                }
            default:
                {
                    // The target must be a SwipeDismissBehavior, and its own check decides whether
                    // the view may be dismissed.
                    boolean swipeable = ((SwipeDismissBehavior) target).canSwipeDismissView(view);
                    int rtl = 0;
                    if (swipeable) {
                        if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            rtl = 1;
                        }
                        int direction = ((SwipeDismissBehavior) target).swipeDirection;
                        // Shifts left by the view's width for direction 0 in RTL or direction 1 in
                        // LTR, and right otherwise. For example, width 200 with direction 1 in LTR
                        // gives -200. Alpha 0 then hides the view.
                        view.offsetLeftAndRight(direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth()
                                : view.getWidth());
                        view.setAlpha(0.0F);
                    } else {
                        // Returns false, and leaves the view untouched, when canSwipeDismissView
                        // rejects it.
                        handled = false;
                    }
                    return handled;
                }
        }
    }

    // Builds the scheduler configuration with one entry per priority.
    @Override
    public final Object get() {
        // The target must be a ClockProvider, and the clock it yields is checked for null further
        // down.
        Clock clock = (Clock) ((ClockProvider) target).get();
        SchedulerConfig.Builder builder = new SchedulerConfig.Builder(15);
        Priority defaultPriority = Priority.DEFAULT;
        WorkSpecReference defaultSpec = new WorkSpecReference(26);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultSpec.flags = defaultFlags;
        // The DEFAULT priority gets a 30 000 ms (30 s) delay and an 86 400 000 ms (24 h) maximum
        // delay.
        defaultSpec.delay = 30000L;
        defaultSpec.maxDelay = 86400000L;
        ConfigValue defaultConfig = defaultSpec.build();
        ((Map) builder.values).put(defaultPriority, defaultConfig);
        Priority highestPriority = Priority.HIGHEST;
        WorkSpecReference highestSpec = new WorkSpecReference(26);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestSpec.flags = highestFlags;
        // The HIGHEST priority gets a 1 000 ms delay with the same 24 h maximum.
        highestSpec.delay = 1000L;
        highestSpec.maxDelay = 86400000L;
        ConfigValue highestConfig = highestSpec.build();
        ((Map) builder.values).put(highestPriority, highestConfig);
        Priority lowPriority = Priority.VERY_LOW;
        WorkSpecReference lowSpec = new WorkSpecReference(26);
        Set lowFlags = Collections.emptySet();
        if (lowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        lowSpec.flags = lowFlags;
        // The VERY_LOW priority gets 24 h for both its delay and its maximum delay.
        lowSpec.delay = 86400000L;
        lowSpec.maxDelay = 86400000L;
        Flag[] idleFlags = {Flag.DEVICE_IDLE};
        Set idleFlagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (idleFlagSet == null) {
            throw new NullPointerException("Null flags");
        }
        // This replaces the empty flag set assigned above, so VERY_LOW work requires the device to
        // be idle.
        lowSpec.flags = idleFlagSet;
        ConfigValue lowConfig = lowSpec.build();
        ((Map) builder.values).put(lowPriority, lowConfig);
        builder.clock = clock;
        // The null check comes after the assignment, so a null clock is stored on the builder
        // before the exception is thrown.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Only three priorities are put into the map. This check passes only when Priority
        // declares no more constants than that.
        if (((Map) builder.values).keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map values = (Map) builder.values;
        // The filled map is handed to the config and the builder gets a fresh map, so later puts
        // on the builder do not change the result.
        builder.values = new HashMap<>();
        Clock builtClock = (Clock) builder.clock;
        return new SchedulerConfig(builtClock, values);
    }

    @Override
    public final void onComplete(MediaView view) {
        // The target must be the FacebookRtbNativeAd whose video is playing.
        FacebookRtbNativeAd ad = (FacebookRtbNativeAd) target;
        // Completion is forwarded only when nativeAdCallback is set.
        if (ad.nativeAdCallback != null) {
            ad.nativeAdCallback.onVideoComplete();
        }
    }

    /**
     * The other media events are accepted and ignored.
     */
    @Override
    public final void onEnterFullscreen(MediaView view) {}

    @Override
    public final void onExitFullscreen(MediaView view) {}

    @Override
    public final void onFullscreenBackground(MediaView view) {}

    @Override
    public final void onFullscreenForeground(MediaView view) {}

    @Override
    public final void onPause(MediaView view) {}

    @Override
    public final void onPlay(MediaView view) {}

    @Override
    public final void onVolumeChange(MediaView view, float volume) {}

    /**
     * Kind 25 wraps a KeyPool that is given this adapter.
     */
    public CallbackAdapter() {
        this.kind = 25;
        target = new KeyPool(this);
    }

    /**
     * Kind 23 and every other kind except 27 get an empty ArrayDeque as their target. Kind 27
     * leaves the target null until it is assigned.
     */
    public CallbackAdapter(int kind) {
        this.kind = kind;
        if (kind == 23) {
            this.target = new ArrayDeque();
        } else if (kind != 27) {
            this.target = new ArrayDeque();
        }
    }

}
