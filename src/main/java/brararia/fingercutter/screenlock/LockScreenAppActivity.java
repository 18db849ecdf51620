/*
 * Runs a full-screen AndEngine activity shown over the keyguard. Dragging across a rotating cutter
 * sprite sprays pooled blood sprites, and once CoolDown.checkValidity2 returns true it throws a
 * finger sprite and finishes the activity. The activity builds its own FrameLayout holding the
 * render surface and a banner ad, sizes the camera to the display, loads textures, a font and two
 * sounds, then assembles the scene in onLoadScene. Touches on the cutter store the touch point in
 * static fields and register the detect update handler, which spawns, recycles and ends everything
 * frame by frame. A background thread refreshes the clock text each second, and a phone listener
 * finishes the activity when a call goes off hook.
 */
package brararia.fingercutter.screenlock;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.CallLog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;

import org.anddev.andengine.audio.sound.Sound;
import org.anddev.andengine.audio.sound.SoundFactory;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.EngineOptions.ScreenOrientation;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.MoveXModifier;
import org.anddev.andengine.entity.modifier.MoveYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.LayoutGameActivity;

public class LockScreenAppActivity extends LayoutGameActivity {
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	AdView adView;
	private BitmapTextureAtlas mBitmapTextureAtlas;

	private BitmapTextureAtlas mFontTexture;
	private Font mFont;

	private Camera mCamera;

	private BitmapTextureAtlas mSpriteTextureAtlas;

	private TextureRegion mBackgroundTextureRegion;
	/**
	 * The cutter and finger regions and the tiled blood region are all cut from
	 * mSpriteTextureAtlas at different offsets in onLoadResources.
	 */
	private TextureRegion mCutterTextureRegion = null;
	private TextureRegion mFingerTextureRegion = null;
	private TiledTextureRegion mBloodTextureRegion = null;
	private ChangeableText clockText;
	BloodPool cutterPool;
	Sprite finger;
	Sprite cutter;
	Sprite bloodcutter;
	/**
	 * Staging list: shootblood adds new drops here instead of to bloodLL, so the iterator that
	 * detect holds over bloodLL stays valid. Drops are merged in at the end of each update.
	 */
	private LinkedList<AnimatedSprite> BloodsToBeAdded;
	private LinkedList<AnimatedSprite> BloodsToBeAdded2;
	private LinkedList<AnimatedSprite> bloodLL;
	private LinkedList<AnimatedSprite> bloodLL2;
	private Scene mMainScene;
	/**
	 * Set once the finger sequence starts, so detect stops spawning blood from then on.
	 */
	boolean stopcutterblood = false;
	private static int cameraWidth;
	private static int cameraHeight;
	protected static boolean gifthit;
	boolean canShootFinger = true;
	BloodPool bPool;
	BloodPool bPool2;
	TimerHandler spriteTimerHandler;
	Vibrator vibrator;
	private Sound fingerSound;
	private Sound fingerSound2;

	boolean checkfingersound = false;
	/**
	 * Last touch point on the cutter, in the cutter's local coordinates, written by onAreaTouched
	 * and read by shootblood and shootFinger.
	 */
	static float bloodx = 0, bloody = 0;
	KeyguardManager.KeyguardLock keyguardLock;
	float checktime = 0;
	/**
	 * True while a press that began in the left third of the cutter is held. After the finger is
	 * launched it stays true even when the touch is released.
	 */
	boolean cuttertimer = false;

	FrameLayout frameLayout;
	private StartAppAd startAppAd = new StartAppAd(this);
	boolean movetoservice = false;
	FrameLayout.LayoutParams frameLayoutLayoutParams;
	Thread myThread;
	StateListener phoneStateListener;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);

	}

	void loadadmob() {
		this.adView = new AdView(this);
		this.adView.setAdSize(AdSize.BANNER);
		this.adView.setAdUnitId(AD_UNIT_ID);
		FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
						| Gravity.CENTER_HORIZONTAL);
		int heightInPixels = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 50, getResources()
						.getDisplayMetrics());

		// The margin is half the 50dp banner height. For example, at density 2 the banner is 100
		// px tall, so the ad sits 50 px above the bottom edge.
		adViewLayoutParams.bottomMargin = heightInPixels / 2;
		Log.v("AD", "Adview height : " + heightInPixels);
		Log.v("AD",
				"Adview size {x:" + adView.getWidth() + ", y: "
						+ adView.getHeight() + "}");
		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		// The render surface is created here rather than by the base class and is added before the
		// ad view. A FrameLayout draws later children on top, so the banner overlays the game.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine);

		frameLayout.addView(mRenderSurfaceView);
		frameLayout.addView(adView, adViewLayoutParams);

	}

	@Override
	protected void onSetContentView() {

		frameLayout = new FrameLayout(this);
		frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		// Must run before setContentView, because it fills frameLayout with both child views.
		loadadmob();
		setContentView(frameLayout, frameLayoutLayoutParams);
		// The clock thread wakes every second and hands the text update to the UI thread through
		// doWork. It runs until onDestroy interrupts it.
		myThread = new Thread(new CountDownRunner());
		myThread.start();
	}

	@Override
	public Engine onLoadEngine() {
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
						| WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

		Display display = getWindowManager().getDefaultDisplay();

		// Camera, resolution policy and every sprite size below scale from these display pixels,
		// so layout is proportional rather than fixed.
		cameraWidth = display.getWidth();
		cameraHeight = display.getHeight();
		this.mCamera = new Camera(0, 0, cameraWidth, cameraHeight);

		return new Engine(new EngineOptions(true,
				ScreenOrientation.PORTRAIT, new RatioResolutionPolicy(
						cameraWidth, cameraHeight), this.mCamera)
				.setNeedsSound(true).setNeedsMusic(true));
	}

	@Override
	public void onLoadResources() {

		this.mSpriteTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.DEFAULT);
		this.mBitmapTextureAtlas = new BitmapTextureAtlas(1024, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFontTexture = new BitmapTextureAtlas(512, 512,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		this.mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mBitmapTextureAtlas, this, "bg.png", 0, 0);
		mCutterTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mSpriteTextureAtlas, this,
						"red cutter.png", 0, 0);
		mFingerTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mSpriteTextureAtlas, this,
						"finger.png", 0, 467);
		this.mBloodTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.mSpriteTextureAtlas,
						this, "blood/spride 2.png", 225, 545, 3, 1);
		// The font height follows the screen height. For example, 800 px gives 0.05 × 800 − 5 =
		// 35.
		float fontSize = 0.05f * cameraHeight - 5.0f;

		this.mFont = new Font(this.mFontTexture, Typeface.createFromAsset(
				getAssets(), "ffx/BLOODCYR.ttf"), fontSize, true, Color.RED);
		bPool = new BloodPool(mBloodTextureRegion);
		bPool2 = new BloodPool(mBloodTextureRegion);
		SoundFactory.setAssetBasePath("mfx/");
		// A failed sound load only prints the stack trace and leaves the field null.
		try {
			this.fingerSound = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "finger cut_1.mp3");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}
		try {
			this.fingerSound2 = SoundFactory.createSoundFromAsset(
					mEngine.getSoundManager(), this, "finger cut_2.mp3");
		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}

		// The atlases and the font must be loaded into the engine's managers before the scene
		// built in onLoadScene can draw them.
		mEngine.getTextureManager().loadTexture(this.mBitmapTextureAtlas);
		mEngine.getTextureManager().loadTexture(
				this.mSpriteTextureAtlas);
		mEngine.getTextureManager().loadTexture(this.mFontTexture);
		mEngine.getFontManager().loadFont(this.mFont);
		
	}

	void moveToService() {
		// Finishes only after detect has set movetoservice. Nulling mMainScene first drops the
		// scene reference before the activity goes away.
		if (movetoservice) {
			mMainScene = null;
			finish();
		}
	}

	public void removeSprites() {
		// Detaching children is queued onto the engine's update thread, so the scene graph is not
		// modified while the engine is updating or drawing it.
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				try {
					mMainScene.detachChildren();
				} catch (Exception e) {
				}
			}
		});
	}

	@Override
	public Scene onLoadScene() {

		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		if (this.getIntent() != null) {
			// An intent carrying kill = 1 calls finish, but the scene is still built and returned
			// below.
			if (this.getIntent().hasExtra("kill")) {
				if (this.getIntent().getExtras().getInt("kill") == 1) {

					this.finish();
				}
			}
		}

		mMainScene = new Scene();
		final Sprite background = new Sprite(0, 0, cameraWidth, cameraHeight,
				this.mBackgroundTextureRegion);
		mMainScene.attachChild(background);
		mMainScene.setTouchAreaBindingEnabled(true);
		this.bloodLL = new LinkedList<AnimatedSprite>();
		this.BloodsToBeAdded = new LinkedList<AnimatedSprite>();
		this.bloodLL2 = new LinkedList<AnimatedSprite>();
		this.BloodsToBeAdded2 = new LinkedList<AnimatedSprite>();

		// The blank initial string reserves room for the clock text that doWork later writes.
		clockText = new ChangeableText(0, 0, mFont,
				"                                 ");
		clockText.setPosition(cameraWidth / 1.8f, 5);
		clockText.setWidth(mCamera.getWidth());
		clockText.setHeight(mCamera.getHeight() / 2);

		// The finger is 0.3 × width by 0.1 × height and stays hidden until shootFinger makes it
		// visible.
		finger = new Sprite(0, 0, 0.3f * cameraWidth, 0.1f * cameraHeight,
				mFingerTextureRegion);
		finger.setVisible(false);
		mMainScene.attachChild(finger);

		// A z-index of 3 only affects drawing order if the scene's children are sorted.
		clockText.setZIndex(3);
		mMainScene.attachChild(clockText);

		shootcutter();
		try {
			// Starting the service and registering the call listener share one try block, so a
			// failure in either one is silently ignored.
			this.startService(new Intent(this, MyService.class));
			phoneStateListener = new StateListener();
			TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			telephonyManager.listen(phoneStateListener,
					PhoneStateListener.LISTEN_CALL_STATE);
		} catch (Exception e) {
		}

		try {
			bloodLL.clear();
			BloodsToBeAdded.clear();
			bloodLL2.clear();
			BloodsToBeAdded2.clear();
		} catch (Exception e) {
		}

		return mMainScene;
	}

	@Override
	public void onLoadComplete() {

	}

	// ===========================================================
	// Methods
	// ===========================================================

	static boolean checkvalid=false;
	/**
	 * Registered on the scene by every down or move touch on the cutter, then runs once per frame.
	 * It spawns blood while the press is held, recycles drops that have fallen below the cutter,
	 * and switches to the finger ending when checkvalid is false.
	 */
	IUpdateHandler detect = new IUpdateHandler() {
		@Override
		public void reset() {
		}

		@Override
		public void onUpdate(final float pSecondsElapsed) {
			try {
				final Iterator<AnimatedSprite> bloods = bloodLL.iterator();
				// Inverted: the blood phase runs while checkValidity2 returns false, and the
				// ending runs once it returns true.
				checkvalid=!CoolDown.sharedCoolDown().checkValidity2();
				if (cuttertimer == true && stopcutterblood == false
						&& checkvalid) {
					if(CoolDown.sharedCoolDown().checkValidity()==true){
					shootblood(bloodx, bloody);
					vibrator.vibrate(30);
					}
				}

				// The ending branch sits inside this loop, so it only runs while bloodLL holds at
				// least one drop.
				while (bloods.hasNext()) {
					final AnimatedSprite _blood = bloods.next();
					if(checkvalid){
					// A drop is recycled once its top reaches the cutter's bottom edge, i.e. its Y
					// is at or below cutter.getY() + cutter.getHeight().
					if (_blood.getY() >= cutter.getY() + cutter.getHeight()) {
						bPool.recyclePoolItem(_blood);
					}
					}else{
						if (cuttertimer == true) {
							stopcutterblood = true;
							if (_blood.getY() >= cutter.getY() + cutter.getHeight()) {
								bPool.recyclePoolItem(_blood);
							}
							shootFinger(bloodx, bloody);
							try {
								fingerSound.stop();
								// checkfingersound makes the second cut sound play once, although
								// this block runs every frame of the ending.
								if (checkfingersound == false) {
									fingerSound2.play();
								}
								checkfingersound = true;
								blood.setVisible(false);
							} catch (Exception e) {
							}
							// The run ends once the falling finger is below the cutter but not yet
							// past the screen height. It stops the engine, detaches all sprites
							// and finishes through moveToService.
							if (finger.getY() <= cameraHeight
									&& finger.getY() >= cutter.getY()
											+ cutter.getHeight()) {
								try {
									if (mEngine.isRunning())
										mEngine.stop();
									bloodLL.clear();
									BloodsToBeAdded.clear();
									removeSprites();
									cutter = null;
								} catch (Exception e) {
								}
								movetoservice = true;
								moveToService();
							}
						}
						
					}
				}
			} catch (Exception e) {
			}

			try {
				// Merging after the loop keeps drops spawned this frame out of the iteration that
				// just ran. They are checked from the next frame on.
				bloodLL.addAll(BloodsToBeAdded);
				
				BloodsToBeAdded.clear();
				
			} catch (Exception e) {
			}
		}
	};

	float mEffectSpawnDelay = 1.0f;

	/**
	 * canShootFinger makes this a one-shot: the finger is launched once per activity.
	 */
	private void shootFinger(final float pX, final float pY) {
		// The distance and duration are computed only when the cutter sits right of x = 0.
		// Otherwise the finger stays hidden, although canShootFinger is already cleared.
		if (canShootFinger) {
			canShootFinger = false;
			int offX = (int) cutter.getX();
			int offY = (int) cutter.getY();
			int realX = 0;
			if (offX > 0) {
				finger.setVisible(true);
				finger.setPosition(pX, pY - 30);
				// The duration comes from the distance to a point half a finger width past the
				// right edge, along the cutter's offset slope. For example, with a 480 × 800
				// screen the cutter sits near (244, 160), so the ratio is 160 / 244 ≈ 0.66 and
				// realX = 480 + 72 = 552.
				realX = (int) (mCamera.getWidth() + finger.getWidth() / 2.0f);
				float ratio = (float) offY / offX;
				int realY = (int) ((realX * ratio) + finger.getY());
				int offRealX = (int) (realX - finger.getX());
				int offRealY = (int) (realY - finger.getY());
				float length = (float) Math.sqrt((offRealX * offRealX)
						+ (offRealY * offRealY));
				float velocity = 250.0f;
				float realMoveDuration = length / velocity;

				// The actual motion goes left to minus the cutter width and down to the screen
				// height, lasting length / 250 seconds, while the finger rotates 0 to 100 degrees
				// every 0.6 s in a loop.
				MoveXModifier moveX = new MoveXModifier(realMoveDuration,
						pX, -cutter.getWidth());

				MoveYModifier moveY = new MoveYModifier(realMoveDuration,
						pY - 30, cameraHeight);

				LoopEntityModifier loopMod = new LoopEntityModifier(
						new RotationModifier(0.6f, 0, 100));

				ParallelEntityModifier par = new ParallelEntityModifier(
						moveX, moveY, loopMod);
				SequenceEntityModifier seq = new SequenceEntityModifier(par);
				finger.registerEntityModifier(seq);
			}
		}
	}

	private void shootcutter() {
		// create the sprite and add it to the scene

		cutter = new Sprite(0, 0, 0.98f * cameraWidth, 0.98f * cameraWidth,
				mCutterTextureRegion) {
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
				// These are local coordinates, yet the check below compares bloodx with the
				// cutter's scene X plus a third of its width.
				bloodx = pTouchAreaLocalX;
				bloody = pTouchAreaLocalY;

				if (pSceneTouchEvent.isActionDown()
						|| pSceneTouchEvent.isActionMove()) {
					try {
						// Each down or move event starts a further half-second full turn, so
						// dragging keeps the cutter spinning.
						ParallelEntityModifier par = new ParallelEntityModifier(
								new RotationModifier(0.5f, 0, -360));
						SequenceEntityModifier seq = new SequenceEntityModifier(
								par);

						registerEntityModifier(seq);
					} catch (Exception e) {
					}
					LockScreenAppActivity.this.fingerSound.play();
					mMainScene.registerUpdateHandler(detect);
					try {
						if (bloodx <= cutter.getX() + cutter.getWidth() / 3f) {
							cuttertimer = true;
						}
					} catch (Exception e) {
					}
					
				} else if (pSceneTouchEvent.isActionCancel()
						|| pSceneTouchEvent.isActionOutside()
						|| pSceneTouchEvent.isActionUp()) {

					// Releasing the touch clears cuttertimer only while canShootFinger is still true,
					// which is before the finger has been launched. After that it stays set.
					if (canShootFinger) {
						cuttertimer = false;
					}
				}
				return true;

			}
		};

		// The square cutter is 0.98 × width wide but starts at about 0.51 × width, so roughly half
		// of it extends past the right edge. Its top is at 0.2 × height.
		cutter.setPosition(cameraWidth / 1.96f, cameraHeight - (0.8f)
				* cameraHeight);
		mMainScene.registerTouchArea(cutter);
		mMainScene.attachChild(cutter);
	}

	@SuppressWarnings("unused")
	private void createSpriteSpawnTimeHandler() {
		// Repeats every mEffectSpawnDelay seconds, spawning blood at the last touch point through
		// the engine rather than the scene.
		spriteTimerHandler = new TimerHandler(mEffectSpawnDelay, true,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						shootblood(bloodx, bloody);
					}
				});
		getEngine().registerUpdateHandler(spriteTimerHandler);

	}

	AnimatedSprite blood;
	AnimatedSprite blood2;

	private void shootblood(final float pX, final float pY) {
		// The drop comes from the pool on every call, but it is positioned, moved and attached
		// only when pX is at least 1.
		blood = bPool.obtainPoolItem();
		blood.setPosition(bloodx, bloody);
		int offX = (int) pX;
		int offY = (int) pY;
		int realX = 0;
		// offX > 0 also keeps random.nextInt((int) pX) below from receiving zero, which would
		// throw.
		if (offX > 0) {
			realX = (int) (mCamera.getWidth() + blood.getWidth() / 2.0f);
			float ratio = (float) offY / offX;
			int realY = (int) ((realX * ratio) + blood.getY());
			int offRealX = (int) (realX - blood.getX());
			int offRealY = (int) (realY - blood.getY());
			float length = (float) Math.sqrt((offRealX * offRealX)
					+ (offRealY * offRealY));
			// With this velocity the horizontal move lasts only a few milliseconds, while the
			// vertical move takes ten times as long, so drops shoot sideways and then fall.
			float velocity = 15250.0f;
			float realMoveDuration = length / velocity;
			Random random = new Random();
			// The drop lands somewhere in [0, pX), always left of the touch point.
			int targetX = random.nextInt((int) pX);

			MoveXModifier moveX = new MoveXModifier(realMoveDuration, pX,
					targetX);
			int targetY = (int) (cutter.getY() + cutter.getHeight())
					+ random.nextInt(cameraHeight);
			// rndnum is 1 or 2. Half the drops fall to the bottom edge, and the rest fall to a
			// random Y between the cutter's bottom and one screen height below it.
			int rndnum = random.nextInt(2) + 1;
			MoveYModifier moveY = null;
			if (rndnum == 1) {
				 moveY = new MoveYModifier(10.0f * realMoveDuration, pY, cameraHeight);
			} else if (rndnum == 2) {
				moveY = new MoveYModifier(10.0f * realMoveDuration, pY, targetY);
			} else if (rndnum == 3) {
				moveY = new MoveYModifier(10.0f * realMoveDuration, pY, targetY);
			}

			
			ParallelEntityModifier par = new ParallelEntityModifier(moveX, moveY);
			SequenceEntityModifier seq = new SequenceEntityModifier(par);
			blood.registerEntityModifier(seq);
			mMainScene.attachChild(blood);
			BloodsToBeAdded.add(blood);
			blood.setVisible(true);
			try {
				// Plays the tile frames at 250 ms each without looping.
				blood.animate(250, false);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onAttachedToWindow() {

		// The window type is set before super.onAttachedToWindow so the activity attaches as a
		// keyguard dialog.
		this.getWindow()
				.setType(WindowManager.LayoutParams.TYPE_KEYGUARD_DIALOG);

		super.onAttachedToWindow();

	}

	@Override
	public void onBackPressed() {

		// to block back key

	}

	@Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
		// The engine is restarted here because onPause stops it.
		if (!mEngine.isRunning())
			mEngine.start();

		try {
			String[] projection = { "name", "numberlabel", "type" };
			// Selects call-log rows that are missed calls still flagged new. Only their count is
			// shown, in a long toast.
			String where = "type=" + CallLog.Calls.MISSED_TYPE
					+ " AND new=" + 1;

			Cursor c = getContentResolver().query(
					CallLog.Calls.CONTENT_URI, projection, where, null, null);
			Toast.makeText(getApplicationContext(), Integer.toString(c.getCount()), Toast.LENGTH_LONG).show();
			c.close();
		} catch (Exception e) {
		}

		// The clock text shows 10000 until the clock thread's next tick overwrites it, within
		// about a second.
		int unreadMessagesCount = 1000 * 10;

		try {
			clockText.setText(Integer.toString(unreadMessagesCount));
		} catch (Exception e) {
		}
	}

	@Override
	protected void onPause() {
		if (mEngine.isRunning())
			mEngine.stop();
		super.onPause();

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Volume, power, camera and home presses are consumed. Any other key returns false,
		// leaving it unhandled.
		if ((keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
				|| (keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
			return true; // Use return true, to indicate you've handled the
							// event
		} else if (keyCode == KeyEvent.KEYCODE_POWER) {
			return true; // Again to indicate you've handle this event
		} else if (keyCode == KeyEvent.KEYCODE_CAMERA) {
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			return true;
		}
		// to block other keys
		return false;

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Power and volume-down are passed to super, which routes key-downs to onKeyDown where
		// they are consumed.
		if (event.getKeyCode() == KeyEvent.KEYCODE_POWER
				|| event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN
				|| event.getKeyCode() == KeyEvent.KEYCODE_POWER) {
			return super.dispatchKeyEvent(event);
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {

			// Home is consumed here before onKeyDown sees it.
			return true;
		}
		else {
			return super.dispatchKeyEvent(event); // onKeyDown decides for all other keys
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Interrupting ends CountDownRunner's loop; stopping the call listener keeps it from
		// calling finish later.
		myThread.interrupt();
		try {
			((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(
					phoneStateListener, PhoneStateListener.LISTEN_NONE);
		} catch (Exception e) {
		}

	}

	public static boolean isTablet(Context context) {
		// Masks out the size bits of screenLayout, so large and extra-large layouts count as
		// tablets.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	// Shows time and date on the lock screen.

	public void doWork() {
		runOnUiThread(new Runnable() {
			public void run() {
				try {
					Date dt = new Date();
					int hours = dt.getHours();
					int minutes = dt.getMinutes();
					 int seconds = dt.getSeconds();
					SimpleDateFormat dayFormat = new SimpleDateFormat("EEE");


					String dayName = dayFormat.format(dt);
					int date = dt.getDate();
					// Converts to a 12-hour clock only above 12: 13 becomes 1, while 12 and 0 stay
					// unchanged. Fields are not zero-padded, so 21:05:07 shows as "9: 5:7".
					if (hours > 12) {
						hours = hours - 12;
					}

					String curTime = hours + ": " + minutes + ":" + seconds
							+ "\n" + dayName.substring(0, 3) + " " + date;

					clockText.setText(curTime);

				} catch (Exception e) {
				}
			}
		});
	}

	class CountDownRunner implements Runnable {
		@Override
		public void run() {
			while (!Thread.currentThread().isInterrupted()) {
				try {
					doWork();
					Thread.sleep(1000); // Pause of 1 Second
				} catch (InterruptedException e) {
					// An interrupt during sleep clears the flag, so it is set again here to make
					// the while condition exit.
					Thread.currentThread().interrupt();
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	protected int getLayoutID() {
		// Both IDs return 0 because onSetContentView builds the layout in code.
		return 0;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return 0;
	}

	class StateListener extends PhoneStateListener {

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);
			switch (state) {
			// Going off hook (a call answered or dialed) closes the lock screen.
			case TelephonyManager.CALL_STATE_OFFHOOK:
				System.out.println("call Activity off hook");
				finish();

				break;
			}
		}
	}

}
