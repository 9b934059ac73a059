package com.gq.fyi.ui.camera;

/**
 * Dispatches to one of three CameraFragment tasks. Kind 0 starts the camera, 1 turns the shutter
 * flash on, and any other value turns it off.
 */
public final class CameraFragmentRunnable implements Runnable {
	public final int kind;
	public final CameraFragment fragment;

	public CameraFragmentRunnable(CameraFragment cameraFragment, int kind) {
		this.kind = kind;
		this.fragment = cameraFragment;
	}

	@Override // java.lang.Runnable
	public final void run() {
		int kind = this.kind;
		CameraFragment cameraFragment = this.fragment;
		switch (kind) {
			case 0:
				CameraFragment.startCamera(cameraFragment);
				return;
			case 1:
				CameraFragment.shutterFlashOn(cameraFragment);
				return;
			default:
				CameraFragment.shutterFlashOff(cameraFragment);
				return;
		}
	}
}
