/*
 * Plays a remote video full screen through a media player wrapper and renders it with the VR
 * library. onCreate reads the video path and the three modes from the launching intent, builds the
 * library, wires the player callbacks, then opens and prepares the file. The library hands its
 * surface to the player, and the prepared callback reports success back to the module. A handler
 * registered with the module singleton lets the module switch modes later. Lifecycle callbacks
 * forward pause, resume, destroy and orientation changes to both the player and the library.
 */
package com.asha.md360player4android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

import com.apiclopud.zhaofei.vrplayer.VrModuleSingleton;
import com.apiclopud.zhaofei.vrplayer.VrPlayerModule;
import com.asha.vrlib.MD360Director;
import com.asha.vrlib.MD360DirectorFactory;
import com.asha.vrlib.MDVRLibrary;
import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;

import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

@SuppressLint("HandlerLeak")
public class VideoPlayerActivity extends Activity {
	/**
	 * Each screen has its own player; it is initialised in onCreate and destroyed in onDestroy.
	 */
	public MediaPlayerWrapper mMediaPlayerWrapper = new MediaPlayerWrapper();
	/**
	 * Built in onCreate. Every lifecycle and handler method dereferences it, so they depend on
	 * onCreate having finished.
	 */
	private MDVRLibrary mVRLibrary;
	private Activity mContext = null;
	private MyHandler handler = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		handler = new MyHandler();

		// Registering the handler lets the module post mode-switch messages. It is created on the
		// main thread in onCreate, so handleMessage runs there as well.
		VrModuleSingleton.getInstance().setHandler(handler);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		String videoPath = getIntent().getStringExtra("videoPath");

		// The defaults 201, 101 and 1 are the same values the handler uses for its first
		// projection, display and interactive messages.
		int projectionMode = getIntent().getIntExtra("projectionMode", 201);
	 	int displayMode = getIntent().getIntExtra("displayMode", 101);
	 	int interactiveMode = getIntent().getIntExtra("interactiveMode", 1);

		setContentView(UZResourcesIDFinder.getResLayoutID("activity_md_using_surface_view"));

		// Built before the player listeners are attached, because the video-size listener
		// dereferences mVRLibrary.
		mVRLibrary = createVRLibrary(projectionMode, displayMode, interactiveMode);

		// 初始化MediaPlayerWrapper
		mMediaPlayerWrapper.init();
		// Once prepared, the library is told the player changed. A status-true result then goes to
		// the module's open context if one is set. JSON errors are only logged.
		mMediaPlayerWrapper.setPreparedListener(new IMediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(IMediaPlayer mp) {
				if ( mVRLibrary != null ) {
					mVRLibrary.notifyPlayerChanged();
				}
				try {
					JSONObject ret = new JSONObject();
					ret.put("status", true);
					if ( VrPlayerModule.moduleOpenContext != null ){
						VrPlayerModule.moduleOpenContext.success(ret, true);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		mMediaPlayerWrapper.getPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(IMediaPlayer mp, int what, int extra) {
				// Returning true marks the error as handled; nothing else is done with it.
				return true;
			}
		});


		mMediaPlayerWrapper.getPlayer().setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
			@Override
			public void onVideoSizeChanged(IMediaPlayer mp, int width, int height,
										   int sar_num, int sar_den) {
				// Passes the decoded frame size so the library can resize its texture to match.
				mVRLibrary.onTextureResize(width, height);
			}
		});

		// handle intent
		Uri uri = Uri.parse(videoPath);
		if (uri != null) {
			// Preparing the opened file is what eventually fires the prepared listener above.
			mMediaPlayerWrapper.openRemoteFile(uri.toString());
			mMediaPlayerWrapper.prepare();
		}
	}

	/**
	 * create a library
	 */
	public MDVRLibrary createVRLibrary(int projectionMode, int displayMode, int interactiveMode) {
		// The custom projection factory adds its own mode to the library. The GL view id is
		// resolved through the resource finder, as the layout is in onCreate. Barrel distortion
		// starts disabled with a scale of 0.95.
		return MDVRLibrary.with(this)
				.displayMode(displayMode)
				.interactiveMode(interactiveMode)
				.projectionMode(projectionMode)
				.asVideo(new MDVRLibrary.IOnSurfaceReadyCallback() {
					@Override
					public void onSurfaceReady(Surface surface) {
						// The player draws into the surface the library supplies, which is how
						// decoded frames reach the GL view.
						mMediaPlayerWrapper.setSurface(surface);
					}
				})
				.ifNotSupport(new MDVRLibrary.INotSupportCallback() {
					@Override
					public void onNotSupport(int mode) {
						try {
							String tip = "运动";
							// Maps the unsupported interactive mode to a code and label. Mode 2
							// gives code 1, mode 3 gives code 2, and any other mode, such as 1,
							// keeps code 0 and the first label.
							int id = 0;
							if (mode == 2){
								tip = "触摸";
								id = 1;
							}else if (mode == 3){
								tip = "触摸&运动";
								id = 2;
							}

							JSONObject ret = new JSONObject();
							ret.put("status",true);
							ret.put("code", id);
							ret.put("msg", "您的手机不支持"+tip+"模式");

							// The notice is sent only when a listener context has been registered.
							if(VrPlayerModule.listenerContext != null){
								VrPlayerModule.listenerContext.success(ret, false);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				})

				// 设置最大缩放值
				.pinchConfig(new MDPinchConfig().setMin(1.0f).setMax(8.0f).setDefaultValue(0.1f))
				// 设置滑动缩放开关
				.pinchEnabled(true)
				//设置俯仰角度
				.directorFactory(new MD360DirectorFactory() {
					@Override
					public MD360Director createDirector(int index) {
						// Every director the library asks for starts with a pitch of 90.
						return MD360Director.builder().setPitch(90).build();
					}
				})
				.projectionFactory(new CustomProjectionFactory())
				.barrelDistortionConfig(new BarrelDistortionConfig().setDefaultEnabled(false).setScale(0.95f))
				.build(UZResourcesIDFinder.getResIdID("vr_gl_view"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 释放MediaPlayer
		mMediaPlayerWrapper.destroy();
		// The player is released before the library is torn down.
		mVRLibrary.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMediaPlayerWrapper.pause();
		// Pauses playback and the library together, so neither keeps running while the activity is
		// hidden.
		mVRLibrary.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMediaPlayerWrapper.resume();
		// Resumes the player and library in the same order they were paused.
		mVRLibrary.onResume(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lets the library adapt to the new orientation without the activity being recreated.
		mVRLibrary.onOrientationChanged(this);
	}

	/**
	 * 消息处理
	 */
	public final class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Codes come in groups. 16 to 18 select interactive modes 1 to 3, and 32 to 33 select
			// display modes 101 to 102. 48 to 56 select projection modes 201 to 209 as what minus
			// 48 plus 201, so 50 gives 203. Any other code is ignored.
			super.handleMessage(msg);
			// 注册模式value  -- 1 : 使用运动交互模式
			if (msg.what == 16){
				mVRLibrary.switchInteractiveMode(mContext, 1);
			}
			// 注册模式value  -- 2 : 使用触摸交互模式
			else if(msg.what == 17){
				mVRLibrary.switchInteractiveMode(mContext, 2);
			}
			// 注册模式value  -- 3 : 使用陀螺仪和滑动混合交互模式
			else if(msg.what == 18){
				mVRLibrary.switchInteractiveMode(mContext, 3);
			}

			// 显示器模式value  -- 1 : 普通显示器显示全景视频
			else if(msg.what == 32){
				mVRLibrary.switchDisplayMode(mContext, 101);
			}
			// 显示器模式value  -- 2 : 使用VR眼镜显示全景视频(开启双眼显示)
			else if(msg.what == 33){
				mVRLibrary.switchDisplayMode(mContext, 102);
			}

			// 视频类型value  -- 1
			else if(msg.what == 48){
				mVRLibrary.switchProjectionMode(mContext, 201);
			}
			// 视频类型value  -- 2
			else if(msg.what == 49){
				mVRLibrary.switchProjectionMode(mContext, 202);
			}
			// 视频类型value  -- 3
			else if(msg.what == 50){
				mVRLibrary.switchProjectionMode(mContext, 203);
			}
			// 视频类型value  -- 4
			else if(msg.what == 51){
				mVRLibrary.switchProjectionMode(mContext, 204);
			}
			// 视频类型value  -- 5
			else if(msg.what == 52){
				mVRLibrary.switchProjectionMode(mContext, 205);
			}
			// 视频类型value  -- 6
			else if(msg.what == 53){
				mVRLibrary.switchProjectionMode(mContext, 206);
			}
			// 视频类型value  -- 7
			else if(msg.what == 54){
				mVRLibrary.switchProjectionMode(mContext, 207);
			}
			// 视频类型value  -- 8
			else if(msg.what == 55){
				mVRLibrary.switchProjectionMode(mContext, 208);
			}
			// 视频类型value  -- 9
			else if(msg.what == 56){
				mVRLibrary.switchProjectionMode(mContext, 209);
			}
		}
	}
}
