/*
 * Tests where SplashScreen sends the user once ROUTE_DELAY_MS has passed, and that a failing
 * update check does not stop that. routedTo advances the main looper by the delay and maps the
 * next started intent back to a class. The first start goes to onboarding, later starts go to
 * MainActivity, and a remote.config value of new_ui=true sends them to MainActivityNewUi. The
 * RestoredProperty rule restores that system property and resetUi clears the static new-UI flag
 * after each test. FakeUpdateManager replaces the splash's update manager with one that either
 * returns a given task or throws.
 */
package com.daldelin.ucdownloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.dispatch.TaskDispatcher;

import com.daldelin.ucdownloader.RestoredProperty;
import com.daldelin.ucdownloader.activities.newUi.MainActivityNewUi;
import com.daldelin.ucdownloader.onboarding.OnboardingActivity;
import com.daldelin.ucdownloader.utils.ToastUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Rule
    public final RestoredProperty remoteConfig = new RestoredProperty("remote.config");

    @After
    public void resetUi() {
        ToastUtils.useNewUi = false;
    }

    private static Class<?> routedTo(SplashScreen splash) {
        // Advancing by exactly ROUTE_DELAY_MS fires the delayed route; a null result means nothing
        // was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreen.ROUTE_DELAY_MS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : classOf(next);
    }

    /**
     * Turns the component's class name into a Class so tests can compare it with activity classes;
     * a name that cannot be loaded fails the test.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void notFirstStart(Activity context) {
        // commit() stores isFirstTime=false synchronously, so the next SplashScreen built reads it
        // and skips onboarding.
        context.getSharedPreferences("whatsapp_pref", 0).edit().putBoolean("isFirstTime", false).commit();
    }

    @Test
    public void firstStartOpensOnboardingAndLaterStartsTheMainScreen() {
        SplashScreen first = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(OnboardingActivity.class, routedTo(first));
        assertTrue(first.isFinishing());

        notFirstStart(first);
        SplashScreen later = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(MainActivity.class, routedTo(later));

        // The property is set before the third splash is built, so the config it reads at start
        // already asks for the new UI.
        System.setProperty("remote.config", "new_ui=true");
        SplashScreen newUi = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(MainActivityNewUi.class, routedTo(newUi));
    }

    @Test
    public void aFailedOrThrowingUpdateCheckStillGoesOn() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        notFirstStart(splash);
        // Consumes the start-up route first, so the intents checked afterwards come only from the
        // dispatcher runs.
        routedTo(splash);

        // A task that completes with an exception stands in for a failed update query. After the
        // dispatcher run, checkingUpdate is false and the route still reaches MainActivity.
        splash.appUpdateManager = new FakeUpdateManager(Tasks.forException(new IllegalStateException("no Play")));
        new TaskDispatcher(splash, 0).run();
        assertFalse(splash.checkingUpdate);
        assertEquals(MainActivity.class, routedTo(splash));

        // A null answer makes getAppUpdateInfo throw during the request. Routing still goes to
        // MainActivity once, and the final assertNull shows that no second start follows.
        splash.appUpdateManager = new FakeUpdateManager(null);
        new TaskDispatcher(splash, 0).run();
        assertEquals(MainActivity.class, routedTo(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Answers the given task, or throws at the request when there is none. */
    private static final class FakeUpdateManager implements AppUpdateManager {
        /**
         * Null means getAppUpdateInfo throws instead of returning a task.
         */
        private final Task<AppUpdateInfo> answer;

        FakeUpdateManager(Task<AppUpdateInfo> answer) {
            this.answer = answer;
        }

        @Override
        public Task<AppUpdateInfo> getAppUpdateInfo() {
            if (answer == null) {
                throw new IllegalStateException("Play is not installed");
            }
            return answer;
        }

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int type, Activity activity, int requestCode) {
            return false;
        }
    }
}
