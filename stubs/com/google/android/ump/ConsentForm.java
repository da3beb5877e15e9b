// Stand-in for the consent SDK's form, which is not served here: MelanieHomez keeps a loaded one and
// shows it when consent is required. The stand-in SDK never loads one.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);
}
