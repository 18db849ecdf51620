/*
 * Builds StartAppAdsActivity and checks that its content view is a frame filling the screen, with
 * a StartApp Banner as first child at the bottom centre. It uses the same gravity and half-of-50
 * dp margin rule as the lock screen's banner.
 */
package brararia.fingercutter.screenlock;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;

import com.startapp.android.publish.banner.Banner;

@RunWith(RobolectricTestRunner.class)
public class StartAppAdsActivityTest {

	@Test
	public void fullScreenFrameHoldsTheBannerAtTheBottom() {
		StartAppAdsActivity activity = Robolectric.buildActivity(StartAppAdsActivity.class).setup().get();
		ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(LayoutParams.MATCH_PARENT, frame.getLayoutParams().width);
		assertEquals(LayoutParams.MATCH_PARENT, frame.getLayoutParams().height);
		LockScreenAppActivityTest.assertBannerAtBottom(Banner.class, frame.getChildAt(0));
	}
}
