// Stand-in for Google's consent SDK error type; no consent step fails here, so nothing makes one.
package com.google.android.ump;

public interface FormError
{

    int getErrorCode();

    String getMessage();
}
