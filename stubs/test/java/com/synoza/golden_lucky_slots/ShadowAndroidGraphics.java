// Stand-in for the device's GPU under Robolectric: there is no EGL there, so libGDX's
// AndroidGraphics.checkGL20() is answered with "GL ES 2.0 is available".
package com.synoza.golden_lucky_slots;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics
{
	@Implementation
	protected boolean checkGL20()
	{
		return true;
	}
}
