/*
 * Drives LockScreenAppActivity under Robolectric from launch to destroy: layout, clock text, the
 * held and released cut, keys, calls and the engine's pause and resume. Frames come from the stub
 * Engine's main-Looper loop, so tests move time with advance(), which pairs real sleeps for
 * CoolDown with five times as much Robolectric clock for the engine. assertBannerAtBottom is
 * package-visible because StartAppAdsActivityTest reuses it.
 */
package brararia.fingercutter.screenlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowToast;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class LockScreenAppActivityTest {

	/**
	 * setup() takes the activity through create, start and resume to visible, so the engine is
	 * already running when this returns. The controller is returned so a test can still pause,
	 * stop or destroy the activity.
	 */
	static ActivityController<LockScreenAppActivity> launch(Intent intent) {
		return Robolectric.buildActivity(LockScreenAppActivity.class, intent).setup();
	}

	/**
	 * This is the package's launcher intent, which Android gives as null when the manifest names
	 * no launcher activity.
	 */
	static LockScreenAppActivity launch() {
		Application app = RuntimeEnvironment.getApplication();
		return launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
	}

	/**
	 * The banner must be of the given type, sit bottom-centre in a FrameLayout and be lifted by
	 * half of 50 dp in pixels. The cast to int comes before the halving, so at density 1.5 the
	 * margin is 75 / 2 = 37.
	 */
	static void assertBannerAtBottom(Class<?> type, View banner) {
		assertTrue(type.isInstance(banner));
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
		assertEquals((int) (50 * banner.getResources().getDisplayMetrics().density) / 2, params.bottomMargin);
	}

	/** Frames run on Robolectric's clock, five times as fast as CoolDown's real milliseconds. */
	static void advance(long realMillis) throws InterruptedException {
		// Each round sleeps 10 real ms and runs 50 ms of looper time. advance(150) therefore takes
		// 15 rounds: 150 real ms and 750 ms of frames at the stub Engine's 16 ms period.
		for (long t = 0; t < realMillis; t += 10) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	static void touch(LockScreenAppActivity activity, int action) throws InterruptedException {
		// CoolDown's one-second gate is shared by every activity: a touch starts on an open one.
		if (action == MotionEvent.ACTION_DOWN) {
			Thread.sleep(1100);
		}
		// Down and event time are both now on Robolectric's clock. The point 200, 200 goes to the
		// first child of frameLayout, which the launch test shows is the RenderSurfaceView. The
		// held-touch tests rely on that point falling on the cutter.
		long now = SystemClock.uptimeMillis();
		activity.frameLayout.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 200, 200, 0));
	}

	/**
	 * A recycled drop is detached from the scene, so only drops still falling are counted.
	 */
	static int drops(LockScreenAppActivity activity) {
		int drops = 0;
		for (Entity child : activity.getEngine().getScene().getChildren()) {
			drops += child instanceof AnimatedSprite ? 1 : 0;
		}
		return drops;
	}

	@Test
	public void opensFromTheLauncherWithSurfaceAdSceneAndService() {
		LockScreenAppActivity activity = launch();
		// The first child of the content view is the activity's frame, with the render surface
		// first and the ad banner second.
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(frame.getChildAt(0) instanceof RenderSurfaceView);
		assertBannerAtBottom(AdView.class, frame.getChildAt(1));
		Scene scene = activity.getEngine().getScene();
		List<Entity> children = scene.getChildren();
		// Child 0 must span the display's width exactly; a delta of 0 allows no float difference.
		assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), children.get(0).getWidth(), 0);
		assertSame(activity.finger, children.get(1));
		assertFalse(activity.finger.isVisible());
		assertTrue(children.get(2) instanceof ChangeableText);
		assertSame(activity.cutter, children.get(3));
		// The cutter is the scene's only touch area, so touches elsewhere in the scene reach
		// nothing.
		assertEquals(List.of(activity.cutter), scene.getTouchAreas());
		// getNextStartedService takes the intent from the shadow's queue, so this test sees the
		// start only once.
		assertEquals(MyService.class.getName(),
				shadowOf(activity.getApplication()).getNextStartedService().getComponent().getClassName());
		assertTrue(activity.getEngine().isRunning());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void clockShowsTwelveHourTimeDayAndDate() throws InterruptedException {
		LockScreenAppActivity activity = launch();
		// At least one real second passes before the main looper runs what is queued. Times taken
		// before and after bracket that run, so a second ticking over in between still matches one
		// of them.
		Thread.sleep(1500);
		Date before = new Date();
		shadowOf(Looper.getMainLooper()).idle();
		Date after = new Date();
		String text = ((ChangeableText) activity.getEngine().getScene().getChildren().get(2)).getText();
		assertTrue(text, text.equals(clock(before)) || text.equals(clock(after)));
	}

	/**
	 * Builds the expected text with no zero padding. Hour 13, minute 5 and second 9 give "1: 5:9",
	 * then a line with the locale's short weekday and the day of the month. Hour 0 stays 0 and
	 * hour 12 stays 12.
	 */
	private static String clock(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int hours = calendar.get(Calendar.HOUR_OF_DAY);
		return (hours > 12 ? hours - 12 : hours) + ": " + calendar.get(Calendar.MINUTE) + ":"
				+ calendar.get(Calendar.SECOND) + "\n" + new SimpleDateFormat("EEE").format(date) + " "
				+ calendar.get(Calendar.DAY_OF_MONTH);
	}

	@Test
	public void holdingTheCutterSpinsItShedsPooledBloodThenCutsAndUnlocks() throws InterruptedException {
		LockScreenAppActivity activity = launch();
		Sprite cutter = activity.cutter;
		List<Sound> sounds = activity.getEngine().getSoundManager().getSounds();
		touch(activity, MotionEvent.ACTION_DOWN);
		// Five rounds give 250 ms of frames, which is enough for the cutter to turn and the first
		// sound to start.
		advance(50);
		assertTrue(cutter.getRotation() < 0);
		assertTrue(sounds.get(0).isPlaying());
		Set<Entity> seen = new HashSet<Entity>();
		Set<Entity> recycled = new HashSet<Entity>();
		boolean reused = false;
		// At most 500 rounds, which is 5 real seconds and 25 seconds of frames; the loop ends as
		// soon as the cut finishes the activity.
		for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
			advance(10);
			for (Entity child : activity.getEngine().getScene().getChildren()) {
				// This check runs before this round's detach scan. A drop counts as reused only if
				// it was detached in an earlier round and has been attached again, which shows the
				// pool handing it back.
				reused |= recycled.contains(child);
				if (child instanceof AnimatedSprite) {
					seen.add(child);
				}
			}
			for (Entity drop : seen) {
				if (drop.getParent() == null) {
					recycled.add(drop);
				}
			}
		}
		assertTrue(reused);
		// The cut must have vibrated for 30 ms.
		assertEquals(30, shadowOf((Vibrator) activity.getSystemService(Vibrator.class)).getMilliseconds());
		assertTrue(activity.finger.isVisible());
		// The finger must have dropped at least to the cutter's bottom edge.
		assertTrue(activity.finger.getY() >= cutter.getY() + cutter.getHeight());
		assertFalse(sounds.get(0).isPlaying());
		assertTrue(sounds.get(1).isPlaying());
		assertTrue(activity.isFinishing());
		assertFalse(activity.getEngine().isRunning());
	}

	@Test
	public void releasingBeforeTheCutStopsTheBloodAndKeepsTheLock() throws InterruptedException {
		LockScreenAppActivity activity = launch();
		touch(activity, MotionEvent.ACTION_DOWN);
		// While the touch is held, this gives 150 real ms and 750 ms of frames, enough for drops
		// to appear.
		advance(150);
		assertTrue(drops(activity) > 0);
		// ACTION_UP skips touch's wait, so the release lands at once.
		touch(activity, MotionEvent.ACTION_UP);
		// 1.5 real seconds and 7.5 seconds of frames let every drop fall and be recycled, so none
		// stays attached.
		advance(1500);
		assertEquals(0, drops(activity));
		assertFalse(activity.finger.isVisible());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void keysAreHeldBack() {
		LockScreenAppActivity activity = launch();
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		for (int key : new int[] { KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP,
				KeyEvent.KEYCODE_POWER, KeyEvent.KEYCODE_CAMERA, KeyEvent.KEYCODE_HOME }) {
			// true means the activity consumed the key instead of passing it on.
			assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key)));
		}
		assertFalse(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
	}

	@Test
	public void answeredCallClosesTheLockButRingingDoesNot() {
		LockScreenAppActivity activity = launch();
		TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
		// No looper idle follows the state change, so the activity must react inside setCallState.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertFalse(activity.isFinishing());
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void killExtraFinishesAtOnce() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockScreenAppActivity.class);
		assertTrue(launch(intent.putExtra("kill", 1)).get().isFinishing());
	}

	@Test
	public void pauseStopsTheEngineResumeStartsItAndToastsMissedCallsDestroyEndsTheClock()
			throws InterruptedException {
		ActivityController<LockScreenAppActivity> controller = launch(null);
		// The call-log query gets this cursor, and getCount answers 2, the number the toast on
		// resume must show.
		shadowOf(controller.get().getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, new BaseCursor() {
			@Override
			public int getCount() {
				return 2;
			}

			@Override
			public void close() {
			}
		});
		controller.pause();
		assertFalse(controller.get().getEngine().isRunning());
		controller.resume();
		assertTrue(controller.get().getEngine().isRunning());
		assertEquals("2", ShadowToast.getTextOfLatestToast());
		controller.pause().stop().destroy();
		// join waits up to 3 s; if the thread still runs after that, the assert below fails.
		controller.get().myThread.join(3000);
		assertFalse(controller.get().myThread.isAlive());
	}

	@Test
	public void isTabletForLargeAndXlargeScreensOnly() {
		for (String size : new String[] { "normal", "large", "xlarge" }) {
			// setQualifiers changes the configuration in place, so the same application is checked
			// under each size in turn.
			RuntimeEnvironment.setQualifiers(size);
			assertEquals(!size.equals("normal"), LockScreenAppActivity.isTablet(RuntimeEnvironment.getApplication()));
		}
	}
}
