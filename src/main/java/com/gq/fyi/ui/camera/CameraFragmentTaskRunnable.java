package com.gq.fyi.ui.camera;

/**
 * Dispatches to a CameraFragment task. Kind 0 runs the camera task, and any other value runs the
 * camera update task.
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
				CameraFragment.runCameraTask(cameraFragment);
				return;
			default:
				CameraFragment.runCameraUpdateTask(cameraFragment);
				return;
		}
	}
}
