/*
 * Launches whatever activity the package's launcher intent names, then builds and starts the
 * service that activity asked for. It then runs three seconds at real pace and prints what the
 * lock screen holds: the content views with their gravity and margin, whether the engine runs,
 * each scene entity with position, size, visibility and text, the number of touch areas, the
 * latest toast and the service's class. Nothing is asserted, so a failure shows only as an
 * exception, such as a null intent when no launcher or service is declared.
 */
package brararia.fingercutter.screenlock;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The start: does the phone's part under Robolectric and prints what the lock screen holds.
 * Run it with mvn -q test -Dtest=LockScreenStart; it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LockScreenStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		System.out.println("launcher: " + launch.getComponent().getClassName());
		// The class comes from the launcher component by name, so this runs whatever activity the
		// manifest declares rather than a fixed class.
		BaseGameActivity activity = (BaseGameActivity) Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		// This is the service intent the activity sent during setup; if none was sent it is null
		// and the next line throws.
		Intent started = shadowOf(app).getNextStartedService();
		Service service = Robolectric.buildService(
				Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started)
				.create().startCommand(0, 1).get();
		// 30 rounds of 100 ms real sleep and 100 ms of looper time, so real and Robolectric clocks
		// both move three seconds together, unlike the test class's five-to-one pace.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		ViewGroup content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println("content view: " + content.getClass().getSimpleName());
		for (int i = 0; i < content.getChildCount(); i++) {
			View child = content.getChildAt(i);
			String where = "";
			// Other layout params carry no gravity, so for those children the where part stays
			// empty. Gravity prints in hex: bottom centre is 0x50 | 0x01 = 0x51.
			if (child.getLayoutParams() instanceof FrameLayout.LayoutParams) {
				FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
				where = " gravity=0x" + Integer.toHexString(params.gravity) + " bottomMargin=" + params.bottomMargin;
			}
			System.out.println("  " + child.getClass().getSimpleName() + where);
		}
		System.out.println("engine running: " + activity.getEngine().isRunning());
		for (Entity entity : activity.getEngine().getScene().getChildren()) {
			// An anonymous subclass has an empty simple name, so its superclass is printed
			// instead.
			Class<?> type = entity.getClass().isAnonymousClass() ? entity.getClass().getSuperclass() : entity.getClass();
			// Newlines in the text print as \n so each entity stays on one output line.
			System.out.println("  " + type.getSimpleName() + " at (" + entity.getX() + ", " + entity.getY()
					+ ") size " + entity.getWidth() + "x" + entity.getHeight() + " visible=" + entity.isVisible()
					+ (entity instanceof ChangeableText ? " text=" + ((ChangeableText) entity).getText().replace("\n", "\\n") : ""));
		}
		System.out.println("touch areas: " + activity.getEngine().getScene().getTouchAreas().size());
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("service started: " + service.getClass().getName());
	}
}
