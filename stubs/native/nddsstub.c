/*
 * Stand-in for the middleware's native core (nddscore, nddsc, nddsjava): not the middleware.
 * It defines only the JNI natives that the binding's Java classes call on the jobs' paths.
 */
#include <jni.h>
