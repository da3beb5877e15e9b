// Stand-in for the consent SDK's error, which is not served here: MelanieHomez ignores its members.
package com.google.android.ump;

public class FormError {
}
