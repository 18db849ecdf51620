/*
 * Checks that MyService turns a screen-off broadcast into a start of LockScreenAppActivity while
 * it lives, and that once destroyed, further screen-off broadcasts start nothing.
 */
package brararia.fingercutter.screenlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {

	@Test
	public void screenOffBringsTheLockScreenBackUntilDestroyed() {
		Application app = RuntimeEnvironment.getApplication();
		// create() alone runs onCreate, where the receiver is registered; no start command is
		// needed.
		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts are delivered through the main looper, so idle() must run before any start
		// appears.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(app).getNextStartedActivity();
		assertEquals(LockScreenAppActivity.class.getName(), started.getComponent().getClassName());
		// The receiver's context is not an activity, so the start needs FLAG_ACTIVITY_NEW_TASK.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
		service.destroy();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		shadowOf(Looper.getMainLooper()).idle();
		// The first start was already taken from the queue, so null means the second broadcast
		// started nothing.
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
