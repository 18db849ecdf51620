package brararia.fingercutter.screenlock;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.startapp.android.publish.banner.Banner;

public class StartAppAdsActivity extends Activity {

	FrameLayout frameLayout;
	FrameLayout.LayoutParams frameLayoutLayoutParams;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		frameLayout = new FrameLayout(this);
		frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		// Must run after frameLayout is created, since the banner is added to it; any exception
		// inside is swallowed, leaving an empty full-screen frame.
		loadstartappads();
		setContentView(frameLayout, frameLayoutLayoutParams);

	}

	// Adds a StartApp banner at the bottom centre, lifted by half of 50dp.
	void loadstartappads() {
		try {
			Banner startAppAdbanner = new Banner(this);

			LayoutParams startAppAdbannerLayoutParams = new LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			// The cast truncates the pixel value toward zero.
			int heightInPixels = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 50, getResources()
							.getDisplayMetrics());
			// At density 2.0, 50dp is 100px, so the banner sits 50px above the bottom edge.
			startAppAdbannerLayoutParams.bottomMargin = heightInPixels / 2;
			
			frameLayout.addView(startAppAdbanner, startAppAdbannerLayoutParams);
		} catch (Exception e) {
		}
	}

}
