/*
 * Stand-in for the game's native engine library, which this project does not hold or rebuild.
 * It only grants bought items: each nativeBuyBillingYiDongIAPn adds one to item n's count and
 * prints one line about it through Java's System.out.
 */
#include <jni.h>
#include <stdio.h>

static int counts[9];

static void grant(JNIEnv *env, int item)
{
	char line[64];
	jclass system = (*env)->FindClass(env, "java/lang/System");
	jfieldID outField = (*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;");
	jobject out = (*env)->GetStaticObjectField(env, system, outField);
	jclass printStream = (*env)->GetObjectClass(env, out);
	jmethodID println = (*env)->GetMethodID(env, printStream, "println", "(Ljava/lang/String;)V");

	counts[item]++;
	snprintf(line, sizeof line, "granted item %d, count %d", item, counts[item]);
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
}

#define GRANT(n) \
	JNIEXPORT void JNICALL Java_com_RenvoFen_MJZBML_YiDongHelper_nativeBuyBillingYiDongIAP##n( \
			JNIEnv *env, jclass cls) \
	{ \
		grant(env, n); \
	}

GRANT(1)
GRANT(2)
GRANT(3)
GRANT(4)
GRANT(5)
GRANT(6)
GRANT(7)
GRANT(8)
