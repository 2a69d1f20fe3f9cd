/*
 * Stands in for libqtavc, the H.264 decoder behind com.tencent.qt.base.video.AVCDecoder, as a
 * renderer that decodes nothing: a frame (4-byte length-prefixed NAL units, as the FLV stream
 * carries them) that holds a slice gives a picture of the stream's size (the VideoPicture made for
 * it), RGBA, filled with a grey that follows the slice bytes; parameter sets alone give none.
 * decode returns the bytes consumed, or -1 for malformed NAL lengths.
 */
#include <jni.h>

static jint handles;

static void set_handle(JNIEnv *env, jobject thiz, jint h) {
	jclass cls = (*env)->GetObjectClass(env, thiz);
	(*env)->SetIntField(env, thiz, (*env)->GetFieldID(env, cls, "mNativeInJavaObj", "I"), h);
	(*env)->DeleteLocalRef(env, cls);
}

JNIEXPORT jint JNICALL Java_com_tencent_qt_base_video_AVCDecoder_native_1create(JNIEnv *env, jobject thiz, jint width,
		jint height, jobject param) {
	if (width <= 0 || height <= 0)
		return -1;
	if (++handles == 0)
		++handles;
	set_handle(env, thiz, handles);
	return 0;
}

JNIEXPORT void JNICALL Java_com_tencent_qt_base_video_AVCDecoder_native_1destroy(JNIEnv *env, jobject thiz) {
	set_handle(env, thiz, 0);
}

JNIEXPORT jint JNICALL Java_com_tencent_qt_base_video_AVCDecoder_native_1decode(JNIEnv *env, jobject thiz, jbyteArray data,
		jint off, jint len, jobject pic) {
	if (!data || off < 0 || len <= 0 || off + len > (*env)->GetArrayLength(env, data))
		return -1;
	jbyte *b = (*env)->GetByteArrayElements(env, data, NULL);
	const unsigned char *p = (unsigned char *) b + off, *end = p + len;
	unsigned sum = 0, slices = 0;
	while (p + 4 <= end) {
		unsigned n = (unsigned) p[0] << 24 | p[1] << 16 | p[2] << 8 | p[3];
		if (n == 0 || n > (unsigned) (end - p - 4))
			break;
		int type = p[4] & 0x1f;
		if (type == 1 || type == 5) {
			slices++;
			for (unsigned i = 0; i < n; i++)
				sum = sum * 31 + p[4 + i];
		}
		p += 4 + n;
	}
	(*env)->ReleaseByteArrayElements(env, data, b, JNI_ABORT);
	if (p != end)
		return -1;
	if (slices) {
		jclass cls = (*env)->GetObjectClass(env, pic);
		jbyteArray pixels = (*env)->GetObjectField(env, pic, (*env)->GetFieldID(env, cls, "pixels", "[B"));
		jint size = (*env)->GetArrayLength(env, pixels);
		jbyte *px = (*env)->GetByteArrayElements(env, pixels, NULL);
		unsigned char grey = (unsigned char) (sum ^ sum >> 8 ^ sum >> 16 ^ sum >> 24);
		for (jint i = 0; i + 3 < size; i += 4) {
			px[i] = px[i + 1] = px[i + 2] = (jbyte) grey;
			px[i + 3] = (jbyte) 0xff;
		}
		(*env)->ReleaseByteArrayElements(env, pixels, px, 0);
		(*env)->SetIntField(env, pic, (*env)->GetFieldID(env, cls, "got", "I"), 1);
	}
	return len;
}
