package com.gq.fyi.ui.camera;

/**
 * Dispatches to one of three CameraFragment tasks. Kind 0 runs start, 1 runs update, and any other
 * value runs finish.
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
				CameraFragment.runStartTask(cameraFragment);
				return;
			case 1:
				CameraFragment.runUpdateTask(cameraFragment);
				return;
			default:
				CameraFragment.runFinishTask(cameraFragment);
				return;
		}
	}
}
