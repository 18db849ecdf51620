package brararia.fingercutter.screenlock;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Brings the lock screen back: while it runs, the screen turning off starts LockScreenAppActivity.
 * ACTION_SCREEN_OFF reaches no receiver declared in a manifest, so this one is registered here.
 */
public class MyService extends Service {

	BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			Intent lockScreen = new Intent(context, LockScreenAppActivity.class);
			lockScreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(lockScreen);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(screenOffReceiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
