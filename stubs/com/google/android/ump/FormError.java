// Stand-in for Google's User Messaging Platform (com.google.android.ump), not served here:
// an error from a consent form. The consent stand-in never fails, so none is ever made.
package com.google.android.ump;

public abstract class FormError {

    public abstract int getErrorCode();

    public abstract String getMessage();
}
