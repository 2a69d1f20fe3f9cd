/*
 * Stands in for libTRAE_QT, the audio device layer that NativeMethodJNI loads before
 * libAudioEngine. The stand-in engine (AudioEngine.c) runs its own capture/playout clock, so this
 * library only has to load.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
	return JNI_VERSION_1_6;
}
