package com.gq.fyi.ui.camera;

/**
 * Dispatches to a CameraFragment task. Kind 0 binds the camera once its provider is ready, and any
 * other value updates the camera controls.
 */
public final class CameraFragmentTaskRunnable implements Runnable {
	public final int kind;
	public final CameraFragment fragment;

	public CameraFragmentTaskRunnable(CameraFragment cameraFragment, int kind) {
		this.kind = kind;
		this.fragment = cameraFragment;
	}

	@Override // java.lang.Runnable
	public final void run() {
		int kind = this.kind;
		CameraFragment cameraFragment = this.fragment;
		switch (kind) {
			case 0:
				CameraFragment.onCameraProviderReady(cameraFragment);
				return;
			default:
				CameraFragment.updateCameraControls(cameraFragment);
				return;
		}
	}
}
