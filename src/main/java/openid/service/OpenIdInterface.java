/*
 * Minimal binder interface for the OpenID service; its proxy only carries the remote IBinder that
 * OpenIdClient transacts on directly.
 */
package openid.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenIdInterface extends IInterface {
	public static abstract class OpenIdStub extends Binder implements OpenIdInterface {
		public static final int transactionCode = 0;

		public static final class OpenIdProxy implements OpenIdInterface {
			/**
			 * Public so callers can run transactions without generated stub methods.
			 */
			public final IBinder remote;

			public OpenIdProxy(IBinder iBinder) {
				remote = iBinder;
			}

			@Override
			public final IBinder asBinder() {
				return remote;
			}
		}

	}

}
