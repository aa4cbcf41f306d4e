/*
 * Stand-in for the middleware's native core (nddscore, nddsc, nddsjava): not the middleware.
 * The natives of com.lornevex.ndds.config that the jobs call: the Logger (its verbosity, its
 * output device and the messages it logs), the DDS module logger, the compliance masks, and the
 * license manager, which always refuses.
 */
#include <jni.h>
#include <stdio.h>

/* ------------------------------------------------------------------ Logger */

/* Verbosity masks (LogVerbosity) and levels (LogLevel): level L is logged when bit L is set. */
#define VERBOSITY_SILENT 0
#define VERBOSITY_ERROR 3
#define VERBOSITY_STATUS_ALL 63

#define LEVEL_FATAL_ERROR 0
#define LEVEL_ERROR 1
#define LEVEL_WARNING 2
#define LEVEL_STATUS_LOCAL 3
#define LEVEL_DEBUG 5

/* LogFacility values */
#define FACILITY_USER 1
#define FACILITY_MIDDLEWARE 23

struct Logger {
    int verbosity;
    jlong device; /* handle of a LoggerDeviceImpl, 0 when none is installed */
};

static struct Logger the_logger = { VERBOSITY_ERROR, 0 };

static const char *level_name(int level)
{
    static const char *names[] = {
        "FATAL ERROR", "ERROR", "WARNING", "STATUS LOCAL", "STATUS REMOTE", "DEBUG"
    };
    return (level >= 0 && level <= 5) ? names[level] : "";
}

/* Hands one message to the installed device (a call back to LoggerDeviceImpl), or prints it on
 * the standard output when no device is installed. */
static void emit(JNIEnv *env, int level, int facility, const char *prefix, jstring text)
{
    const char *chars;

    if (the_logger.device != 0) {
        jclass cls = (*env)->FindClass(env, "com/lornevex/ndds/config/LoggerDeviceImpl");
        jmethodID mid;
        jstring message = text;

        if (cls == NULL) {
            return;
        }
        mid = (*env)->GetStaticMethodID(env, cls, "write_messageI", "(JLjava/lang/String;II)V");
        if (mid == NULL) {
            return;
        }
        if (prefix != NULL) {
            char buffer[2048];
            chars = (*env)->GetStringUTFChars(env, text, NULL);
            if (chars == NULL) {
                return;
            }
            snprintf(buffer, sizeof(buffer), "%s:%s", prefix, chars);
            (*env)->ReleaseStringUTFChars(env, text, chars);
            message = (*env)->NewStringUTF(env, buffer);
            if (message == NULL) {
                return;
            }
        }
        (*env)->CallStaticVoidMethod(env, cls, mid, the_logger.device, message, level, facility);
        return;
    }
    chars = (*env)->GetStringUTFChars(env, text, NULL);
    if (chars == NULL) {
        return;
    }
    if (prefix != NULL) {
        printf("%s %s:%s\n", level_name(level), prefix, chars);
    } else {
        printf("%s %s\n", level_name(level), chars);
    }
    fflush(stdout);
    (*env)->ReleaseStringUTFChars(env, text, chars);
}

JNIEXPORT jlong JNICALL
Java_com_lornevex_ndds_config_Logger_NDDS_1Config_1Logger_1get_1instance(JNIEnv *env, jclass cls)
{
    return (jlong) (size_t) &the_logger;
}

JNIEXPORT jint JNICALL
Java_com_lornevex_ndds_config_Logger_NDDS_1Config_1Logger_1get_1verbosity(
    JNIEnv *env, jclass cls, jlong logger)
{
    return ((struct Logger *) (size_t) logger)->verbosity;
}

JNIEXPORT void JNICALL
Java_com_lornevex_ndds_config_Logger_NDDS_1Config_1Logger_1set_1verbosity(
    JNIEnv *env, jclass cls, jlong logger, jint verbosity)
{
    ((struct Logger *) (size_t) logger)->verbosity = verbosity;
}

JNIEXPORT jboolean JNICALL
Java_com_lornevex_ndds_config_Logger_NDDS_1Config_1Logger_1set_1output_1device(
    JNIEnv *env, jclass cls, jlong logger, jlong device)
{
    ((struct Logger *) (size_t) logger)->device = device;
    return JNI_TRUE;
}

/* The Logger's own calls use syslog levels: emergency to notice are logged unless the verbosity
 * is silent, informational and debug only at STATUS_ALL. */
#define LOGGER_CALL(name, level, all_only)                                                      \
    JNIEXPORT void JNICALL                                                                      \
    Java_com_lornevex_ndds_config_Logger_NDDS_1Config_1Logger_1##name(                          \
        JNIEnv *env, jclass cls, jlong logger, jstring msg)                                     \
    {                                                                                           \
        int verbosity = ((struct Logger *) (size_t) logger)->verbosity;                         \
        if (msg == NULL || verbosity == VERBOSITY_SILENT                                        \
            || ((all_only) && verbosity != VERBOSITY_STATUS_ALL)) {                             \
            return;                                                                             \
        }                                                                                       \
        emit(env, level, FACILITY_USER, NULL, msg);                                             \
    }

LOGGER_CALL(emergency, LEVEL_FATAL_ERROR, 0)
LOGGER_CALL(alert, LEVEL_FATAL_ERROR, 0)
LOGGER_CALL(critical, LEVEL_FATAL_ERROR, 0)
LOGGER_CALL(error, LEVEL_ERROR, 0)
LOGGER_CALL(warning, LEVEL_WARNING, 0)
LOGGER_CALL(notice, LEVEL_STATUS_LOCAL, 0)
LOGGER_CALL(informational, LEVEL_STATUS_LOCAL, 1)
LOGGER_CALL(debug, LEVEL_DEBUG, 1)

/* DdsModuleLogger.log: the verbosity argument is one bit of the verbosity mask (2 error,
 * 4 warning, ...); the message is logged when the Logger's verbosity has that bit. */
JNIEXPORT void JNICALL
Java_com_lornevex_ndds_config_DdsModuleLogger_logNative(
    JNIEnv *env, jclass cls, jint verbosity, jint submodule, jstring method, jstring msg)
{
    int level = 0;
    const char *chars;
    char prefix[512];

    if (verbosity <= 0 || (the_logger.verbosity & verbosity) == 0 || msg == NULL) {
        return;
    }
    while (((verbosity >> level) & 1) == 0 && level < LEVEL_DEBUG) {
        ++level;
    }
    chars = (*env)->GetStringUTFChars(env, method, NULL);
    if (chars == NULL) {
        return;
    }
    snprintf(prefix, sizeof(prefix), "%s", chars);
    (*env)->ReleaseStringUTFChars(env, method, chars);
    emit(env, level, FACILITY_MIDDLEWARE, prefix, msg);
}

/* -------------------------------------------------------------- Compliance */

/* One bit each, in the order Compliance.XTypesMask declares them; no bit is set by default. */
#define COMPLIANCE_BIT(name, bit)                                                               \
    JNIEXPORT jint JNICALL                                                                      \
    Java_com_lornevex_ndds_config_Compliance_get_1native_1##name##I(JNIEnv *env, jclass cls)   \
    {                                                                                           \
        return 1 << (bit);                                                                      \
    }

COMPLIANCE_BIT(DHEADER_1IN_1NON_1PRIMITIVE_1COLLECTIONS_1BIT, 0)
COMPLIANCE_BIT(ENUM_1AS_1PRIMITIVE_1IN_1COLLECTIONS_1BIT, 1)
COMPLIANCE_BIT(PARAMETER_1LENGTH_1WITH_1PADDING_1BIT, 2)
COMPLIANCE_BIT(ENCAPSULATION_1OPTIONS_1WITH_1PADDING_1BIT, 3)
COMPLIANCE_BIT(ACCEPT_1UNKNOWN_1ENUM_1VALUE_1BIT, 4)
COMPLIANCE_BIT(ACCEPT_1UNKNOWN_1DISCRIMINATOR_1BIT, 5)
COMPLIANCE_BIT(SELECT_1DEFAULT_1DISCRIMINATOR_1BIT, 6)
COMPLIANCE_BIT(SENTINEL_1IN_1EMPTY_1UNION_1BIT, 7)
COMPLIANCE_BIT(INITIALIZE_1DISCRIMINATOR_1TO_1DEFAULT_1BIT, 8)
COMPLIANCE_BIT(JAVA_1KEYHASH_1750_1BIT, 9)
COMPLIANCE_BIT(PYTHON_1INT8_1730_1BIT, 10)
COMPLIANCE_BIT(MUST_1UNDERSTAND_1IN_1KEY_1AND_1DISCRIMINATOR_1BIT, 11)

#define COMPLIANCE_MASK_DEFAULT 0
#define COMPLIANCE_MASK_VENDOR 0

static jint xtypes_compliance_mask = COMPLIANCE_MASK_DEFAULT;

JNIEXPORT jint JNICALL
Java_com_lornevex_ndds_config_Compliance_get_1native_1MASK_1VENDORI(JNIEnv *env, jclass cls)
{
    return COMPLIANCE_MASK_VENDOR;
}

JNIEXPORT jint JNICALL
Java_com_lornevex_ndds_config_Compliance_get_1native_1MASK_1DEFAULTI(JNIEnv *env, jclass cls)
{
    return COMPLIANCE_MASK_DEFAULT;
}

JNIEXPORT jint JNICALL
Java_com_lornevex_ndds_config_Compliance_get_1native_1xtypes_1compliance_1maskI(
    JNIEnv *env, jclass cls)
{
    return xtypes_compliance_mask;
}

JNIEXPORT void JNICALL
Java_com_lornevex_ndds_config_Compliance_set_1native_1xtypes_1compliance_1maskI(
    JNIEnv *env, jclass cls, jint mask)
{
    xtypes_compliance_mask = mask;
}

/* ----------------------------------------------------------------------- LM */

/* Any result other than 0 (valid) and 1 (expired) is a refusal. */
#define LM_REFUSED (-1)

/* Refuses every license: no file is read, no output is written, and the message integrity code
 * is left as it came, so the caller sees that no license manager answered. */
JNIEXPORT jint JNICALL
Java_com_lornevex_ndds_config_LM_native_1validateI(
    JNIEnv *env, jclass cls,
    jintArray matchedIndex, jintArray verbositySilent, jintArray expiredContinue,
    jobjectArray expiration, jobjectArray optionText, jobjectArray featureOption,
    jbyteArray mic, jstring licFile, jstring vendorName, jstring productName,
    jstring licEnvironmentName, jstring homeEnvironmentName, jstring defaultLicFile,
    jbyteArray certOne, jstring nameOne, jstring versionOne,
    jbyteArray certTwo, jstring nameTwo, jstring versionTwo,
    jbyteArray certThree, jstring nameThree, jstring versionThree,
    jbyteArray certFour, jstring nameFour, jstring versionFour)
{
    return LM_REFUSED;
}

/* Nothing to report: the response string stays unset. */
JNIEXPORT void JNICALL
Java_com_lornevex_ndds_config_LM_native_1verify_1activation_1resultI(
    JNIEnv *env, jclass cls, jobjectArray responseString, jstring productName, jboolean validMic,
    jint activationResult, jint verbositySilent, jint expiredContinue, jstring expiration,
    jstring optionText, jstring featureOption)
{
}
