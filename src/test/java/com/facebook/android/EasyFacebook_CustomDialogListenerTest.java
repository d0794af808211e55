/*
 * Checks that every callback of EasyFacebook_CustomDialogListener reaches the Runtime stub's log
 * as one Call with the expected handler, handler type, identical argument and peer type, and that
 * references stay in refList until cleared. The log is static and shared by every test in the JVM,
 * so each test notes its size first and looks only at what came after.
 */
package com.facebook.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.util.List;
import mono.android.Runtime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class EasyFacebook_CustomDialogListenerTest
{
	static final String INVOKER = "Com.Facebook.Android.Facebook/IDialogListenerInvoker, Mono.Facebook";

	// With start 3 and seven calls logged this yields the four at indexes 3 to 6; Runtime.calls
	// returns a copy, so later calls do not change this list.
	static List<Runtime.Call> callsSince (int start)
	{
		List<Runtime.Call> calls = Runtime.calls ();
		return calls.subList (start, calls.size ());
	}

	// assertSame demands the very object given to the listener, not an equal copy; onCancel takes
	// no argument, so its expected argument is null.
	static void assertCall (Runtime.Call call, String handler, Object argument)
	{
		assertEquals (handler, call.handler);
		assertEquals (INVOKER, call.handlerType);
		assertSame (argument, call.argument);
	}

	@Test
	public void eachOutcomeReachesItsManagedHandler ()
	{
		EasyFacebook_CustomDialogListener listener = new EasyFacebook_CustomDialogListener ();
		Bundle values = new Bundle ();
		values.putString ("post_id", "1234_5678");
		values.putString ("request", "42");
		DialogError dialogError = new DialogError ("page not found", -2, "https://m.example.com/dialog/feed");
		FacebookError facebookError = new FacebookError ("invalid token", "OAuthException", 190);
		int start = Runtime.calls ().size ();

		listener.onComplete (values);
		listener.onCancel ();
		listener.onError (dialogError);
		listener.onFacebookError (facebookError);

		List<Runtime.Call> calls = callsSince (start);
		// Exactly four, in the order the callbacks ran; any extra dispatch would shift the indexes
		// checked below.
		assertEquals (4, calls.size ());
		assertCall (calls.get (0), "GetOnComplete_Landroid_os_Bundle_Handler", values);
		assertEquals ("1234_5678", ((Bundle) calls.get (0).argument).getString ("post_id"));
		assertCall (calls.get (1), "GetOnCancelHandler", null);
		assertCall (calls.get (2), "GetOnError_Lcom_facebook_android_DialogError_Handler", dialogError);
		assertCall (calls.get (3), "GetOnFacebookError_Lcom_facebook_android_FacebookError_Handler", facebookError);
		for (Runtime.Call call : calls)
			assertTrue (call.peerType, call.peerType.startsWith ("Com.Facebook.Android.EasyFacebook/CustomDialogListener, NorvanoToolbox,"));
	}

	@Test
	public void referencesAreKeptUntilCleared ()
	{
		EasyFacebook_CustomDialogListener listener = new EasyFacebook_CustomDialogListener ();
		Object first = new Object (), second = new Object ();
		listener.monodroidAddReference (first);
		listener.monodroidAddReference (second);
		assertEquals (List.of (first, second), listener.refList);

		listener.monodroidClearReferences ();
		assertTrue (listener.refList.isEmpty ());

		// A listener that never had a reference added must still clear without throwing.
		new EasyFacebook_CustomDialogListener ().monodroidClearReferences ();
	}

	@Test
	public void subclassIsNotActivatedAsManagedPeer ()
	{
		// The empty anonymous subclass inherits the bound methods, so dispatch still finds the
		// handler through their declaring class; the null peer type below shows that no activation
		// was recorded for this instance.
		EasyFacebook_CustomDialogListener listener = new EasyFacebook_CustomDialogListener () {};
		int start = Runtime.calls ().size ();

		listener.onCancel ();

		List<Runtime.Call> calls = callsSince (start);
		assertEquals (1, calls.size ());
		assertCall (calls.get (0), "GetOnCancelHandler", null);
		assertNull (calls.get (0).peerType);
	}
}
