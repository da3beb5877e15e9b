// Stand-in for the consent SDK's form, which is not served here: MelanieHomez only keeps a loaded one.
package com.google.android.ump;

public interface ConsentForm {
}
