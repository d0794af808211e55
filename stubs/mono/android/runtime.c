/* Stands in for the Mono for Android runtime's native side: binds native methods so that a call of
 * one reaches mono.android.Runtime.dispatch, which finds the method from its caller's frame. */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID dispatch;

static void call0 (JNIEnv *env, jobject self)
{
	(*env)->CallStaticVoidMethod (env, runtime, dispatch, self, NULL);
}

static void call1 (JNIEnv *env, jobject self, jobject argument)
{
	(*env)->CallStaticVoidMethod (env, runtime, dispatch, self, argument);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass type, jobjectArray names, jobjectArray signatures)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(Ljava/lang/Object;Ljava/lang/Object;)V");
	}
	jsize count = (*env)->GetArrayLength (env, names);
	JNINativeMethod methods[count];
	jstring strings[2 * count];
	for (jsize i = 0; i < count; i++) {
		strings[2 * i] = (*env)->GetObjectArrayElement (env, names, i);
		strings[2 * i + 1] = (*env)->GetObjectArrayElement (env, signatures, i);
		methods[i].name = (char *) (*env)->GetStringUTFChars (env, strings[2 * i], NULL);
		methods[i].signature = (char *) (*env)->GetStringUTFChars (env, strings[2 * i + 1], NULL);
		methods[i].fnPtr = strcmp (methods[i].signature, "()V") == 0 ? (void *) call0 : (void *) call1;
	}
	(*env)->RegisterNatives (env, type, methods, count);
	for (jsize i = 0; i < count; i++) {
		(*env)->ReleaseStringUTFChars (env, strings[2 * i], methods[i].name);
		(*env)->ReleaseStringUTFChars (env, strings[2 * i + 1], methods[i].signature);
	}
}
