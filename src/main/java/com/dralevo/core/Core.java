/*
 * Loads one native library when the class is first used and exposes its encryption, decryption,
 * hashing, checksum and hex-conversion routines as static methods implemented natively. init
 * configures log visibility, passes the context, debug flag and platform API level to the native
 * side, then starts a background thread that looks up the app-specific top directory. If the
 * library fails to load, the error is swallowed and the native methods fail only when they are
 * called.
 */
package com.dralevo.core;

import android.content.Context;
import android.os.Build;

import com.getkeepsafe.relinker.MissingLibraryException;
import com.dralevo.log.BZNbbLogUtil;
import com.dralevo.log.NbbLog;
import com.dralevo.util.BZSoLoadingUtil;
import com.dralevo.util.NbbFileUtils;

public class Core {

    static {
        // Catching the load failure keeps class initialization from failing; any native method
        // called afterwards then throws UnsatisfiedLinkError at the call.
        try {
            BZSoLoadingUtil.loadLibrary("dralevo");
        } catch (UnsatisfiedLinkError | MissingLibraryException ignore) {
        }
    }


    /**
     * Private and reached only through init, which supplies Build.VERSION.SDK_INT as ver.
     */
    private static native int initNative(Context ctx, boolean bDebug, int ver);

    public static native String getBillingKey();

    public static native byte[] encrypt(byte[] key);

    public static native byte[] decrypt(byte[] data);

    public static native byte[] nbbHash2(byte[] data);

    public static native byte[] decryptFile(String uri);

    public static native byte[] encrypt2(byte[] key);

    public static native byte[] decrypt2(byte[] data);

    public static native byte[] decryptFile2(String uri);

    public static native byte[] encrypt3(byte[] key);

    public static native byte[] decrypt3(byte[] data);

    public static native byte[] decryptFile3(String uri);

    public static native byte CRC8(byte[] data);

    public static native short CRC16(byte[] data);

    public static native int CRC32(byte[] data);

    public static native long CRC64(byte[] data);

    public static native byte[] byte2hex(byte[] data);

    public static native byte[] hex2byte(byte[] data);

    public static native String m(String pg, String str1);

    public static native byte[] w(String pg, String str1);

    public static native String s4(String pg, String str1);

    public static native String re(int code);
    public static native String test(String code);


    public static byte[] charToByteArray(char[] buf) {
        byte[] result = new byte[buf.length];
        for (int i = 0; i < buf.length; i++) {
            result[i] = (byte) buf[i];
        }
        return result;
    }

    public static int init(Context context, boolean bDebug) {
        BZNbbLogUtil.setShowLog(bDebug);
        int res = initNative(context, bDebug, Build.VERSION.SDK_INT);
        // The native result is logged through NbbLog, which prints nothing unless
        // NbbLog.init(true) has run.
        NbbLog.i("DraleVo", "" + res);
        // The directory lookup runs on its own thread so init returns without waiting, and its
        // return value is dropped.
        new Thread(new Runnable() {
            @Override
            public void run() {
                NbbFileUtils.getAppSpecificTopDir(context);
            }
        }).start();
        return res;
    }

}
