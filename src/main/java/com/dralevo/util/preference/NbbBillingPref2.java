/*
 * Keeps a purchased flag per product id in one private preferences file, reached through a lazily
 * created process-wide instance. Products never stored read as not purchased.
 */
package com.dralevo.util.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class NbbBillingPref2 {

    private static volatile NbbBillingPref2 _instance;
    private static final Object LOCK = new Object();

    private final SharedPreferences pref;

    private NbbBillingPref2(Context context){
        pref = context.getApplicationContext().getSharedPreferences("nbb_billing_prefs", Context.MODE_PRIVATE);
    }

    public static NbbBillingPref2 getInstance(Context context){
        if(_instance == null){
            synchronized (LOCK){
                // The second null check inside the lock stops two threads that both saw null from
                // each building an instance; later calls ignore their context argument.
                if(_instance == null) _instance = new NbbBillingPref2(context);
            }
        }

        return _instance;
    }

    public boolean getIsPurchased(String productId){
        return pref.getBoolean(productId, false);
    }

    public void setPurchased(String productId, boolean isPurchased){
        pref.edit().putBoolean(productId, isPurchased).apply();
    }
}
