/*
 * Stand-in for the middleware's native core (nddscore, nddsc, nddsjava): not the middleware.
 * The natives of the type plugin (TypeSupportImpl) and of the data writer (DataWriterImpl) that
 * the jobs call. The type plugin is a small C record; every entity operation is handed back to
 * the Java side of the stand-in (com.lornevex.dds.domain.DomainHub), which does the work.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define HUB "com/lornevex/dds/domain/DomainHub"

#define RETCODE_ERROR 1

/* The native type plugin: the type support, its user data and the type code's buffer. */
typedef struct {
    jobject type_support;
    jobject user_data;
    char *type_code_buffer;
} TypePlugin;

static jclass hub_class(JNIEnv *env)
{
    return (*env)->FindClass(env, HUB);
}

static jint call_hub_int(JNIEnv *env, const char *name, const char *sig, ...)
{
    jclass cls = hub_class(env);
    jmethodID m;
    jint result;
    va_list args;
    if (cls == NULL) {
        return RETCODE_ERROR;
    }
    m = (*env)->GetStaticMethodID(env, cls, name, sig);
    if (m == NULL) {
        return RETCODE_ERROR;
    }
    va_start(args, sig);
    result = (*env)->CallStaticIntMethodV(env, cls, m, args);
    va_end(args);
    return result;
}

static jlong call_hub_long(JNIEnv *env, const char *name, const char *sig, ...)
{
    jclass cls = hub_class(env);
    jmethodID m;
    jlong result;
    va_list args;
    if (cls == NULL) {
        return 0;
    }
    m = (*env)->GetStaticMethodID(env, cls, name, sig);
    if (m == NULL) {
        return 0;
    }
    va_start(args, sig);
    result = (*env)->CallStaticLongMethodV(env, cls, m, args);
    va_end(args);
    return result;
}

/* ---- com.lornevex.dds.topic.TypeSupportImpl ------------------------------------------- */

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_topic_TypeSupportImpl_TypeSupportNativePeer_1new(
    JNIEnv *env, jclass cls, jobject type_support, jboolean has_key, jlong native_type_code,
    jint type_code_size, jstring type_name, jstring type_code_name, jchar major, jchar minor,
    jchar revision, jchar release, jboolean is_recursive)
{
    TypePlugin *plugin = calloc(1, sizeof(TypePlugin));
    if (plugin == NULL) {
        return 0;
    }
    plugin->type_support = (*env)->NewGlobalRef(env, type_support);
    plugin->type_code_buffer = calloc(1, type_code_size > 0 ? (size_t) type_code_size : 1);
    return (jlong) (intptr_t) plugin;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_topic_TypeSupportImpl_TypeSupportNativePeer_1delete(
    JNIEnv *env, jclass cls, jlong type_plugin)
{
    TypePlugin *plugin = (TypePlugin *) (intptr_t) type_plugin;
    if (plugin == NULL) {
        return;
    }
    if (plugin->type_support != NULL) {
        (*env)->DeleteGlobalRef(env, plugin->type_support);
    }
    if (plugin->user_data != NULL) {
        (*env)->DeleteGlobalRef(env, plugin->user_data);
    }
    free(plugin->type_code_buffer);
    free(plugin);
}

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_topic_TypeSupportImpl_TypeSupportNativePeer_1get_1type_1code_1native_1buffer(
    JNIEnv *env, jclass cls, jlong type_plugin)
{
    TypePlugin *plugin = (TypePlugin *) (intptr_t) type_plugin;
    return (plugin == NULL) ? 0 : (jlong) (intptr_t) plugin->type_code_buffer;
}

JNIEXPORT jboolean JNICALL
Java_com_lornevex_dds_topic_TypeSupportImpl_DDS_1DataType_1set_1user_1dataI(
    JNIEnv *env, jclass cls, jlong type_plugin, jobject user_data)
{
    TypePlugin *plugin = (TypePlugin *) (intptr_t) type_plugin;
    if (plugin == NULL) {
        return JNI_FALSE;
    }
    if (plugin->user_data != NULL) {
        (*env)->DeleteGlobalRef(env, plugin->user_data);
    }
    plugin->user_data = (user_data == NULL) ? NULL : (*env)->NewGlobalRef(env, user_data);
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL
Java_com_lornevex_dds_topic_TypeSupportImpl_DDS_1DataType_1register_1typeI(
    JNIEnv *env, jclass cls, jlong participant, jstring type_name, jlong type_plugin,
    jobject registration_data)
{
    TypePlugin *plugin = (TypePlugin *) (intptr_t) type_plugin;
    jobject type_support;
    if (plugin == NULL) {
        return RETCODE_ERROR;
    }
    type_support = (plugin->user_data != NULL) ? plugin->user_data : plugin->type_support;
    return call_hub_int(env, "register_typeI", "(JLjava/lang/String;Ljava/lang/Object;)I",
                        participant, type_name, type_support);
}

JNIEXPORT jint JNICALL
Java_com_lornevex_dds_topic_TypeSupportImpl_DDS_1DataType_1unregister_1typeI(
    JNIEnv *env, jclass cls, jlong participant, jstring type_name)
{
    return call_hub_int(env, "unregister_typeI", "(JLjava/lang/String;)I", participant,
                        type_name);
}

JNIEXPORT jobject JNICALL
Java_com_lornevex_dds_topic_TypeSupportImpl_TypeSupportNativePeer_1get_1user_1dataI(
    JNIEnv *env, jclass cls, jlong participant, jstring type_name)
{
    jclass hub = hub_class(env);
    jmethodID m;
    if (hub == NULL) {
        return NULL;
    }
    m = (*env)->GetStaticMethodID(env, hub, "get_typeI",
                                  "(JLjava/lang/String;)Ljava/lang/Object;");
    return (m == NULL) ? NULL : (*env)->CallStaticObjectMethod(env, hub, m, participant,
                                                               type_name);
}

/* ---- com.lornevex.dds.publication.DataWriterImpl ----------------------------------------- */

#define WRITER_OP_SIG "(JLjava/lang/Object;[BZJI)I"

static jint writer_op(JNIEnv *env, jlong writer, jobject data, jbyteArray handle,
                      jboolean handle_valid, jlong sec, jint nanosec)
{
    return call_hub_int(env, "writer_operationI", WRITER_OP_SIG, writer, data, handle,
                        handle_valid, sec, nanosec);
}

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_publication_DataWriterImpl_get_1scratchpad_1cookieI(
    JNIEnv *env, jclass cls, jlong writer)
{
    return call_hub_long(env, "writer_scratchpadI", "(J)J", writer);
}

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_publication_DataWriterImpl_DDS_1DataWriter_1get_1publisher(
    JNIEnv *env, jclass cls, jlong writer)
{
    return call_hub_long(env, "writer_entityI", "(IJ)J", 0, writer);
}

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_publication_DataWriterImpl_DDS_1DataWriter_1get_1topic(
    JNIEnv *env, jclass cls, jlong writer)
{
    return call_hub_long(env, "writer_entityI", "(IJ)J", 1, writer);
}

JNIEXPORT jint JNICALL
Java_com_lornevex_dds_publication_DataWriterImpl_DDS_1DataWriter_1write_1untypedI(
    JNIEnv *env, jclass cls, jlong writer, jobject data, jbyteArray handle, jint length,
    jboolean handle_valid)
{
    return writer_op(env, writer, data, handle, handle_valid, -1, 0);
}

JNIEXPORT jint JNICALL
Java_com_lornevex_dds_publication_DataWriterImpl_DDS_1DataWriter_1write_1w_1params_1untypedI(
    JNIEnv *env, jclass cls, jlong writer, jobject data, jbyteArray handle, jint length,
    jboolean handle_valid, jint sec, jint nanosec, jlong cookie)
{
    return writer_op(env, writer, data, handle, handle_valid, sec, nanosec);
}

/* ---- com.lornevex.dds.infrastructure.RETCODE_ERROR ---------------------------------------- */

JNIEXPORT jstring JNICALL
Java_com_lornevex_dds_infrastructure_RETCODE_1ERROR_get_1last_1error_1messages_1and_1clearI(
    JNIEnv *env, jclass cls)
{
    jclass hub = hub_class(env);
    jmethodID m;
    if (hub == NULL) {
        return NULL;
    }
    m = (*env)->GetStaticMethodID(env, hub, "last_errorI", "()Ljava/lang/String;");
    return (m == NULL) ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, hub, m);
}
