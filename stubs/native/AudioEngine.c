/*
 * Stands in for libAudioEngine, the voice engine behind com.qq.qtx.jni.NativeMethodJNI, as a
 * device without sound hardware. Started with the mic on, it hands a silent frame to the
 * NetworkSink (SendNetPacket) every 20 ms, and SendEOS once when the mic goes off. Frames given to
 * ReceiveNetPacket are queued per speaker (the userId argument) and played one per 20 ms; a
 * speaker whose frames arrive is reported through SpeechNotify(1, speaker, level > 0), and with
 * level 0 once they stop for 300 ms or ReceiveEOS ends them. The stats calls report these counts.
 */
#include <jni.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define TICK_MS 20
#define FRAME_BYTES 32
#define SLOTS 5
#define QUEUE 50
#define SILENCE_MS 300

typedef struct {
	jlong id;
	int used, speaking, level, notified, inBreak;
	long long last;
	int q[QUEUE], head, count; /* rtpTime of queued frames */
	int received, dropped, played, breakFrames, breakTimes;
} Slot;

typedef struct { long long sent, recv, recvBytes, played, breaks; } Totals;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static JavaVM *vm;
static pthread_t thread;
static int threadOn, loaded, initStatus = -1, started, micOn, paused, eosPending;
static jobject sink, notifier;
static jlong userId;
static int roomId, sceneMode, netType, lastPlayedTs;
static int recOpens, playOpens;
static Slot slots[SLOTS];
static Totals totals, algoBase;

static long long now_ms(void) {
	struct timespec ts;
	clock_gettime(CLOCK_MONOTONIC, &ts);
	return ts.tv_sec * 1000LL + ts.tv_nsec / 1000000;
}

static void clear_exception(JNIEnv *env) {
	if ((*env)->ExceptionCheck(env)) {
		(*env)->ExceptionDescribe(env);
		(*env)->ExceptionClear(env);
	}
}

static int call_int(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
	va_list args;
	jclass cls = (*env)->GetObjectClass(env, obj);
	jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
	int r = -1;
	if (m) {
		va_start(args, sig);
		r = (*env)->CallIntMethodV(env, obj, m, args);
		va_end(args);
	}
	clear_exception(env);
	(*env)->DeleteLocalRef(env, cls);
	return r;
}

/* One 20 ms step of the device: capture (mic), playout, speech detection. */
static void tick(JNIEnv *env, int *timestamp) {
	jobject s, n;
	int send, eos, i, k = 0;
	jlong who[SLOTS];
	int level[SLOTS];
	long long t = now_ms();

	pthread_mutex_lock(&lock);
	s = sink ? (*env)->NewLocalRef(env, sink) : NULL;
	n = notifier ? (*env)->NewLocalRef(env, notifier) : NULL;
	send = micOn;
	eos = eosPending;
	eosPending = 0;
	for (i = 0; i < SLOTS; i++) {
		Slot *sl = &slots[i];
		if (!sl->used)
			continue;
		if (!paused) {
			if (sl->count > 0) {
				lastPlayedTs = sl->q[sl->head];
				sl->head = (sl->head + 1) % QUEUE;
				sl->count--;
				sl->played++;
				totals.played++;
				sl->inBreak = 0;
			} else if (sl->speaking) {
				sl->breakFrames++;
				totals.breaks++;
				if (!sl->inBreak)
					sl->breakTimes++;
				sl->inBreak = 1;
			}
		}
		if (sl->speaking && t - sl->last > SILENCE_MS)
			sl->speaking = sl->level = sl->inBreak = 0;
		if (sl->notified != sl->level) {
			sl->notified = sl->level;
			who[k] = sl->id;
			level[k++] = sl->level;
		}
	}
	pthread_mutex_unlock(&lock);

	if (s && send) {
		jbyteArray frame = (*env)->NewByteArray(env, FRAME_BYTES); /* zeroed: silence */
		*timestamp += TICK_MS;
		if (call_int(env, s, "SendNetPacket", "([BIII)I", frame, FRAME_BYTES, *timestamp, 0) >= 0) {
			pthread_mutex_lock(&lock);
			totals.sent++;
			pthread_mutex_unlock(&lock);
		}
		(*env)->DeleteLocalRef(env, frame);
	}
	if (s && eos)
		call_int(env, s, "SendEOS", "(I)I", 0);
	for (i = 0; n && i < k; i++)
		call_int(env, n, "SpeechNotify", "(III)I", 1, (jint) who[i], level[i]);
	if (s)
		(*env)->DeleteLocalRef(env, s);
	if (n)
		(*env)->DeleteLocalRef(env, n);
}

static void *run(void *arg) {
	JNIEnv *env;
	int timestamp = 0;
	struct timespec next;
	if ((*vm)->AttachCurrentThreadAsDaemon(vm, (void **) &env, NULL) != JNI_OK)
		return NULL;
	clock_gettime(CLOCK_MONOTONIC, &next);
	for (;;) {
		pthread_mutex_lock(&lock);
		int on = started;
		pthread_mutex_unlock(&lock);
		if (!on)
			break;
		tick(env, &timestamp);
		next.tv_nsec += TICK_MS * 1000000L;
		if (next.tv_nsec >= 1000000000L) {
			next.tv_sec++;
			next.tv_nsec -= 1000000000L;
		}
		clock_nanosleep(CLOCK_MONOTONIC, TIMER_ABSTIME, &next, NULL);
	}
	(*vm)->DetachCurrentThread(vm);
	return NULL;
}

static void stop_thread(void) {
	pthread_mutex_lock(&lock);
	started = 0;
	int on = threadOn;
	threadOn = 0;
	pthread_mutex_unlock(&lock);
	if (on)
		pthread_join(thread, NULL);
}

static void set_ref(JNIEnv *env, jobject *ref, jobject obj) {
	pthread_mutex_lock(&lock);
	if (*ref)
		(*env)->DeleteGlobalRef(env, *ref);
	*ref = obj ? (*env)->NewGlobalRef(env, obj) : NULL;
	pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *jvm, void *reserved) {
	vm = jvm;
	return JNI_VERSION_1_6;
}

JNIEXPORT void JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_LoadModule(JNIEnv *env, jclass c) {
	loaded = 1;
}

JNIEXPORT void JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_UnloadModule(JNIEnv *env, jclass c) {
	stop_thread();
	pthread_mutex_lock(&lock);
	loaded = micOn = paused = eosPending = 0;
	initStatus = -1;
	memset(slots, 0, sizeof slots);
	pthread_mutex_unlock(&lock);
}

/* Status 0 once initialised after LoadModule (the engine leaves the audio mode to the app). */
JNIEXPORT void JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_InitEngine(JNIEnv *env, jclass c) {
	initStatus = loaded ? 0 : -1;
}

JNIEXPORT void JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_Start2(JNIEnv *env, jclass c) {
	pthread_mutex_lock(&lock);
	if (initStatus == 0 && !threadOn) {
		started = 1;
		threadOn = pthread_create(&thread, NULL, run, NULL) == 0;
		started = threadOn;
		playOpens += threadOn;
		recOpens += threadOn && micOn;
	}
	pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_Stop(JNIEnv *env, jclass c) {
	stop_thread();
}

JNIEXPORT void JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_EnableMic(JNIEnv *env, jclass c, jboolean on) {
	pthread_mutex_lock(&lock);
	if (micOn && !on && started)
		eosPending = 1;
	if (!micOn && on && started)
		recOpens++;
	micOn = on;
	pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_SetUserID(JNIEnv *env, jclass c, jlong id) {
	userId = id;
	return 0;
}

JNIEXPORT jint JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_SetNetworkSink(JNIEnv *env, jclass c, jobject s) {
	set_ref(env, &sink, s);
	return 0;
}

JNIEXPORT jint JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_SetSpeechNotify(JNIEnv *env, jclass c, jobject n) {
	set_ref(env, &notifier, n);
	return 0;
}

static Slot *find(jlong id, int create) {
	int i, idle = 0;
	for (i = 0; i < SLOTS; i++)
		if (slots[i].used && slots[i].id == id)
			return &slots[i];
	if (!create)
		return NULL;
	for (i = 0; i < SLOTS; i++) {
		if (!slots[i].used)
			break;
		if (slots[i].last < slots[idle].last)
			idle = i;
	}
	if (i == SLOTS) /* all taken: the speaker silent longest gives up its slot */
		i = idle;
	memset(&slots[i], 0, sizeof(Slot));
	slots[i].used = 1;
	slots[i].id = id;
	return &slots[i];
}

JNIEXPORT jint JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_ReceiveNetPacket(JNIEnv *env, jclass c, jbyteArray data,
		jint size, jlong id, jlong seq, jshort type, jint rtpTime) {
	jbyte buf[2048];
	long sum = 0;
	int i;
	if (!data || size <= 0 || size > (*env)->GetArrayLength(env, data))
		return -1;
	if (size > (int) sizeof buf)
		size = sizeof buf;
	(*env)->GetByteArrayRegion(env, data, 0, size, buf);
	for (i = 0; i < size; i++)
		sum += abs(buf[i]);
	pthread_mutex_lock(&lock);
	Slot *sl = find(id, 1);
	sl->received++;
	totals.recv++;
	totals.recvBytes += size;
	if (sl->count == QUEUE) {
		sl->dropped++;
	} else {
		sl->q[(sl->head + sl->count) % QUEUE] = rtpTime;
		sl->count++;
	}
	sl->last = now_ms();
	sl->speaking = 1;
	sl->level = 1 + (int) (sum * 8 / ((long) size * 128)); /* 1 (silence) .. 9 */
	pthread_mutex_unlock(&lock);
	return 0;
}

JNIEXPORT jint JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_ReceiveEOS(JNIEnv *env, jclass c, jlong id, jshort type) {
	pthread_mutex_lock(&lock);
	Slot *sl = find(id, 0);
	if (sl)
		sl->speaking = sl->level = sl->inBreak = 0;
	pthread_mutex_unlock(&lock);
	return sl ? 0 : -1;
}

/* Drops up to n queued frames, oldest first, across the speakers. */
static void drop_frames(int n) {
	int i;
	for (i = 0; i < SLOTS && n > 0; i++) {
		int d = slots[i].count < n ? slots[i].count : n;
		slots[i].head = (slots[i].head + d) % QUEUE;
		slots[i].count -= d;
		slots[i].dropped += d;
		n -= d;
	}
}

JNIEXPORT jint JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_Invoke(JNIEnv *env, jclass c, jint cmd, jint flag, jint sub,
		jintArray result) {
	jint r[4] = { 0, 0, 0, 0 };
	int len = result ? (*env)->GetArrayLength(env, result) : 0, i, ret = 0;
	if (len > 4)
		len = 4;
	if (len > 0)
		(*env)->GetIntArrayRegion(env, result, 0, len, r);
	pthread_mutex_lock(&lock);
	switch (cmd) {
	case 4000: /* init status */
		r[0] = initStatus;
		break;
	case 4002: /* scene mode and network type */
		sceneMode = flag;
		netType = sub;
		break;
	case 3006: /* room the engine runs for */
		roomId = r[0];
		break;
	case 1007: /* last played timestamp, frames waiting */
		r[2] = lastPlayedTs;
		r[3] = 0;
		for (i = 0; i < SLOTS; i++)
			r[3] += slots[i].count;
		break;
	case 1008:
		paused = 0;
		break;
	case 1010:
		paused = 1;
		break;
	case 1011: /* clear r[2] ms of queued audio */
		drop_frames(r[2] / TICK_MS);
		break;
	case 1014: /* video type: the device plays audio the same way */
		break;
	default:
		ret = -1;
	}
	pthread_mutex_unlock(&lock);
	if (len > 0)
		(*env)->SetIntArrayRegion(env, result, 0, len, r);
	return ret;
}

JNIEXPORT jint JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_SetAudioXML(JNIEnv *env, jclass c, jint aid, jbyteArray xml) {
	if (aid != 4001 || !xml)
		return -1;
	return 0; /* the device has nothing to tune */
}

static void set_int(JNIEnv *env, jobject o, jclass cls, const char *name, int v) {
	(*env)->SetIntField(env, o, (*env)->GetFieldID(env, cls, name, "I"), v);
}

static void set_ints(JNIEnv *env, jobject o, jclass cls, const char *name, const jint *v) {
	jintArray a = (jintArray) (*env)->GetObjectField(env, o, (*env)->GetFieldID(env, cls, name, "[I"));
	(*env)->SetIntArrayRegion(env, a, 0, SLOTS, v);
	(*env)->DeleteLocalRef(env, a);
}

JNIEXPORT jobject JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_GetRunInfoStat(JNIEnv *env, jclass c) {
	jclass cls = (*env)->FindClass(env, "com/qq/qtx/EngRunInfoStat");
	jclass api = (*env)->FindClass(env, "com/qq/qtx/EngRunInfoStat$VoiceAPIStat");
	jobject o = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
	jobject a = (*env)->NewObject(env, api, (*env)->GetMethodID(env, api, "<init>", "(Lcom/qq/qtx/EngRunInfoStat;)V"), o);
	(*env)->SetBooleanField(env, o, (*env)->GetFieldID(env, cls, "bStatisticsEnable", "Z"), JNI_TRUE);
	pthread_mutex_lock(&lock);
	set_int(env, a, api, "nJAVARecOpenSucceedCnt", recOpens);
	set_int(env, a, api, "nJAVAPlayOpenSucceedCnt", playOpens);
	pthread_mutex_unlock(&lock);
	(*env)->SetObjectField(env, o, (*env)->GetFieldID(env, cls, "stVoiceApiStat", "Lcom/qq/qtx/EngRunInfoStat$VoiceAPIStat;"), a);
	return o;
}

JNIEXPORT jobject JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_GetQualityReportData(JNIEnv *env, jclass c) {
	jclass cls = (*env)->FindClass(env, "com/qq/qtx/EngQualityReportData");
	jobject o = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "()V"));
	jint should[SLOTS], brk[SLOTS], times[SLOTS], cur[SLOTS], recv[SLOTS], drop[SLOTS];
	int i, s = 0, b = 0, t = 0;
	pthread_mutex_lock(&lock);
	for (i = 0; i < SLOTS; i++) {
		should[i] = slots[i].played + slots[i].breakFrames;
		brk[i] = slots[i].breakFrames;
		times[i] = slots[i].breakTimes;
		cur[i] = slots[i].count;
		recv[i] = slots[i].received;
		drop[i] = slots[i].dropped;
		s += should[i];
		b += brk[i];
		t += times[i];
	}
	pthread_mutex_unlock(&lock);
	set_int(env, o, cls, "unShouldPlayFrames", s);
	set_int(env, o, cls, "unBreakFrames", b);
	set_int(env, o, cls, "unBreakTimes", t);
	set_ints(env, o, cls, "arrShouldPlayFrames", should);
	set_ints(env, o, cls, "arrBreakFrames", brk);
	set_ints(env, o, cls, "arrBreakTimes", times);
	set_ints(env, o, cls, "arrJBCurrentFrames", cur);
	set_ints(env, o, cls, "arrJBRecieveFrames", recv);
	set_ints(env, o, cls, "arrJBDropFrames", drop);
	return o;
}

JNIEXPORT jint JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_ResetJitterStat(JNIEnv *env, jclass c) {
	int i;
	pthread_mutex_lock(&lock);
	for (i = 0; i < SLOTS; i++)
		slots[i].received = slots[i].dropped = 0;
	pthread_mutex_unlock(&lock);
	return 0;
}

JNIEXPORT jint JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_ResetRenderStat(JNIEnv *env, jclass c) {
	int i;
	pthread_mutex_lock(&lock);
	for (i = 0; i < SLOTS; i++)
		slots[i].played = slots[i].breakFrames = slots[i].breakTimes = 0;
	pthread_mutex_unlock(&lock);
	return 0;
}

JNIEXPORT jstring JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_GetEngAlgoStat(JNIEnv *env, jclass c) {
	char s[256];
	pthread_mutex_lock(&lock);
	snprintf(s, sizeof s, "user=%lld;room=%d;scene=%d;net=%d;sent=%lld;recv=%lld;recvBytes=%lld;played=%lld;break=%lld", (long long) userId, roomId, sceneMode, netType,
			totals.sent - algoBase.sent, totals.recv - algoBase.recv, totals.recvBytes - algoBase.recvBytes,
			totals.played - algoBase.played, totals.breaks - algoBase.breaks);
	pthread_mutex_unlock(&lock);
	return (*env)->NewStringUTF(env, s);
}

JNIEXPORT jint JNICALL Java_com_qq_qtx_jni_NativeMethodJNI_ResetEngAlgoStat(JNIEnv *env, jclass c) {
	pthread_mutex_lock(&lock);
	algoBase = totals;
	pthread_mutex_unlock(&lock);
	return 0;
}
