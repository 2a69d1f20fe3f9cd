/*
 * Stands in for libflvparser, the FLV stream parser behind
 * com.tencent.qt.base.video.FLVStreamParser. Each call looks at one unit at offset: the FLV header
 * (with the first PreviousTagSize) or a tag (with the PreviousTagSize after it).
 * type: -2 = not all of it buffered yet, -3 = not FLV or larger than the buffer, 1 = onMetaData
 * script tag, 2 = H.264 frame (AVC NALU packet), otherwise the byte count to skip (header, audio,
 * AVC sequence headers, other script data or codecs). FLVStreamParser reads a frame's size from
 * the 4 bytes at offset (little-endian) to allocate it, so for a frame those 4 bytes (tag type and
 * data size) are replaced by it; meta and frame return the bytes they consume.
 */
#include <jni.h>
#include <string.h>

static jint seq; /* frames numbered in the order they are extracted */

static unsigned be(const unsigned char *p, int n) {
	unsigned v = 0;
	while (n--)
		v = v << 8 | *p++;
	return v;
}

JNIEXPORT jint JNICALL Java_com_tencent_qt_base_video_FLVStreamParser_native_1parse_1flv_1type(JNIEnv *env, jclass c,
		jbyteArray buf, jint off, jint bytes) {
	unsigned char h[16];
	jint cap = (*env)->GetArrayLength(env, buf) - off;
	unsigned total;
	int n = bytes < 16 ? bytes : 16;
	if (n < 0 || off < 0 || bytes > cap)
		return -3;
	(*env)->GetByteArrayRegion(env, buf, off, n, (jbyte *) h);
	if (n >= 3 && !memcmp(h, "FLV", 3)) {
		if (n < 9)
			return -2;
		total = be(h + 5, 4) + 4;
		return total < 13 || total > (unsigned) cap ? -3 : total > (unsigned) bytes ? -2 : (jint) total;
	}
	if (n < 1)
		return -2;
	if ((h[0] & 0x1f) != 8 && (h[0] & 0x1f) != 9 && (h[0] & 0x1f) != 18)
		return -3;
	if (n < 11)
		return -2;
	total = 11 + be(h + 1, 3) + 4;
	if (total > (unsigned) cap)
		return -3;
	if (total > (unsigned) bytes)
		return -2;
	if ((h[0] & 0x1f) == 18) {
		if (total >= 28 && h[11] == 2 && be(h + 12, 2) == 10) {
			char name[10];
			(*env)->GetByteArrayRegion(env, buf, off + 14, 10, (jbyte *) name);
			if (!memcmp(name, "onMetaData", 10))
				return 1;
		}
	} else if ((h[0] & 0x1f) == 9 && total >= 21 && (h[11] & 0x0f) == 7 && h[12] == 1) {
		unsigned size = total - 20;
		jbyte le[4] = { (jbyte) size, (jbyte) (size >> 8), (jbyte) (size >> 16), (jbyte) (size >> 24) };
		(*env)->SetByteArrayRegion(env, buf, off, 4, le);
		return 2;
	}
	return (jint) total;
}

/* AMF0 reader over [p, end): skips one value; numbers are kept in *num. Returns NULL if malformed. */
static const unsigned char *amf_value(const unsigned char *p, const unsigned char *end, double *num);

static const unsigned char *amf_props(const unsigned char *p, const unsigned char *end, JNIEnv *env, jobject meta) {
	while (p + 3 <= end) {
		unsigned klen = be(p, 2);
		const unsigned char *key = p + 2;
		double v = -1;
		if (klen == 0 && p[2] == 9)
			return p + 3;
		if (key + klen > end)
			return NULL;
		p = amf_value(key + klen, end, &v);
		if (!p)
			return NULL;
		if (meta && v >= 0) {
			jclass cls = (*env)->GetObjectClass(env, meta);
#define IS(s) (klen == strlen(s) && !memcmp(key, s, klen))
			if (IS("width"))
				(*env)->SetIntField(env, meta, (*env)->GetFieldID(env, cls, "width", "I"), (jint) v);
			else if (IS("height"))
				(*env)->SetIntField(env, meta, (*env)->GetFieldID(env, cls, "height", "I"), (jint) v);
			else if (IS("videodatarate"))
				(*env)->SetIntField(env, meta, (*env)->GetFieldID(env, cls, "bitrate", "I"), (jint) v);
			else if (IS("framerate") && v > 0) /* 100 ns units per frame */
				(*env)->SetLongField(env, meta, (*env)->GetFieldID(env, cls, "avgTimerPerFrame", "J"), (jlong) (1e7 / v + 0.5));
			else if (IS("videocodecid")) /* FLV codec 7 is H.264, VideoDefines.VIDEO_CODEC_H264 */
				(*env)->SetIntField(env, meta, (*env)->GetFieldID(env, cls, "codec", "I"), v == 7 ? 1 : 0);
			(*env)->DeleteLocalRef(env, cls);
		}
	}
	return NULL;
}

static const unsigned char *amf_value(const unsigned char *p, const unsigned char *end, double *num) {
	unsigned n;
	if (p >= end)
		return NULL;
	switch (*p++) {
	case 0: /* number */
		if (p + 8 > end)
			return NULL;
		{
			unsigned long long bits = (unsigned long long) be(p, 4) << 32 | be(p + 4, 4);
			memcpy(num, &bits, 8);
		}
		return p + 8;
	case 1: /* boolean */
		return p + 1 <= end ? p + 1 : NULL;
	case 2: /* string */
		return p + 2 <= end && p + 2 + be(p, 2) <= end ? p + 2 + be(p, 2) : NULL;
	case 12: /* long string */
		return p + 4 <= end && p + 4 + be(p, 4) <= end ? p + 4 + be(p, 4) : NULL;
	case 3: /* object */
		return amf_props(p, end, NULL, NULL);
	case 8: /* ECMA array */
		return p + 4 <= end ? amf_props(p + 4, end, NULL, NULL) : NULL;
	case 10: /* strict array */
		if (p + 4 > end)
			return NULL;
		for (n = be(p, 4), p += 4; p && n--;)
			p = amf_value(p, end, num);
		return p;
	case 11: /* date */
		return p + 10 <= end ? p + 10 : NULL;
	case 5: case 6: /* null, undefined */
		return p;
	}
	return NULL;
}

JNIEXPORT jint JNICALL Java_com_tencent_qt_base_video_FLVStreamParser_native_1parse_1flv_1meta(JNIEnv *env, jclass c,
		jbyteArray buf, jint off, jobject meta) {
	jint len = (*env)->GetArrayLength(env, buf);
	unsigned char h[11];
	unsigned size;
	if (off < 0 || off + 11 > len)
		return -3;
	(*env)->GetByteArrayRegion(env, buf, off, 11, (jbyte *) h);
	size = be(h + 1, 3);
	if (off + 11 + size + 4 > (unsigned) len)
		return -3;
	jbyte *b = (*env)->GetByteArrayElements(env, buf, NULL);
	const unsigned char *p = (unsigned char *) b + off + 11, *end = p + size, *q = NULL;
	double unused;
	p = amf_value(p, end, &unused); /* "onMetaData" */
	if (p && p < end && (*p == 8 || *p == 3))
		q = amf_props(p + (*p == 8 ? 5 : 1), end, env, meta);
	(*env)->ReleaseByteArrayElements(env, buf, b, JNI_ABORT);
	return q ? (jint) (11 + size + 4) : -3;
}

JNIEXPORT jint JNICALL Java_com_tencent_qt_base_video_FLVStreamParser_native_1parse_1flv_1frame(JNIEnv *env, jclass c,
		jbyteArray buf, jint off, jobject frame) {
	jint len = (*env)->GetArrayLength(env, buf);
	unsigned char h[16];
	unsigned size;
	if (off < 0 || off + 16 > len)
		return -3;
	(*env)->GetByteArrayRegion(env, buf, off, 16, (jbyte *) h);
	size = h[0] | h[1] << 8 | h[2] << 16 | (unsigned) h[3] << 24; /* as type wrote it */
	if (off + 20 + size > (unsigned) len)
		return -3;
	jclass cls = (*env)->GetObjectClass(env, frame);
	jbyteArray content = (*env)->GetObjectField(env, frame, (*env)->GetFieldID(env, cls, "content", "[B"));
	if (size > 0 && (!content || (*env)->GetArrayLength(env, content) < (jint) size))
		return -3;
	if (size > 0) {
		jbyte *b = (*env)->GetByteArrayElements(env, buf, NULL);
		(*env)->SetByteArrayRegion(env, content, 0, size, b + off + 16);
		(*env)->ReleaseByteArrayElements(env, buf, b, JNI_ABORT);
	}
	(*env)->SetIntField(env, frame, (*env)->GetFieldID(env, cls, "type", "I"), (h[11] >> 4) == 1 ? 2 : 1);
	(*env)->SetLongField(env, frame, (*env)->GetFieldID(env, cls, "timestamp", "J"), (jlong) (be(h + 4, 3) | (unsigned) h[7] << 24));
	(*env)->SetIntField(env, frame, (*env)->GetFieldID(env, cls, "seq", "I"), seq++);
	return (jint) (20 + size);
}
