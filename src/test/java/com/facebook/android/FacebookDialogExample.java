/*
 * Drives one listener through all four dialog outcomes and prints each Call the Runtime stub
 * logged, one per line through Call.toString. It asserts nothing, so it fails only if a callback
 * throws; taking the log size first keeps calls from other tests in the same JVM out of the
 * output.
 */
package com.facebook.android;

import android.os.Bundle;
import mono.android.Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Plays the Facebook dialog's part: hands one listener each outcome and prints what the runtime handed on.
@RunWith (RobolectricTestRunner.class)
public class FacebookDialogExample
{
	@Test
	public void run ()
	{
		EasyFacebook_CustomDialogListener listener = new EasyFacebook_CustomDialogListener ();
		Bundle values = new Bundle ();
		values.putString ("post_id", "1234_5678");
		values.putString ("request", "42");
		values.putString ("to", "100001");
		int start = Runtime.calls ().size ();

		listener.onComplete (values);
		listener.onCancel ();
		listener.onError (new DialogError ("page not found", -2, "https://m.example.com/dialog/feed"));
		listener.onFacebookError (new FacebookError ("invalid token", "OAuthException", 190));

		for (Runtime.Call call : EasyFacebook_CustomDialogListenerTest.callsSince (start))
			System.out.println (call);
	}
}
