/*
 * A crop screen built on uCrop's views, with all setup in initData. It reads crop settings from
 * intent extras under uCrop's key names into the GestureCropImageView and OverlayView, then loads
 * the input URI with its output URI. A touch-blocking mask covers the screen until the transform
 * listener reports the load, and the buttons are wired. The lock button crops and saves with the
 * chosen format and quality, then hands the file to CropResultCallback. Missing URIs, load
 * failures and crop failures go through setResultError and then finish.
 */
package com.gq.fyi.ui.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.common.frame.base.BaseActivity;
import com.common.frame.base.ViewClickDispatcher;
import com.gq.fyi.R;
import com.gq.fyi.databinding.UcropActivityPhotoboxBinding;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.yalantis.ucrop.model.AspectRatio;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.util.ArrayList;

public class UCropActivity extends BaseActivity<CropViewModel, UcropActivityPhotoboxBinding> {

	static {
		// Runs once when the class loads and turns on AppCompat vector drawables from resources
		// for the whole process, before any layout is inflated.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	public GestureCropImageView cropImageView;
	public OverlayView overlayView;
	public TextView lockButton;
	public LinearLayout bottomBar;
	public   LinearLayout aspectRatioButton;
	public   LinearLayout extraPanel;
	public  UCropView cropView;
	public final String apiKey = "YOUR_SPEECH_SUBSCRIPTION_KEY";
	public final String region = "chinaeast2";

	/**
	 * Decides what the lock button does. A lock click that starts a crop sets it to true, and the
	 * next click only flips it back.
	 */
	public boolean locked = false;

	/**
	 * Created once in initData and placed on top of the layout container. It is clickable while
	 * the image loads so touches don't reach the crop view, and onLoadComplete makes it
	 * non-clickable.
	 */
	public View loadingMask;

	public static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

	public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
	public int compressQuality = 90;
	// gesture codes: 1 = scale, 2 = rotate, 3 = all
	public int[] allowedGestures = new int[]{1, 2, 3};

	/**
	 * Callbacks from the crop image view after setImageUri. Success reveals the crop view and
	 * releases the mask; failure reports the exception and closes; rotate and scale updates are
	 * ignored.
	 */
	public final TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {

		@Override
		public void onLoadComplete() {

			// animate() starts on its own at the next frame, fading the crop view to full opacity
			// over 300 ms.
			UCropActivity.this.cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
			UCropActivity.this.loadingMask.setClickable(false);
			UCropActivity.this.supportInvalidateOptionsMenu();
		}

		@Override
		public void onLoadFailure(@NonNull Exception e) {

			UCropActivity.this.setResultError(e);
			UCropActivity.this.finish();
		}

		@Override
		public void onRotate(float currentAngle) {

		}

		@Override
		public void onScale(float currentScale) {

		}
	};


	@Override
	public final void initData() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

		Intent intent = getIntent();

		SpeechConfig.fromSubscription(apiKey, region);
		cropView = binding.cropView;

		cropImageView = cropView.getCropImageView();
		overlayView = cropView.getOverlayView();
		// The overlay frame ratio is fixed at 1.27 here and by the reselect button. The crop image
		// view gets its own target ratio from the extras further down.
		overlayView.setTargetAspectRatio(1.27F);
		cropImageView.setMoveSwitch(true);
		overlayView.setLockCrop(false);
		overlayView.setquanping(3);
		cropImageView.setTransformImageListener(transformListener);
		Uri inputUri = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
		Uri outputUri = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");

		String compressionFormatName = intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName");
		Bitmap.CompressFormat compressFormat = null;
		// An empty or missing name keeps JPEG. A name that matches no CompressFormat constant
		// makes valueOf throw IllegalArgumentException out of initData.
		if (!TextUtils.isEmpty(compressionFormatName)) {
			compressFormat = Bitmap.CompressFormat.valueOf(compressionFormatName);
		}
		this.compressFormat = (compressFormat == null) ? DEFAULT_COMPRESS_FORMAT : compressFormat;

		this.compressQuality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90);

		int[] allowedGestures = intent.getIntArrayExtra("com.yalantis.ucrop.AllowedGestures");
		// Only an array of exactly three entries replaces the default {1, 2, 3}; null or any other
		// length is ignored.
		if (allowedGestures != null && allowedGestures.length == 3) {
			this.allowedGestures = allowedGestures;
		}

		// Absent extras fall back to the literals given here: 0 for the max bitmap size, a 10x
		// scale multiplier and 500 ms for the animation back to crop bounds.
		cropImageView.setMaxBitmapSize(intent.getIntExtra("com.yalantis.ucrop.MaxBitmapSize", 0));

		cropImageView.setMaxScaleMultiplier(intent.getFloatExtra("com.yalantis.ucrop.MaxScaleMultiplier", 10.0F));
		cropImageView.setImageToWrapCropBoundsAnimDuration(intent.getIntExtra("com.yalantis.ucrop.ImageToCropBoundsAnimDuration", 500));


		overlayView.setFreestyleCropEnabled(intent.getBooleanExtra("com.yalantis.ucrop.FreeStyleCrop", false));
		overlayView.setDimmedColor(intent.getIntExtra("com.yalantis.ucrop.DimmedLayerColor", getResources().getColor(R.color.color_000000_80)));
		overlayView.setCircleDimmedLayer(intent.getBooleanExtra("com.yalantis.ucrop.CircleDimmedLayer", false));
		overlayView.setShowCropFrame(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropFrame", true));
		overlayView.setCropFrameColor(intent.getIntExtra("com.yalantis.ucrop.CropFrameColor", getResources().getColor(R.color.white)));
		overlayView.setCropFrameStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropFrameStrokeWidth", getResources().getDimensionPixelSize(R.dimen.dp_1)));
		overlayView.setShowCropGrid(intent.getBooleanExtra("com.yalantis.ucrop.ShowCropGrid", true));
		overlayView.setCropGridRowCount(intent.getIntExtra("com.yalantis.ucrop.CropGridRowCount", 2));
		overlayView.setCropGridColumnCount(intent.getIntExtra("com.yalantis.ucrop.CropGridColumnCount", 2));
		overlayView.setCropGridColor(intent.getIntExtra("com.yalantis.ucrop.CropGridColor", getResources().getColor(R.color.white)));
		overlayView.setCropGridCornerColor(intent.getIntExtra("com.yalantis.ucrop.CropGridCornerColor", getResources().getColor(R.color.color_theme)));
		overlayView.setCropGridStrokeWidth(intent.getIntExtra("com.yalantis.ucrop.CropGridStrokeWidth", getResources().getDimensionPixelSize(R.dimen.dp_1)));

		float aspectRatioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0);
		float aspectRatioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);
		int aspectRatioSelectedByDefault = intent.getIntExtra("com.yalantis.ucrop.AspectRatioSelectedByDefault", 0);
		ArrayList<AspectRatio> aspectRatioList = intent.getParcelableArrayListExtra("com.yalantis.ucrop.AspectRatioOptions");

		// An explicit ratio needs both parts positive; for example, X = 16 and Y = 9 gives about
		// 1.78. X = 4 with Y = 0 fails that test, so the list is tried next. With no list, or an
		// index at or beyond its size, the ratio is set to 0.0.
		if (aspectRatioX > 0 && aspectRatioY > 0) {
			cropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
		} else if (aspectRatioList != null && aspectRatioSelectedByDefault < aspectRatioList.size()) {
			cropImageView.setTargetAspectRatio(aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioX() / aspectRatioList.get(aspectRatioSelectedByDefault).getAspectRatioY());
		} else {
			cropImageView.setTargetAspectRatio(0.0F);
		}

		int maxSizeX = intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", 0);
		int maxSizeY = intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", 0);

		// The result size limits apply only when both values are positive; otherwise the view
		// keeps its own limits.
		if (maxSizeX > 0 && maxSizeY > 0) {
			cropImageView.setMaxResultImageSizeX(maxSizeX);
			cropImageView.setMaxResultImageSizeY(maxSizeY);
		}
		// Missing input or output URI sets result code 96 with an error and finishes. finish only
		// schedules the close, so the rest of initData still runs.
		if (inputUri == null || outputUri == null) {
			setResultError(new NullPointerException("Both input and output Uri must be specified"));
			finish();
		} else {
			// setImageUri failures are caught, reported with code 96 and end in finish, so they
			// don't escape initData.
			try {
				cropImageView.setImageUri(inputUri, outputUri);

			} catch (Exception e) {
				setResultError(e);
				finish();
			}
		}

		// Only the first gesture code counts: 1 allows scale, 2 allows rotate and 3 allows both.
		// The default array starts with 1, so scaling is on and rotation is off.
		cropImageView.setScaleEnabled(this.allowedGestures[0] == 1 || this.allowedGestures[0] == 3);
		cropImageView.setRotateEnabled(this.allowedGestures[0] == 2 || this.allowedGestures[0] == 3);


		if (this.loadingMask == null) {
			this.loadingMask = new View(this);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

			// full-size mask that swallows touches until the image has loaded
			this.loadingMask.setLayoutParams(params);
			this.loadingMask.setClickable(true);
		}

		ViewGroup relativeLayout = (ViewGroup) findViewById(R.id.layout_container);
		// Added as the container's last child, the mask draws above the crop views and gets
		// touches first.
		relativeLayout.addView(this.loadingMask);


		lockButton = (TextView) findViewById(R.id.lock_crop_layout);
		lockButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The first click starts a crop-and-save whose outcome reaches CropResultCallback,
				// disables freestyle resizing and relabels the button. The next click only
				// re-enables freestyle and restores the label; it leaves the saved crop and the
				// view model as they are.
				if (!locked) {
					locked = true;
					cropImageView.cropAndSaveImage(UCropActivity.this.compressFormat, compressQuality, new CropResultCallback(UCropActivity.this));
					overlayView.setFreestyleCropEnabled(false);
					lockButton.setText("取消锁定");
				} else {
					locked = false;

					lockButton.setText("锁定单词并翻译");
					overlayView.setFreestyleCropEnabled(true);
				}

			}
		});

		aspectRatioButton = (LinearLayout) findViewById(R.id.reselect_image_layout);
		aspectRatioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Resets the overlay frame to the same 1.27 ratio that initData set.
				overlayView.setTargetAspectRatio(1.27F);


			}
		});

		((ImageView) findViewById(R.id.back_image)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				UCropActivity.this.finish();
			}
		});

		this.bottomBar = (LinearLayout) findViewById(R.id.determine_image_layout);

		extraPanel = (LinearLayout) findViewById(R.id.taking_layout_lang);

		this.bottomBar.setOnClickListener(new ViewClickDispatcher(1, this));


		// The bottom bar and reselect button are shown and taking_layout_lang is hidden, whatever
		// the layout declares.
		this.bottomBar.setVisibility(View.VISIBLE);
		aspectRatioButton.setVisibility(View.VISIBLE);
		extraPanel.setVisibility(View.GONE);
	}

	@Override
	public final void initView() {
	}

	@Override
	public final void initObserve() {

	}


	@Override
	public final int initVariableId() {
		return 0;
	}

	@Override
	public final int layoutId() {
		return R.layout.ucrop_activity_photobox;
	}


	public final void setResultError(Throwable throwable) {
		// The error result uses code 96, with the throwable under the com.yalantis.ucrop.Error
		// extra of the returned intent.
		setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", throwable));
	}

	@Override
	public final void onStop() {
		super.onStop();
		// cropImageView is only assigned in initData, hence the null check; pending image
		// animations are cancelled when the activity stops.
		if (cropImageView != null) {
			cropImageView.cancelAllAnimations();
		}

	}

}
