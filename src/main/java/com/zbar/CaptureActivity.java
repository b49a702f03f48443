/*
 * Runs a QR scanner screen with two input paths that both end in onResultHandler. For live
 * scanning, onResume or surfaceCreated opens the camera through ZBarHelper, maps the on-screen
 * crop frame into camera-frame pixels and creates a CaptureHandler, while handleDecodeResult is
 * the public entry for a decoded string. For gallery scanning, onActivityResult decodes the picked
 * file on a worker thread and posts the outcome to resultHandler. A non-empty result goes to the
 * server as a tagged Volley request that onDestroy cancels. A matching doctor opens
 * DoctorDetailActivity and finishes this screen, while a 404 code or an unreadable image shows the
 * tip dialog.
 */
package com.zbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.http.ResponseListener;
import com.selrero.perfectdoc.http.RequestManager;
import com.selrero.perfectdoc.http.ApiUrls;
import com.selrero.perfectdoc.http.ApiRequest2;
import com.selrero.perfectdoc.doctors.activity.DoctorDetailActivity;
import com.selrero.perfectdoc.ui.BaseActivity;
import com.selrero.perfectdoc.utils.Logger2;
import com.selrero.perfectdoc.utils.DialogUtils2;
import com.selrero.perfectdoc.utils.ToastUtils;
import com.selrero.perfectdoc.utils.AppUtils;
import com.selrero.perfectdoc.utils.PhotoPicker;
import com.selrero.perfectdoc.utils.PhotoPickerHelper;
import com.selrero.perfectdoc.utils.ActivityUtils;
import com.zbar.camera.ZBarHelper;
import com.zbar.decode.InactivityTimer;
import com.zbar.decode.CaptureHandler;
import com.zbar.image.BitmapImageSource;
import com.zbar.lib.ZbarManager;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Scans a doctor's QR code from the camera preview or from a picked image
 * and opens the matching doctor's page.
 */
public class CaptureActivity  extends BaseActivity implements SurfaceHolder.Callback {

  protected static final int MSG_RESTART_PREVIEW = 100;
  protected static final int MSG_AUTO_FOCUS = 110;
  protected static final int MSG_DECODE_SUCCEEDED = 300;
  protected static final int MSG_DECODE_FAILED = 303;
	public boolean hasSurface;

	/**
	 * playBeep and vibrate are reset on every onResume; playBeep is true only when the ringer mode
	 * is normal.
	 */
	public boolean playBeep;
	public static final float VOLUME = 0.50f;
	public boolean vibrate;
	protected static final long VIBRATE_DURATION = 200L;
	public CaptureHandler captureHandler;
	public InactivityTimer inactivityTimer;
	public MediaPlayer beepPlayer;
  /**
   * Tag shared by checkDoctorExist and cancelRequests, so every pending doctor check can be
   * cancelled by this one key.
   */
  protected static final String REQUEST_CHECK_DOCTOR_EXIST_TAG = CaptureActivity.class.getSimpleName()+"_REQUEST_CHECK_DOCTOR_EXIST_TAG";
	protected RequestQueue requestManager = null;
	/**
	 * Crop rectangle in camera-frame pixels, written by initCamera; it stays 0 until the camera
	 * has opened once, and the gallery decoder passes it too.
	 */
	public int cropX = 0;
	public int cropY = 0;
	public int cropWidth = 0;
	public int cropHeight = 0;

  public RelativeLayout containerLayout = null;
  public RelativeLayout cropLayout = null;

	/**
	 * Reset to false each time initCamera opens the camera.
	 */
	public boolean decoding = false;

	public boolean isDecoding() {
		return decoding;
	}

	public void setDecoding(boolean decoding) {
		this.decoding = decoding;
	}

	public int getCropX() {
		return cropX;
	}

	public void setCropX(int cropX) {
		this.cropX = cropX;
	}

	public int getCropY() {
		return cropY;
	}

	public void setCropY(int cropY) {
		this.cropY = cropY;
	}

	public int getCropWidth() {
		return cropWidth;
	}

	public void setCropWidth(int cropWidth) {
		this.cropWidth = cropWidth;
	}

	public int getCropHeight() {
		return cropHeight;
	}

	public void setCropHeight(int cropHeight) {
		this.cropHeight = cropHeight;
	}

  protected String imagePath;
  protected Bitmap bitmap;



  @Override
  public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    getSupportActionBar().hide();
		initView();
	}

	public void initView(){
		setContentView(R.layout.activity_qr_scan);
    requestManager = RequestManager.getRequestQueue();

		// When the camera is unusable, either dialog button dismisses the dialog and closes the
		// screen; setup below still runs so the views exist.
		if(!AppUtils.isCameraAvailable()){
			Logger2.d("摄像头不可用");
			DialogUtils2.showDialog(this, "无法获取摄像头数据，请检查是否已经打开摄像头权限", "确定", "取消", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					switch (view.getId()) {
						case R.id.negtive_btn_layout:
						case R.id.positive_btn_layout:
							ActivityUtils.dismissDialog();
							finish();
							break;
					}
				}
			});
		}else{
			Logger2.d("摄像头可用");
		}
    // Both buttons are handled in onClick, which also handles the tip dialog's confirm button.
    findViewById(R.id.iv_back).setOnClickListener(this);
    findViewById(R.id.tv_select_pic).setOnClickListener(this);

		// 初始化 CameraManager
		ZBarHelper.init(getApplication());
		// Stays false until surfaceCreated, so onResume knows whether it can open the camera at
		// once or must wait for the surface callback.
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);

		containerLayout = (RelativeLayout) findViewById(R.id.capture_containter);
		cropLayout = (RelativeLayout) findViewById(R.id.capture_crop_layout);

		ImageView scanLine = (ImageView) findViewById(R.id.capture_scan_line);

		// The scan line slides from the top of its parent to 90% of the parent's height in 1.5 s,
		// then reverses, repeating forever at constant speed.
		TranslateAnimation animation = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE,
				0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
				TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
		animation.setDuration(1500);
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		animation.setInterpolator(new LinearInterpolator());
		scanLine.setAnimation(animation);

	}

	@Override
	protected void onResume() {
		Logger2.d("===onResume======");
		super.onResume();
		SurfaceHolder surfaceHolder = ((SurfaceView) findViewById(R.id.capture_preview))
				.getHolder();

		// A surface that survived the pause is reused directly; otherwise initCamera runs later
		// from surfaceCreated.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Silent and vibrate ringer modes turn the beep off, but vibration stays on.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;

	}

	@Override
	protected void onPause() {
		super.onPause();

		// The handler is stopped and cleared before the camera driver closes, and because it is
		// null, initCamera builds a fresh one on the next resume.
		if (captureHandler != null) {
			captureHandler.quitSynchronously();
			captureHandler = null;
		}
		Logger2.d("===onPause======");
		// 关闭摄像头
		ZBarHelper.get().closeDriver();
	}

  @Override
	protected void onDestroy() {
    // Releases the timer and the beep player; cancelRequests keeps a pending doctor check from
    // reaching this destroyed screen.
    inactivityTimer.shutdown();
    if (beepPlayer != null) {
      beepPlayer.release();
      beepPlayer = null;
    }
		super.onDestroy();
    cancelRequests();
	}

  protected void cancelRequests() {
    requestManager.cancelAll(REQUEST_CHECK_DOCTOR_EXIST_TAG);
  }

	/**
	 * 处理扫描结果
	 */
	public void handleDecodeResult(String result) {
		// Camera results get feedback here before following the same path as gallery results.
		inactivityTimer.onActivity();
		playBeepAndVibrate();
		onResultHandler(result);
	}

	/**
	 * Initializes the camera and starts the handler to begin previewing.
	 * 
	 * @param surfaceHolder
	 *            The surface object which the camera will draw preview frames
	 *            into.
	 */
	protected void initCamera(SurfaceHolder surfaceHolder) {
		try {
			ZBarHelper.get().openDriver(surfaceHolder);
			// 二维码扫描后需要截取的高宽
      Point point = ZBarHelper.get().getCameraResolution();

			// The camera resolution is read with x and y swapped, so width and height describe the
			// preview as shown in portrait.
			int width = point.y;
			int height = point.x;

			// 这里是裁剪扫码的图片的核心代码
			int x = cropLayout.getLeft() * width / containerLayout.getWidth();
			int y = cropLayout.getTop() * height / containerLayout.getHeight();

			int cropWidth = cropLayout.getWidth() * width
					/ containerLayout.getWidth();
			int cropHeight = cropLayout.getHeight() * height
					/ containerLayout.getHeight();

			setCropX(x);
			setCropY(y);
			setCropWidth(cropWidth);
			setCropHeight(cropHeight);
			setDecoding(false);
		}catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {

			return;
		}
		// The null check keeps a second call from creating a duplicate handler.
		if (captureHandler == null) {
			captureHandler = new CaptureHandler(this);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
                             int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guards against opening the camera twice if this callback fires again before
		// surfaceDestroyed.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag makes the next onResume wait for a new surface instead of using a dead
		// one.
		hasSurface = false;

	}

	public Handler getCaptureHandler() {
		return captureHandler;
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	protected final MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinding after each play lets the next start() play the beep from the beginning.
			mediaPlayer.seekTo(0);
		}
	};

	protected void initBeepSound() {
		// The player is built only once and kept across resumes; it is skipped entirely while the
		// beep is off.
		if (playBeep && beepPlayer == null) {
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			beepPlayer = new MediaPlayer();
			beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			beepPlayer.setOnCompletionListener(completionListener);
			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				beepPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());
				file.close();
				beepPlayer.setVolume(VOLUME, VOLUME);
				beepPlayer.prepare();
			} catch (IOException e) {
				beepPlayer = null;
			}
		}
	}

	protected void playBeepAndVibrate() {
		if (playBeep && beepPlayer != null) {
			beepPlayer.start();
		}
		if (vibrate) {
			((Vibrator) getSystemService(VIBRATOR_SERVICE))
					.vibrate(VIBRATE_DURATION);
		}
	}

  protected void onResultHandler(String resultString) {
    Logger2.d("===================onResultHandler================================");
    // A null or empty result only shows a retry toast and sends no request.
    if (TextUtils.isEmpty(resultString)) {
      ToastUtils.show(getString(R.string.scan_failed_try_again));
    } else {
      checkDoctorExist(resultString);
    }
  }

  protected void checkDoctorExist(String url) {
    Logger2.d("=================checkDoctorExist==================================");
    Logger2.d("扫描医生二维码结果 ="+url);
    // Each callback path below dismisses this loading indicator: success, a server failure and a
    // network error.
    showLoading();
    HashMap<String, String> params = new HashMap<>();
    params.put("qrcode_url", url);
    ApiRequest2 request = new ApiRequest2(ApiUrls.CHECK_DOCTOR_QRCODE, params, new ResponseListener() {

      @Override
      public boolean onFailure(Object response) {
        return handleFailure((JSONObject) response);
      }

      @Override
      public void onSuccess(Object response) {
        handleSuccess((JSONObject) response);
      }

      public void handleSuccess(JSONObject jsonObject) {
        dismissLoading();
        // The page opens and the scanner closes only when the reply carries a "data" object.
        // Otherwise loading is dismissed and the scanner stays open.
        if (jsonObject!=null) {
          JSONObject dataObject = jsonObject.optJSONObject("data");

          if (dataObject!=null) {
            String doctorId = dataObject.optString("doctor_id");
            Intent intent = new Intent(CaptureActivity.this, DoctorDetailActivity.class);
            intent.putExtra("doctor_id", doctorId);
            startActivity(intent);
            finish();
          }
        }
      }

      // A "code" of 404 shows the tip dialog, and any other code is ignored. A missing "code" is
      // caught, and loading is dismissed either way.
      public boolean handleFailure(JSONObject jsonObject) {
        Logger2.d(jsonObject+"");
        try {
          int errorCode = jsonObject.getInt("code");
          switch (errorCode) {
            case 404:
              showDoctorExistTips();
              break;
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
        dismissLoading();
        return true;
      }

      @Override
      public void onError(VolleyError error) {
        ToastUtils.show(R.string.tips_not_responding);
        dismissLoading();
      }
    });
    // The tag is what lets cancelRequests remove this request when the screen is destroyed.
    request.setTag(REQUEST_CHECK_DOCTOR_EXIST_TAG);
    requestManager.add(request);
  }

  protected Dialog doctorExistDialog;

  protected void showDoctorExistTips() {
    // Reuses the open dialog or builds one. The dismiss listener clears the field, so the next
    // call builds a fresh dialog.
    doctorExistDialog = getDoctorExistDialog();
    doctorExistDialog.findViewById(R.id.btn_dialog_confirm).setOnClickListener(this);
    doctorExistDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {
        doctorExistDialog = null;
      }
    });
    doctorExistDialog.show();
  }

  protected Dialog getDoctorExistDialog() {
    if (doctorExistDialog == null) {
      View dialogView = getLayoutInflater().inflate(R.layout.dialog_doctor_exist_tips, null, false);
      doctorExistDialog = new Dialog(this, R.style.CustomDialog);
      doctorExistDialog.setOnDismissListener(new android.content.DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          doctorExistDialog = null;
        }
      });
      // Touching outside dismisses the dialog without finishing the screen; only the confirm
      // button finishes it.
      doctorExistDialog.setCanceledOnTouchOutside(true);
      doctorExistDialog.setContentView(dialogView);
      // The window's attributes are changed in place to stretch the dialog to full width, with
      // content height, centred.
      android.view.WindowManager.LayoutParams lp = doctorExistDialog.getWindow().getAttributes();
      lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
      lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
      lp.gravity = Gravity.CENTER;
    }
    return doctorExistDialog;
  }

  /**
   * 解析二维码图片
   */
  public void decodeImageFile(String imagePath) {
    Logger2.d("相册中的图像的路径 = "+imagePath);
    // A null or empty path does nothing: no message is posted and no dialog is shown.
    if (!TextUtils.isEmpty(imagePath)) {
      BitmapFactory.Options opts = new BitmapFactory.Options();
      // The first pass reads only the image bounds. The second decode uses a sample size from the
      // height: 1000 px gives 2 (2.5 truncated), and anything under 400 px gives 0, which is
      // raised to 1.
      opts.inJustDecodeBounds = true;
      bitmap = BitmapFactory.decodeFile(imagePath, opts);
      opts.inJustDecodeBounds = false;
      int sampleSize = (int) (opts.outHeight / (float) 400);
      if (sampleSize <= 0) {
        sampleSize = 1;
      }
      opts.inSampleSize = sampleSize;
      bitmap = BitmapFactory.decodeFile(imagePath, opts);
      String result = null;
      if (bitmap != null) {
        BitmapImageSource yuvSource = new BitmapImageSource(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        ZbarManager manager = new ZbarManager();
        // The current crop fields are passed along with the full bitmap size.
        result = manager.decode(yuvSource.getYuvData(), width, height, false, getCropX(), getCropY(), getCropWidth(), getCropHeight());
      }

      // Runs on the worker thread, so the outcome is handed to resultHandler rather than touching
      // the UI here.
      if (result != null) {
        Message m = resultHandler.obtainMessage();
        m.what = MSG_DECODE_SUCCEEDED;
        m.obj = result;
        resultHandler.sendMessage(m);
      } else {
        Message m = resultHandler.obtainMessage();
        m.what = MSG_DECODE_FAILED;
        m.obj = "Scan failed!";
        resultHandler.sendMessage(m);
      }
    }
  }

  /**
   * Created while the activity is built on the main thread, so it handles messages there, where
   * the UI and the network request may run.
   */
  protected Handler resultHandler = new Handler() {

    @Override
    public void handleMessage(Message msg){
      super.handleMessage(msg);
      switch (msg.what) {
        case MSG_DECODE_SUCCEEDED:
          onResultHandler((String) msg.obj);
          break;
        // An undecodable image shows the same tip dialog as a server 404.
        case MSG_DECODE_FAILED:
          Logger2.d("===================PARSE_BARCODE_FAIL================================");
          showDoctorExistTips();
          break;
      }
    }

  };

  @Override
  public void onClick(View v) {
    switch(v.getId()){
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_select_pic:
        PhotoPicker.choosePhoto(this);
        break;
      // Confirming the tip closes both the dialog and the scanner.
      case R.id.btn_dialog_confirm:
        doctorExistDialog.dismiss();
        finish();
        break;
    }
  }

  @Override
  @TargetApi(Build.VERSION_CODES.KITKAT)
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful gallery pick is handled; cancelled picks and other request codes are
    // ignored.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {

        case PhotoPickerHelper.GALLERY_REQUEST_CODE:
          imagePath = PhotoPicker.getPhotoPath(this, requestCode, resultCode, data);

          // Bitmap and barcode decoding run off the main thread; the path is kept in the imagePath
          // field for the worker to read.
          new Thread(new Runnable() {
            @Override
            public void run() {
              decodeImageFile(imagePath);
            }
          }).start();
          break;

      }
    }
  }

}
