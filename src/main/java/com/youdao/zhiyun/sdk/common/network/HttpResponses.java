/*
 * Converts a DownloadResponse body into a Bitmap, a JSONObject or a UTF-8 string. Each method
 * returns null when given null, and the class cannot be instantiated.
 */
package com.youdao.zhiyun.sdk.common.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.json.JSONObject;
import org.json.JSONTokener;

public final class HttpResponses {

    public static Bitmap asBitmap(DownloadResponse serverResponse) {
        if (serverResponse == null) {
            return null;
        } else {
            // BitmapFactory returns null when the bytes are not a decodable image.
            byte[] content = serverResponse.getBytes();
            return BitmapFactory.decodeByteArray(content, 0, content.length);
        }
    }

    public static JSONObject asJsonObject(DownloadResponse serverResponse) {
        if (serverResponse == null) {
            return null;
        }
        // Any failure, including a body that is not a JSON object, is swallowed and yields null.
        try {
            String responseString = asResponseString(serverResponse);
            JSONTokener tokener = new JSONTokener(responseString);
            return new JSONObject(tokener);
        } catch (Exception e) {
        }
        return null;
    }

    public static String asResponseString(DownloadResponse serverResponse) {
        if (serverResponse == null) {
            return null;
        }
        try {
            // Bytes are always decoded as UTF-8, whatever charset the server declared.
            return new String(serverResponse.getBytes(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private HttpResponses() {

    }
}
