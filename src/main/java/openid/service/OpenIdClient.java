/*
 * Queries a bound system OpenID binder service for this app's OUID. A ServiceConnection stores a
 * proxy for the service and notifies on lock when it connects, after which getOpenId sends the
 * package name, the SHA1 hex of the app's first signing certificate and the OUID scope in a raw
 * binder transaction. Package name and signature hash are cached in fields after the first
 * successful computation, and a single instance is shared through InstanceHolder.
 */
package openid.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 通过厂商的OpenID服务(com.heytap.openid.IOpenID)获取OUID
 */
public final class OpenIdClient {
	/**
	 * openId服务接口
	 */
	public OpenIdInterface openIdService = null;

	/**
	 * 应用包名
	 */
	public String packageName = null;

	/**
	 * 应用签名的SHA1摘要
	 */
	public String signatureHash = null;

	/**
	 * 获取OUID
	 *
	 * @param ctx 上下文
	 * @return OUID，获取不到时为空字符串
	 * @throws RemoteException
	 */
	public final String getOpenId(Context ctx) throws RemoteException {
		// Both values are computed lazily and cached; a null hash from a failed lookup is retried
		// on the next call.
		if (TextUtils.isEmpty(packageName)) {
			packageName = ctx.getPackageName();
		}
		if (TextUtils.isEmpty(signatureHash)) {
			Signature[] signature = null;
			try {
				signature = ctx.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			String hash = null;
			if (signature != null && signature.length > 0) {
				byte[] byteArray = signature[0].toByteArray();
				MessageDigest messagedigest = null;
				try {
					messagedigest = MessageDigest.getInstance("SHA1");
					if (messagedigest != null) {
						byte[] hashByte = messagedigest.digest(byteArray);
						StringBuilder sb = new StringBuilder();
						for (byte b : hashByte) {
							// Adding 0x100 forces three hex digits, and keeping the last two gives
							// a zero-padded byte: 0x0A becomes "10a" then "0a", and -1 masks to
							// 0xFF, giving "1ff" then "ff".
							sb.append(Integer.toHexString(0x0100 + (b & 0x00FF)).substring(1, 3));

						}
						hash = sb.toString();
					}
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				}
			}
			signatureHash = hash;
		}
		// Requires a connected service wrapped in OpenIdProxy; without a connection openIdService
		// is null and the remote access below fails.
		OpenIdInterface.OpenIdStub.OpenIdProxy proxy = (OpenIdInterface.OpenIdStub.OpenIdProxy) openIdService;
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		String openId;
		try {
			// Write order must match what the service reads: interface token, package name,
			// signature hash, then the scope string.
			data.writeInterfaceToken("com.heytap.openid.IOpenID");
			data.writeString(packageName);
			data.writeString(signatureHash);
			data.writeString("OUID");
			proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
			// Rethrows any exception the remote side wrote into the reply before the result string
			// is read.
			reply.readException();
			openId = reply.readString();
		} finally {
			// Both parcels go back to the pool even when the transaction throws.
			reply.recycle();
			data.recycle();
		}
		// Null and empty replies both become an empty string.
		return TextUtils.isEmpty(openId) ? "" : openId;
	}

	public static final class InstanceHolder {
		/**
		 * Holder-class singleton: the instance is created when InstanceHolder is first accessed.
		 */
		public static final OpenIdClient instance = new OpenIdClient();
	}


	/**
	 * Monitor that onServiceConnected notifies after storing the service.
	 */
	public final Object lock = new Object();

	public final ServiceConnection connection = new ServiceConnection() {
		@Override
		public final void onServiceConnected(ComponentName name, IBinder service) {
			OpenIdInterface openId;
			if (service == null) {
				openId = null;
			} else {
				IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
				// Uses the local implementation when the binder lives in this process, otherwise
				// wraps the binder in OpenIdProxy.
				openId = local instanceof OpenIdInterface ? (OpenIdInterface) local : new OpenIdInterface.OpenIdStub.OpenIdProxy(service);
			}
			openIdService = openId;
			synchronized (lock) {
				// notify wakes a single thread waiting on lock.
				lock.notify();
			}
		}
		@Override
		public final void onServiceDisconnected(ComponentName name) {
			// Clears the service without notifying, so getOpenId fails until the service
			// reconnects.
			openIdService = null;
		}
	};

}
