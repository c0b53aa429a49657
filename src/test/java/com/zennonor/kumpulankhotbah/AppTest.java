package com.zennonor.kumpulankhotbah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs the app as its host would: the shadows below only undo Robolectric's fake tabs and its
 * missing parent of a child activity, so the real TabHost and LocalActivityManager start TabHome's
 * tabs and the groups' screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { AppTest.RealTabActivity.class, AppTest.RealTabHost.class,
		AppTest.RealTabSpec.class, AppTest.NoSdkSandbox.class, AppTest.RealParent.class })
public abstract class AppTest {

	/** Robolectric's getParent() answers null in a group's child; this gives the real parent. */
	@Implements(Activity.class)
	public static class RealParent extends ShadowActivity {
		@RealObject
		Activity activity;

		@Implementation
		protected Activity getParent() {
			return ReflectionHelpers.getField(activity, "mParent");
		}
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
			isInAndroidSdk = false)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}

	@Before
	public void runAsyncTasksInLine() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static TabHome startApp() {
		return Robolectric.buildActivity(TabHome.class).setup().get();
	}

	static Activity child(ActivityGroup group, String id) {
		return group.getLocalActivityManager().getActivity(id);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Titles titles(TabHome home) {
		return (Titles) child((ActivityGroup) child(home, "Articles"), "Titles");
	}

	/** Waits for work that Android hands to another thread, such as list filtering. */
	static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	/** Starts Articles from an intent that the app itself built, as the system would. */
	static Articles open(Intent intent) {
		Articles articles = Robolectric.buildActivity(Articles.class, intent).setup().get();
		idle();
		return articles;
	}
}
