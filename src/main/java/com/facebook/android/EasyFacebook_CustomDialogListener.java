/*
 * Implements the Facebook dialog callbacks on the Java side by passing each one to a native method
 * that Mono for Android binds to a managed .NET type. The static block registers the method
 * bindings when the class loads, and the constructor then creates the managed counterpart.
 */
package com.facebook.android;

public class EasyFacebook_CustomDialogListener
	extends java.lang.Object
	implements
		com.facebook.android.Facebook.DialogListener,
		mono.android.IGCUserPeer
{
/** @hide */
	static final String __md_methods;
	static {
		// Each newline-ended entry pairs a native method name and JNI signature with a managed
		// handler getter and invoker type.
		__md_methods = 
			"n_onCancel:()V:GetOnCancelHandler:Com.Facebook.Android.Facebook/IDialogListenerInvoker, Mono.Facebook\n" +
			"n_onComplete:(Landroid/os/Bundle;)V:GetOnComplete_Landroid_os_Bundle_Handler:Com.Facebook.Android.Facebook/IDialogListenerInvoker, Mono.Facebook\n" +
			"n_onError:(Lcom/facebook/android/DialogError;)V:GetOnError_Lcom_facebook_android_DialogError_Handler:Com.Facebook.Android.Facebook/IDialogListenerInvoker, Mono.Facebook\n" +
			"n_onFacebookError:(Lcom/facebook/android/FacebookError;)V:GetOnFacebookError_Lcom_facebook_android_FacebookError_Handler:Com.Facebook.Android.Facebook/IDialogListenerInvoker, Mono.Facebook\n" +
			"";
		mono.android.Runtime.register ("Com.Facebook.Android.EasyFacebook/CustomDialogListener, NorvanoToolbox, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", EasyFacebook_CustomDialogListener.class, __md_methods);
	}


	public EasyFacebook_CustomDialogListener ()
	{
		super ();
		// Subclasses skip activation here, so only an exact instance creates its managed
		// counterpart, passing no constructor arguments.
		if (getClass () == EasyFacebook_CustomDialogListener.class)
			mono.android.TypeManager.Activate ("Com.Facebook.Android.EasyFacebook/CustomDialogListener, NorvanoToolbox, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * Each callback only delegates, so behaviour lives in the managed handler.
	 */
	public void onCancel ()
	{
		n_onCancel ();
	}

	private native void n_onCancel ();


	public void onComplete (android.os.Bundle p0)
	{
		n_onComplete (p0);
	}

	private native void n_onComplete (android.os.Bundle p0);


	public void onError (com.facebook.android.DialogError p0)
	{
		n_onError (p0);
	}

	private native void n_onError (com.facebook.android.DialogError p0);


	public void onFacebookError (com.facebook.android.FacebookError p0)
	{
		n_onFacebookError (p0);
	}

	private native void n_onFacebookError (com.facebook.android.FacebookError p0);

	/**
	 * Keeps added objects strongly reachable from this peer; allocated on first add.
	 */
	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * A null list means nothing was ever added, so there is nothing to clear.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
