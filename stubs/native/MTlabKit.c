/*
 * Stand-in for the renderer SDK's native library libMTlabKit, for running the app's own
 * MTARSession / Config code on a JVM (Robolectric). It is NOT a renderer: it applies no effect
 * and runs no detection. It keeps the session and config state, numbers the frames sent,
 * posts the camera-frame and render-request events back through postEventFromNative, and answers
 * renderFrame with the last sent frame's texture passed through unchanged (MTARFrameInfo.set).
 * Only the natives the app reaches are here.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define MSG_EVENT 1
#define EVENT_CAMERA_FRAME 2
#define EVENT_RENDER_REQUEST 3
#define MAX_FEATURES 32

typedef struct {
    char *model_path;
    int source_mode, width, height, exif, detect, face, performance, body, segment, hand,
        animal, image_processing;
    jlong reserved;
} Config;

typedef struct {
    char *path;
    jobject callback;
    int running, width, height;
    jlong frame_id;          /* id of the last frame sent, 0 = none yet */
    int frame_tex;           /* texture of the last frame sent */
    jint framebuffer;        /* output framebuffer name, made on the first render */
    jint image_tex;          /* texture the image-mode frames are uploaded to */
    char *feature[MAX_FEATURES], *feature_config[MAX_FEATURES];
} Session;

static jfieldID f_context, f_oes, f_tex2d;
static jmethodID m_post, m_set_info;

static char *dup_string(JNIEnv *env, jstring s) {
    if (s == NULL) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    char *r = strdup(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return r;
}

static Session *session(JNIEnv *env, jobject thiz) {
    return (Session *) (intptr_t) (*env)->GetLongField(env, thiz, f_context);
}

static int find_feature(Session *s, const char *name) {
    for (int i = 0; i < MAX_FEATURES; i++)
        if (s->feature[i] && strcmp(s->feature[i], name) == 0) return i;
    return -1;
}

static void drop_feature(Session *s, int i) {
    free(s->feature[i]);
    free(s->feature_config[i]);
    s->feature[i] = s->feature_config[i] = NULL;
}

#define SESSION(name) Java_com_renvozo_mtlab_mtarkit_MTARSession_native_1##name

JNIEXPORT void JNICALL SESSION(init)(JNIEnv *env, jclass cls) {
    f_context = (*env)->GetFieldID(env, cls, "mNativeContext", "J");
    m_post = (*env)->GetMethodID(env, cls, "postEventFromNative", "(IIILjava/lang/Object;)V");
    jclass image = (*env)->FindClass(env, "com/renvozo/mtlab/mtarkit/MTARImage");
    f_oes = (*env)->GetFieldID(env, image, "oesTextureId", "I");
    f_tex2d = (*env)->GetFieldID(env, image, "texture2DId", "I");
    jclass info = (*env)->FindClass(env, "com/renvozo/mtlab/mtarkit/MTARFrameInfo");
    m_set_info = (*env)->GetMethodID(env, info, "set", "(IIIIJ)V");
}

JNIEXPORT jint JNICALL SESSION(setup)(JNIEnv *env, jobject thiz, jobject context, jstring path) {
    if (path == NULL) return -1;
    Session *s = calloc(1, sizeof(Session));
    s->path = dup_string(env, path);
    (*env)->SetLongField(env, thiz, f_context, (jlong) (intptr_t) s);
    return 0;
}

JNIEXPORT void JNICALL SESSION(setCallback)(JNIEnv *env, jobject thiz, jobject callback) {
    Session *s = session(env, thiz);
    if (s == NULL) return;
    if (s->callback) (*env)->DeleteGlobalRef(env, s->callback);
    s->callback = callback ? (*env)->NewGlobalRef(env, callback) : NULL;
}

JNIEXPORT jint JNICALL SESSION(run)(JNIEnv *env, jobject thiz, jlong handle) {
    Session *s = session(env, thiz);
    Config *c = (Config *) (intptr_t) handle;
    if (s == NULL || c == NULL || c->width <= 0 || c->height <= 0) return -1;
    s->width = c->width;
    s->height = c->height;
    s->running = 1;
    return 0;
}

JNIEXPORT jlong JNICALL SESSION(sendFrame)(JNIEnv *env, jobject thiz, jobject image, jfloatArray quat,
                                           jint orientation, jobject options, jint callback_id) {
    Session *s = session(env, thiz);
    if (s == NULL || !s->running || image == NULL) return -1;
    int oes = (*env)->GetIntField(env, image, f_oes);
    s->frame_tex = oes > 0 ? oes : (*env)->GetIntField(env, image, f_tex2d);
    s->frame_id++;
    if (s->callback) {
        (*env)->CallVoidMethod(env, thiz, m_post, MSG_EVENT, EVENT_CAMERA_FRAME, 0, NULL);
        (*env)->CallVoidMethod(env, thiz, m_post, MSG_EVENT, EVENT_RENDER_REQUEST, 0, NULL);
    }
    return s->frame_id;
}

JNIEXPORT jint JNICALL SESSION(renderFrame)(JNIEnv *env, jobject thiz, jobject params, jobject info,
                                            jobject results) {
    Session *s = session(env, thiz);
    if (s == NULL || !s->running || s->frame_id == 0 || s->frame_tex <= 0) return 0;
    if (s->framebuffer == 0) {
        /* names the output framebuffer through the app's GLES20, as a renderer would */
        jclass gl = (*env)->FindClass(env, "android/opengl/GLES20");
        jmethodID gen = (*env)->GetStaticMethodID(env, gl, "glGenFramebuffers", "(I[II)V");
        jintArray ids = (*env)->NewIntArray(env, 1);
        (*env)->CallStaticVoidMethod(env, gl, gen, 1, ids, 0);
        (*env)->GetIntArrayRegion(env, ids, 0, 1, &s->framebuffer);
        if (s->framebuffer <= 0) { s->framebuffer = 0; return 0; }
    }
    if (info)
        (*env)->CallVoidMethod(env, info, m_set_info, s->framebuffer, s->frame_tex, s->width,
                               s->height, s->frame_id);
    return s->frame_tex;
}

/* Image mode: an MTARImage made from bytes is uploaded to the session's 2D texture through the
 * app's GLES20, then the frame is answered as renderFrame answers it. */
JNIEXPORT jint JNICALL SESSION(sendFrameSyn)(JNIEnv *env, jobject thiz, jobject image, jfloatArray quat,
                                             jint orientation, jobject options, jint callback_id,
                                             jobject params, jobject info, jobject results) {
    Session *s = session(env, thiz);
    if (s == NULL || !s->running || image == NULL) return -1;
    jclass ic = (*env)->GetObjectClass(env, image);
    jbyteArray data = (*env)->GetObjectField(env, image, (*env)->GetFieldID(env, ic, "imageData", "[B"));
    int tex = (*env)->GetIntField(env, image, f_tex2d);
    if (data != NULL) {
        jclass gl = (*env)->FindClass(env, "android/opengl/GLES20");
        if (s->image_tex == 0) {
            jintArray ids = (*env)->NewIntArray(env, 1);
            (*env)->CallStaticVoidMethod(env, gl, (*env)->GetStaticMethodID(env, gl, "glGenTextures", "(I[II)V"), 1, ids, 0);
            (*env)->GetIntArrayRegion(env, ids, 0, 1, &s->image_tex);
        }
        jclass bb = (*env)->FindClass(env, "java/nio/ByteBuffer");
        jobject buf = (*env)->CallStaticObjectMethod(env, bb, (*env)->GetStaticMethodID(env, bb, "wrap", "([B)Ljava/nio/ByteBuffer;"), data);
        jint w = (*env)->GetIntField(env, image, (*env)->GetFieldID(env, ic, "width", "I"));
        jint h = (*env)->GetIntField(env, image, (*env)->GetFieldID(env, ic, "height", "I"));
        (*env)->CallStaticVoidMethod(env, gl, (*env)->GetStaticMethodID(env, gl, "glBindTexture", "(II)V"), 0x0DE1, s->image_tex);
        (*env)->CallStaticVoidMethod(env, gl, (*env)->GetStaticMethodID(env, gl, "glTexImage2D", "(IIIIIIIILjava/nio/Buffer;)V"),
                                     0x0DE1, 0, 0x1908, w, h, 0, 0x1908, 0x1401, buf);
        tex = s->image_tex;
    }
    if (tex <= 0) return -1;
    s->frame_tex = tex;
    s->frame_id++;
    return SESSION(renderFrame)(env, thiz, params, info, results);
}

JNIEXPORT void JNICALL SESSION(setActiveConfig)(JNIEnv *env, jobject thiz, jstring config, jstring value) {
    Session *s = session(env, thiz);
    if (s == NULL || config == NULL) return;
    char *name = dup_string(env, config);
    int i = find_feature(s, name);
    if (i < 0) for (i = 0; i < MAX_FEATURES && s->feature[i]; i++);
    else drop_feature(s, i);
    if (i == MAX_FEATURES) { free(name); return; }
    s->feature[i] = name;
    s->feature_config[i] = dup_string(env, value);
}

JNIEXPORT void JNICALL SESSION(disableFeature)(JNIEnv *env, jobject thiz, jstring feature) {
    Session *s = session(env, thiz);
    if (s == NULL || feature == NULL) return;
    char *name = dup_string(env, feature);
    int i = find_feature(s, name);
    if (i >= 0) drop_feature(s, i);
    free(name);
}

JNIEXPORT void JNICALL SESSION(stop)(JNIEnv *env, jobject thiz) {
    Session *s = session(env, thiz);
    if (s) s->running = 0;
}

JNIEXPORT void JNICALL SESSION(release)(JNIEnv *env, jobject thiz) {
    Session *s = session(env, thiz);
    if (s == NULL) return;
    if (s->callback) (*env)->DeleteGlobalRef(env, s->callback);
    for (int i = 0; i < MAX_FEATURES; i++) drop_feature(s, i);
    free(s->path);
    free(s);
    (*env)->SetLongField(env, thiz, f_context, 0);
}

JNIEXPORT void JNICALL SESSION(finalize)(JNIEnv *env, jobject thiz) {
    SESSION(release)(env, thiz);
}

/* Config: a native handle holding the settings; run() reads the preview size from it. */
#define CONFIG(name) Java_com_renvozo_mtlab_mtarkit_Config_native##name
#define CONFIG_INT(name, field) \
    JNIEXPORT void JNICALL CONFIG(name)(JNIEnv *env, jclass cls, jlong h, jint v) { \
        if (h) ((Config *) (intptr_t) h)->field = v; }

JNIEXPORT jlong JNICALL CONFIG(Create)(JNIEnv *env, jclass cls) {
    return (jlong) (intptr_t) calloc(1, sizeof(Config));
}

JNIEXPORT void JNICALL CONFIG(Destroy)(JNIEnv *env, jclass cls, jlong h) {
    Config *c = (Config *) (intptr_t) h;
    if (c == NULL) return;
    free(c->model_path);
    free(c);
}

JNIEXPORT void JNICALL CONFIG(SetModelPath)(JNIEnv *env, jclass cls, jlong h, jstring path) {
    Config *c = (Config *) (intptr_t) h;
    if (c == NULL) return;
    free(c->model_path);
    c->model_path = dup_string(env, path);
}

JNIEXPORT void JNICALL CONFIG(SetPreviewSize)(JNIEnv *env, jclass cls, jlong h, jint w, jint ht) {
    Config *c = (Config *) (intptr_t) h;
    if (c) { c->width = w; c->height = ht; }
}

JNIEXPORT void JNICALL CONFIG(SetReservedInterface)(JNIEnv *env, jclass cls, jlong h, jlong v) {
    if (h) ((Config *) (intptr_t) h)->reserved = v;
}

CONFIG_INT(SetSourceMode, source_mode)
CONFIG_INT(SetPreviewExif, exif)
CONFIG_INT(SetDetectMode, detect)
CONFIG_INT(SetDetectFaceMode, face)
CONFIG_INT(SetPerformanceMode, performance)
CONFIG_INT(SetDetectBodyMode, body)
CONFIG_INT(SetDetectSegmentMode, segment)
CONFIG_INT(SetDetectHandMode, hand)
CONFIG_INT(SetDetectAnimalMode, animal)
CONFIG_INT(SetImageProcessingMode, image_processing)
