/*
 * Holds the share text and picture that the Facebook share screen reads, plus a settable handler.
 */
package com.synoza.share;

import android.os.Handler;

public class FBParams {
	
	public static String MESSAGE = "";
	public static String PICTURE = "";
	public static Handler facebookOkHandler = null;
	
	public static void SetHandlers(Handler facebookOkHandler) {
		FBParams.facebookOkHandler = facebookOkHandler;
	}

}
