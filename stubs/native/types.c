/*
 * Stand-in for the middleware's native core (nddscore, nddsc, nddsjava): not the middleware.
 * This file holds the natives of the type system that the binding's Java classes call on the
 * jobs' paths: the native form of a TypeCode (built by TypeCode.push_to_nativeI), its
 * annotations, the TypeObject made from it (an identifier hashed from the type's definition),
 * type assignability and equivalence, serialized size bounds, and the byte copies of CdrBuffer and
 * StringHelper. A native type code is a reference-counted tree: adding a type as a member or
 * content takes a reference, deleting drops one, primitives are never freed.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

/* TCKind values (their Java ordinals) */
enum {
    TK_NULL = 0, TK_SHORT, TK_LONG, TK_USHORT, TK_ULONG, TK_FLOAT, TK_DOUBLE, TK_BOOLEAN,
    TK_CHAR, TK_OCTET, TK_STRUCT, TK_UNION, TK_ENUM, TK_STRING, TK_SEQUENCE, TK_ARRAY,
    TK_ALIAS, TK_LONGLONG, TK_ULONGLONG, TK_LONGDOUBLE, TK_WCHAR, TK_WSTRING, TK_VALUE,
    TK_INT8, TK_UINT8, TK_COUNT
};

/* ExtensibilityKind values */
enum { EXT_FINAL = 0, EXT_EXTENSIBLE = 1, EXT_MUTABLE = 2 };

/* member flags of add_native_member_ex (TypeCode.KEY_MEMBER, NONKEY_REQUIRED_MEMBER) */
enum { FLAG_KEY = 1, FLAG_REQUIRED = 2 };

#define UNBOUNDED_SIZE 2147483647LL
#define MAX_DEPTH 64

typedef struct {
    int kind;
    union { jchar c; jboolean b; jshort s; jint i; jlong l; jfloat f; jdouble d; } value;
    char *string;
} AnnotationValue;

typedef struct {
    AnnotationValue default_value;
    AnnotationValue min_value;
    AnnotationValue max_value;
    char *unit;
    jint allowed_data_representation_mask;
    jboolean is_nested;
    jboolean is_autoid_hash;
} Annotations;

struct Tc;

typedef struct {
    char *name;
    jint id;
    struct Tc *type;
    jbyte flags;
    jshort visibility;
    jboolean is_pointer;
    jshort bits;
    jboolean must_understand;
    jint ordinal;
    jint *labels;
    int label_count;
    Annotations annotations;
} Member;

typedef struct Tc {
    int refcount;          /* -1 for the shared primitives */
    int kind;
    int extensibility;
    char *name;
    jint bound;            /* strings and sequences */
    jint *dimensions;      /* arrays */
    int dimension_count;
    struct Tc *content;    /* sequence, array and alias content; union discriminator; base */
    jint default_index;
    jshort type_modifier;
    jboolean is_pointer;
    Member *members;
    int member_count;
    int member_capacity;
    Annotations annotations;
} Tc;

typedef struct {
    char **names;
    Tc **types;
    int count;
    int capacity;
} TcList;

typedef struct {
    Tc *type;
    jshort discriminator;
    jlong constructed_type_id;
    jshort primitive_type_id;
    unsigned char *description;
    size_t description_length;
} TypeObject;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static Tc primitives[TK_COUNT];

static int primitives_ready = 0;

/* ---------------------------------------------------------------------------------------------
 * helpers
 */

static char *copy_jstring(JNIEnv *env, jstring text) {
    if (text == NULL) {
        return NULL;
    }
    const char *utf = (*env)->GetStringUTFChars(env, text, NULL);
    char *copy = strdup(utf);
    (*env)->ReleaseStringUTFChars(env, text, utf);
    return copy;
}

static void free_annotations(Annotations *annotations) {
    free(annotations->default_value.string);
    free(annotations->min_value.string);
    free(annotations->max_value.string);
    free(annotations->unit);
    memset(annotations, 0, sizeof(*annotations));
}

static Tc *tc_new(int kind) {
    Tc *tc = calloc(1, sizeof(Tc));
    tc->refcount = 1;
    tc->kind = kind;
    tc->extensibility = EXT_FINAL;
    tc->default_index = -1;
    return tc;
}

static Tc *tc_ref(Tc *tc) {
    if (tc != NULL && tc->refcount > 0) {
        tc->refcount++;
    }
    return tc;
}

static void tc_unref(Tc *tc) {
    if (tc == NULL || tc->refcount < 0 || --tc->refcount > 0) {
        return;
    }
    for (int i = 0; i < tc->member_count; i++) {
        free(tc->members[i].name);
        free(tc->members[i].labels);
        free_annotations(&tc->members[i].annotations);
        tc_unref(tc->members[i].type);
    }
    free(tc->members);
    free(tc->dimensions);
    free(tc->name);
    free_annotations(&tc->annotations);
    tc_unref(tc->content);
    free(tc);
}

static Tc *primitive(int kind) {
    if (!primitives_ready) {
        for (int i = 0; i < TK_COUNT; i++) {
            primitives[i].refcount = -1;
            primitives[i].kind = i;
            primitives[i].default_index = -1;
        }
        primitives_ready = 1;
    }
    return (kind >= 0 && kind < TK_COUNT) ? &primitives[kind] : NULL;
}

static Member *add_member(Tc *tc, JNIEnv *env, jstring name) {
    if (tc->member_count == tc->member_capacity) {
        tc->member_capacity = tc->member_capacity ? 2 * tc->member_capacity : 8;
        tc->members = realloc(tc->members, tc->member_capacity * sizeof(Member));
    }
    Member *member = &tc->members[tc->member_count++];
    memset(member, 0, sizeof(*member));
    member->name = copy_jstring(env, name);
    return member;
}

static Tc *resolve(Tc *tc) {
    int depth = 0;
    while (tc != NULL && tc->kind == TK_ALIAS && depth++ < MAX_DEPTH) {
        tc = tc->content;
    }
    return tc;
}

#define TC(handle) ((Tc *) (intptr_t) (handle))
#define HANDLE(pointer) ((jlong) (intptr_t) (pointer))

/* ---------------------------------------------------------------------------------------------
 * TypeCode: building the native type code
 */

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1tc_1list(
        JNIEnv *env, jclass clazz) {
    return HANDLE(calloc(1, sizeof(TcList)));
}

JNIEXPORT void JNICALL Java_com_lornevex_dds_typecode_TypeCode_delete_1native_1tc_1list(
        JNIEnv *env, jclass clazz, jlong library) {
    TcList *list = (TcList *) (intptr_t) library;
    if (list == NULL) {
        return;
    }
    pthread_mutex_lock(&lock);
    for (int i = 0; i < list->count; i++) {
        free(list->names[i]);
        tc_unref(list->types[i]);
    }
    pthread_mutex_unlock(&lock);
    free(list->names);
    free(list->types);
    free(list);
}

JNIEXPORT jboolean JNICALL Java_com_lornevex_dds_typecode_TypeCode_add_1tc_1native_1library(
        JNIEnv *env, jclass clazz, jlong library, jlong type_code, jstring name) {
    TcList *list = (TcList *) (intptr_t) library;
    if (list == NULL || type_code == 0) {
        return JNI_FALSE;
    }
    if (list->count == list->capacity) {
        list->capacity = list->capacity ? 2 * list->capacity : 8;
        list->names = realloc(list->names, list->capacity * sizeof(char *));
        list->types = realloc(list->types, list->capacity * sizeof(Tc *));
    }
    /* the list takes over the reference the type was created with */
    list->names[list->count] = copy_jstring(env, name);
    list->types[list->count] = TC(type_code);
    list->count++;
    return JNI_TRUE;
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_lookup_1native_1tc(
        JNIEnv *env, jclass clazz, jlong library, jstring name) {
    TcList *list = (TcList *) (intptr_t) library;
    if (list == NULL || name == NULL) {
        return 0;
    }
    const char *wanted = (*env)->GetStringUTFChars(env, name, NULL);
    jlong found = 0;
    for (int i = 0; i < list->count && found == 0; i++) {
        if (list->names[i] != NULL && strcmp(list->names[i], wanted) == 0) {
            found = HANDLE(list->types[i]);
        }
    }
    (*env)->ReleaseStringUTFChars(env, name, wanted);
    return found;
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_get_1native_1primitive_1tc(
        JNIEnv *env, jclass clazz, jint kind) {
    return HANDLE(primitive(kind));
}

static jlong create_named(JNIEnv *env, int kind, jstring name, jlong extensibility) {
    Tc *tc = tc_new(kind);
    tc->name = copy_jstring(env, name);
    tc->extensibility = (int) extensibility;
    return HANDLE(tc);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1enum_1tc(
        JNIEnv *env, jclass clazz, jstring name, jlong extensibility) {
    return create_named(env, TK_ENUM, name, extensibility);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1struct_1tc(
        JNIEnv *env, jclass clazz, jstring name, jlong extensibility) {
    return create_named(env, TK_STRUCT, name, extensibility);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1union_1tc(
        JNIEnv *env, jclass clazz, jstring name, jlong extensibility, jlong discriminator,
        jint default_index) {
    Tc *tc = TC(create_named(env, TK_UNION, name, extensibility));
    pthread_mutex_lock(&lock);
    tc->content = tc_ref(TC(discriminator));
    pthread_mutex_unlock(&lock);
    tc->default_index = default_index;
    return HANDLE(tc);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1value_1tc(
        JNIEnv *env, jclass clazz, jstring name, jlong extensibility, jshort type_modifier,
        jlong base) {
    Tc *tc = TC(create_named(env, TK_VALUE, name, extensibility));
    pthread_mutex_lock(&lock);
    tc->content = tc_ref(TC(base));
    pthread_mutex_unlock(&lock);
    tc->type_modifier = type_modifier;
    return HANDLE(tc);
}

static jlong create_bounded(int kind, jint bound, jlong content) {
    Tc *tc = tc_new(kind);
    tc->bound = bound;
    pthread_mutex_lock(&lock);
    tc->content = tc_ref(TC(content));
    pthread_mutex_unlock(&lock);
    tc->extensibility = (kind == TK_ARRAY) ? EXT_FINAL : EXT_MUTABLE;
    return HANDLE(tc);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1string_1tc(
        JNIEnv *env, jclass clazz, jint bound) {
    return create_bounded(TK_STRING, bound, 0);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1wstring_1tc(
        JNIEnv *env, jclass clazz, jint bound) {
    return create_bounded(TK_WSTRING, bound, 0);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1sequence_1tc(
        JNIEnv *env, jclass clazz, jint bound, jlong content) {
    if (content == 0) {
        return 0;
    }
    return create_bounded(TK_SEQUENCE, bound, content);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1array_1tc(
        JNIEnv *env, jclass clazz, jlong dimension_count, jintArray dimensions, jlong content) {
    if (content == 0 || dimensions == NULL || dimension_count <= 0
        || dimension_count > (*env)->GetArrayLength(env, dimensions)) {
        return 0;
    }
    Tc *tc = TC(create_bounded(TK_ARRAY, 0, content));
    tc->dimension_count = (int) dimension_count;
    tc->dimensions = malloc(dimension_count * sizeof(jint));
    (*env)->GetIntArrayRegion(env, dimensions, 0, (jsize) dimension_count, tc->dimensions);
    return HANDLE(tc);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1alias_1tc(
        JNIEnv *env, jclass clazz, jstring name, jlong content, jboolean is_pointer) {
    if (content == 0) {
        return 0;
    }
    Tc *tc = TC(create_bounded(TK_ALIAS, 0, content));
    tc->name = copy_jstring(env, name);
    tc->is_pointer = is_pointer;
    tc->extensibility = resolve(tc)->extensibility;
    return HANDLE(tc);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_add_1native_1member_1ex(
        JNIEnv *env, jclass clazz, jlong type_code, jstring name, jint id, jlong member_type,
        jbyte flags, jshort visibility, jboolean is_pointer, jshort bits,
        jboolean must_understand) {
    Tc *tc = TC(type_code);
    if (tc == NULL || member_type == 0 || (tc->kind != TK_STRUCT && tc->kind != TK_VALUE)) {
        return -1;
    }
    pthread_mutex_lock(&lock);
    Member *member = add_member(tc, env, name);
    member->id = id;
    member->type = tc_ref(TC(member_type));
    member->flags = flags;
    member->visibility = visibility;
    member->is_pointer = is_pointer;
    member->bits = bits;
    member->must_understand = must_understand;
    jlong index = tc->member_count - 1;
    pthread_mutex_unlock(&lock);
    return index;
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_add_1native_1member_1to_1enum(
        JNIEnv *env, jclass clazz, jlong type_code, jstring name, jint ordinal) {
    Tc *tc = TC(type_code);
    if (tc == NULL || tc->kind != TK_ENUM) {
        return -1;
    }
    pthread_mutex_lock(&lock);
    Member *member = add_member(tc, env, name);
    member->ordinal = ordinal;
    member->id = ordinal;
    jlong index = tc->member_count - 1;
    pthread_mutex_unlock(&lock);
    return index;
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_add_1native_1member_1to_1union(
        JNIEnv *env, jclass clazz, jlong type_code, jstring name, jint id, jintArray labels,
        jlong label_count, jlong member_type, jboolean is_pointer) {
    Tc *tc = TC(type_code);
    if (tc == NULL || tc->kind != TK_UNION || member_type == 0 || label_count < 0
        || (labels != NULL && label_count > (*env)->GetArrayLength(env, labels))) {
        return -1;
    }
    pthread_mutex_lock(&lock);
    Member *member = add_member(tc, env, name);
    member->id = id;
    member->type = tc_ref(TC(member_type));
    member->is_pointer = is_pointer;
    member->label_count = (labels == NULL) ? 0 : (int) label_count;
    member->labels = malloc((member->label_count + 1) * sizeof(jint));
    if (member->label_count > 0) {
        (*env)->GetIntArrayRegion(env, labels, 0, member->label_count, member->labels);
    }
    jlong index = tc->member_count - 1;
    pthread_mutex_unlock(&lock);
    return index;
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_get_1native_1tc_1annotations(
        JNIEnv *env, jclass clazz, jlong type_code) {
    Tc *tc = TC(type_code);
    return (tc == NULL || tc->refcount < 0) ? 0 : HANDLE(&tc->annotations);
}

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_typecode_TypeCode_get_1native_1tc_1member_1annotations(
        JNIEnv *env, jclass clazz, jlong type_code, jlong index) {
    Tc *tc = TC(type_code);
    if (tc == NULL || index < 0 || index >= tc->member_count) {
        return 0;
    }
    return HANDLE(&tc->members[index].annotations);
}

JNIEXPORT void JNICALL Java_com_lornevex_dds_typecode_TypeCode_delete_1native_1typecode(
        JNIEnv *env, jclass clazz, jlong type_code) {
    pthread_mutex_lock(&lock);
    tc_unref(TC(type_code));
    pthread_mutex_unlock(&lock);
}

/* ---------------------------------------------------------------------------------------------
 * Annotations and AnnotationParameterValue: the native annotation slots
 */

#define ANNOTATIONS(handle) ((Annotations *) (intptr_t) (handle))
#define VALUE(handle) ((AnnotationValue *) (intptr_t) (handle))

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_typecode_Annotations_get_1native_1default_1annotationI(
        JNIEnv *env, jclass clazz, jlong annotations) {
    return annotations == 0 ? 0 : HANDLE(&ANNOTATIONS(annotations)->default_value);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_Annotations_get_1native_1min_1annotationI(
        JNIEnv *env, jclass clazz, jlong annotations) {
    return annotations == 0 ? 0 : HANDLE(&ANNOTATIONS(annotations)->min_value);
}

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_Annotations_get_1native_1max_1annotationI(
        JNIEnv *env, jclass clazz, jlong annotations) {
    return annotations == 0 ? 0 : HANDLE(&ANNOTATIONS(annotations)->max_value);
}

JNIEXPORT jboolean JNICALL Java_com_lornevex_dds_typecode_Annotations_push_1unit_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong annotations, jstring unit) {
    if (annotations == 0) {
        return JNI_FALSE;
    }
    free(ANNOTATIONS(annotations)->unit);
    ANNOTATIONS(annotations)->unit = copy_jstring(env, unit);
    return JNI_TRUE;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_typecode_Annotations_push_1allowed_1data_1representation_1mask_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong annotations, jint mask) {
    ANNOTATIONS(annotations)->allowed_data_representation_mask = mask;
}

JNIEXPORT void JNICALL Java_com_lornevex_dds_typecode_Annotations_push_1is_1nested_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong annotations, jboolean is_nested) {
    ANNOTATIONS(annotations)->is_nested = is_nested;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_typecode_Annotations_push_1is_1autoid_1hash_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong annotations, jboolean is_autoid_hash) {
    ANNOTATIONS(annotations)->is_autoid_hash = is_autoid_hash;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_typecode_AnnotationParameterValue_push_1native_1kindI(
        JNIEnv *env, jclass clazz, jlong value, jint kind) {
    VALUE(value)->kind = kind;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_typecode_AnnotationParameterValue_push_1char_1value_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong value, jchar c) {
    VALUE(value)->value.c = c;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_typecode_AnnotationParameterValue_push_1boolean_1value_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong value, jboolean b) {
    VALUE(value)->value.b = b;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_typecode_AnnotationParameterValue_push_1short_1value_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong value, jshort s) {
    VALUE(value)->value.s = s;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_typecode_AnnotationParameterValue_push_1int_1value_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong value, jint i) {
    VALUE(value)->value.i = i;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_typecode_AnnotationParameterValue_push_1long_1value_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong value, jlong l) {
    VALUE(value)->value.l = l;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_typecode_AnnotationParameterValue_push_1float_1value_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong value, jfloat f) {
    VALUE(value)->value.f = f;
}

JNIEXPORT void JNICALL
Java_com_lornevex_dds_typecode_AnnotationParameterValue_push_1double_1value_1to_1nativeI(
        JNIEnv *env, jclass clazz, jlong value, jdouble d) {
    VALUE(value)->value.d = d;
}

/* the string slot of a value: the address of its char pointer */
JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_typecode_AnnotationParameterValue_get_1native_1string_1valueI(
        JNIEnv *env, jclass clazz, jlong value) {
    return value == 0 ? 0 : HANDLE(&VALUE(value)->string);
}

/* ---------------------------------------------------------------------------------------------
 * StringHelper: native string slots (the address of a char pointer the native side owns)
 */

JNIEXPORT jstring JNICALL Java_com_lornevex_dds_infrastructure_StringHelper_dup_1native_1stringI(
        JNIEnv *env, jclass clazz, jlong slot) {
    char **string = (char **) (intptr_t) slot;
    if (string == NULL || *string == NULL) {
        return NULL;
    }
    return (*env)->NewStringUTF(env, *string);
}

JNIEXPORT jint JNICALL
Java_com_lornevex_dds_infrastructure_StringHelper_replace_1native_1stringI(
        JNIEnv *env, jclass clazz, jlong slot, jstring text) {
    char **string = (char **) (intptr_t) slot;
    if (string == NULL) {
        return 1; /* RETCODE_ERROR */
    }
    free(*string);
    *string = copy_jstring(env, text);
    return 0;
}

/* ---------------------------------------------------------------------------------------------
 * CdrBuffer: copies between Java buffers and native memory
 */

JNIEXPORT void JNICALL Java_com_lornevex_dds_cdr_CdrBuffer_copyToNativeI(
        JNIEnv *env, jclass clazz, jlong address, jbyteArray source, jint offset, jint length) {
    (*env)->GetByteArrayRegion(env, source, offset, length, (jbyte *) (intptr_t) address);
}

JNIEXPORT void JNICALL Java_com_lornevex_dds_cdr_CdrBuffer_copyFromNativeI(
        JNIEnv *env, jclass clazz, jlong address, jbyteArray destination, jint offset,
        jint length) {
    (*env)->SetByteArrayRegion(env, destination, offset, length,
                               (const jbyte *) (intptr_t) address);
}

/* ---------------------------------------------------------------------------------------------
 * TypeObject: the description of a type, and the identifier hashed from it
 */

typedef struct {
    unsigned char *bytes;
    size_t length;
    size_t capacity;
} Buffer;

static void put(Buffer *buffer, const void *data, size_t length) {
    if (buffer->length + length > buffer->capacity) {
        buffer->capacity = 2 * (buffer->length + length) + 64;
        buffer->bytes = realloc(buffer->bytes, buffer->capacity);
    }
    memcpy(buffer->bytes + buffer->length, data, length);
    buffer->length += length;
}

static void put_int(Buffer *buffer, int32_t value) {
    unsigned char bytes[4] = {(unsigned char) (value >> 24), (unsigned char) (value >> 16),
                              (unsigned char) (value >> 8), (unsigned char) value};
    put(buffer, bytes, 4);
}

static void put_string(Buffer *buffer, const char *text) {
    size_t length = (text == NULL) ? 0 : strlen(text);
    put_int(buffer, (int32_t) length);
    put(buffer, text == NULL ? "" : text, length);
}

/*
 * Writes the definition of a type: its kind, extensibility and name, then what its kind holds
 * (bounds, dimensions, content, members with their ids, flags and types, labels, ordinals).
 */
static void describe(Buffer *buffer, Tc *tc, int depth) {
    if (tc == NULL || depth > MAX_DEPTH) {
        put_int(buffer, -1);
        return;
    }
    put_int(buffer, tc->kind);
    if (tc->refcount < 0) {
        return; /* a primitive */
    }
    put_int(buffer, tc->extensibility);
    put_string(buffer, tc->name);
    switch (tc->kind) {
    case TK_STRING:
    case TK_WSTRING:
        put_int(buffer, tc->bound);
        break;
    case TK_SEQUENCE:
        put_int(buffer, tc->bound);
        describe(buffer, tc->content, depth + 1);
        break;
    case TK_ARRAY:
        put_int(buffer, tc->dimension_count);
        for (int i = 0; i < tc->dimension_count; i++) {
            put_int(buffer, tc->dimensions[i]);
        }
        describe(buffer, tc->content, depth + 1);
        break;
    case TK_ALIAS:
        put_int(buffer, tc->is_pointer);
        describe(buffer, tc->content, depth + 1);
        break;
    case TK_UNION:
        put_int(buffer, tc->default_index);
        describe(buffer, tc->content, depth + 1);
        break;
    case TK_VALUE:
        put_int(buffer, tc->type_modifier);
        describe(buffer, tc->content, depth + 1);
        break;
    default:
        break;
    }
    put_int(buffer, tc->member_count);
    for (int i = 0; i < tc->member_count; i++) {
        Member *member = &tc->members[i];
        put_string(buffer, member->name);
        put_int(buffer, member->id);
        if (tc->kind == TK_ENUM) {
            put_int(buffer, member->ordinal);
            continue;
        }
        put_int(buffer, member->flags);
        put_int(buffer, member->is_pointer);
        put_int(buffer, member->bits);
        put_int(buffer, member->visibility);
        put_int(buffer, member->label_count);
        for (int j = 0; j < member->label_count; j++) {
            put_int(buffer, member->labels[j]);
        }
        describe(buffer, member->type, depth + 1);
    }
}

/* 64-bit FNV-1a */
static jlong hash(const unsigned char *bytes, size_t length) {
    uint64_t value = 0xcbf29ce484222325ULL;
    for (size_t i = 0; i < length; i++) {
        value ^= bytes[i];
        value *= 0x100000001b3ULL;
    }
    return (jlong) value;
}

#define TYPE_OBJECT(handle) ((TypeObject *) (intptr_t) (handle))

JNIEXPORT jlong JNICALL Java_com_lornevex_dds_typecode_TypeCode_create_1native_1typeobject(
        JNIEnv *env, jclass clazz, jlong type_code) {
    Tc *tc = TC(type_code);
    if (tc == NULL) {
        return 0;
    }
    TypeObject *object = calloc(1, sizeof(TypeObject));
    Buffer buffer = {NULL, 0, 0};
    pthread_mutex_lock(&lock);
    object->type = tc_ref(tc);
    describe(&buffer, tc, 0);
    pthread_mutex_unlock(&lock);
    object->description = buffer.bytes;
    object->description_length = buffer.length;
    object->discriminator = (jshort) tc->kind;
    if (tc->refcount < 0) {
        object->primitive_type_id = (jshort) tc->kind;
    } else {
        object->constructed_type_id = hash(buffer.bytes, buffer.length);
    }
    return HANDLE(object);
}

JNIEXPORT void JNICALL Java_com_lornevex_dds_typecode_TypeCode_delete_1native_1typeobject(
        JNIEnv *env, jclass clazz, jlong type_object) {
    TypeObject *object = TYPE_OBJECT(type_object);
    if (object == NULL) {
        return;
    }
    pthread_mutex_lock(&lock);
    tc_unref(object->type);
    pthread_mutex_unlock(&lock);
    free(object->description);
    free(object);
}

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_typecode_TypeCode_get_1native_1typeobject_1serialized_1size(
        JNIEnv *env, jclass clazz, jlong type_code) {
    Tc *tc = TC(type_code);
    if (tc == NULL) {
        return -1;
    }
    Buffer buffer = {NULL, 0, 0};
    pthread_mutex_lock(&lock);
    describe(&buffer, tc, 0);
    pthread_mutex_unlock(&lock);
    free(buffer.bytes);
    return (jlong) buffer.length;
}

JNIEXPORT jshort JNICALL Java_com_lornevex_dds_typeobject_TypeObject_get_1native_1discriminatorI(
        JNIEnv *env, jclass clazz, jlong type_object) {
    return TYPE_OBJECT(type_object)->discriminator;
}

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_typeobject_TypeObject_get_1native_1constructed_1type_1idI(
        JNIEnv *env, jclass clazz, jlong type_object) {
    return TYPE_OBJECT(type_object)->constructed_type_id;
}

JNIEXPORT jshort JNICALL
Java_com_lornevex_dds_typeobject_TypeObject_get_1native_1primitive_1type_1idI(
        JNIEnv *env, jclass clazz, jlong type_object) {
    return TYPE_OBJECT(type_object)->primitive_type_id;
}

/* ---------------------------------------------------------------------------------------------
 * Equivalence and assignability
 */

JNIEXPORT jboolean JNICALL Java_com_lornevex_dds_typecode_TypeCode_is_1native_1equivalent(
        JNIEnv *env, jclass clazz, jlong type_object, jlong from_type_object) {
    TypeObject *a = TYPE_OBJECT(type_object);
    TypeObject *b = TYPE_OBJECT(from_type_object);
    if (a == NULL || b == NULL) {
        return JNI_FALSE;
    }
    return a->description_length == b->description_length
        && memcmp(a->description, b->description, a->description_length) == 0;
}

typedef struct {
    jboolean ignore_sequence_bounds;
    jboolean ignore_string_bounds;
    jboolean ignore_member_names;
    jboolean prevent_type_widening;
    jboolean ignore_enum_literal_names;
} AssignabilityRules;

static int same_name(const char *a, const char *b) {
    return (a == NULL || b == NULL) ? a == b : strcmp(a, b) == 0;
}

static Member *member_by_id(Tc *tc, jint id) {
    for (int i = 0; i < tc->member_count; i++) {
        if (tc->members[i].id == id) {
            return &tc->members[i];
        }
    }
    return NULL;
}

static int is_assignable(Tc *to, Tc *from, const AssignabilityRules *rules, int depth);

/* two members of structs or values that may take each other's values */
static int members_assignable(Member *to, Member *from,
                              const AssignabilityRules *rules, int depth) {
    if (!rules->ignore_member_names && !same_name(to->name, from->name)) {
        return 0;
    }
    if ((to->flags == FLAG_KEY) != (from->flags == FLAG_KEY)) {
        return 0;
    }
    return is_assignable(to->type, from->type, rules, depth + 1);
}

/* every member of a struct, its base members first, into a list */
static int collect_members(Tc *tc, Member **list, int capacity, int depth) {
    int count = 0;
    if (tc->kind == TK_VALUE && tc->content != NULL && depth < MAX_DEPTH) {
        Tc *base = resolve(tc->content);
        if (base != NULL && base->kind != TK_NULL) {
            count = collect_members(base, list, capacity, depth + 1);
        }
    }
    for (int i = 0; i < tc->member_count && count < capacity; i++) {
        list[count++] = &tc->members[i];
    }
    return count;
}

static int structs_assignable(Tc *to, Tc *from, const AssignabilityRules *rules, int depth) {
    if (to->extensibility != from->extensibility) {
        return 0;
    }
    int capacity = 1024;
    Member **to_members = malloc(capacity * sizeof(Member *));
    Member **from_members = malloc(capacity * sizeof(Member *));
    int to_count = collect_members(to, to_members, capacity, 0);
    int from_count = collect_members(from, from_members, capacity, 0);
    int result = 1;
    if (to->extensibility == EXT_MUTABLE) {
        /* members are matched by id; the keys of the reader's type must all be there */
        int matched = 0;
        for (int i = 0; i < to_count && result; i++) {
            Member *from_member = NULL;
            for (int j = 0; j < from_count; j++) {
                if (from_members[j]->id == to_members[i]->id) {
                    from_member = from_members[j];
                }
            }
            if (from_member == NULL) {
                result = to_members[i]->flags != FLAG_KEY;
            } else {
                result = members_assignable(to_members[i], from_member, rules, depth);
                matched++;
            }
        }
        result = result && (matched > 0 || (to_count == 0 && from_count == 0));
    } else {
        /* final types have the same members; appendable ones share the shorter list */
        if (to->extensibility == EXT_FINAL && to_count != from_count) {
            result = 0;
        }
        int common = to_count < from_count ? to_count : from_count;
        if (common == 0 && to_count + from_count > 0) {
            result = 0;
        }
        for (int i = 0; i < common && result; i++) {
            result = to_members[i]->id == from_members[i]->id
                && members_assignable(to_members[i], from_members[i], rules, depth);
        }
    }
    free(to_members);
    free(from_members);
    return result;
}

static int is_assignable(Tc *to, Tc *from, const AssignabilityRules *rules, int depth) {
    to = resolve(to);
    from = resolve(from);
    if (to == NULL || from == NULL || depth > MAX_DEPTH) {
        return 0;
    }
    if (to->kind != from->kind) {
        return 0;
    }
    switch (to->kind) {
    case TK_STRING:
    case TK_WSTRING:
        return rules->ignore_string_bounds || to->bound >= from->bound;
    case TK_SEQUENCE:
        return (rules->ignore_sequence_bounds || to->bound >= from->bound)
            && is_assignable(to->content, from->content, rules, depth + 1);
    case TK_ARRAY:
        if (to->dimension_count != from->dimension_count) {
            return 0;
        }
        for (int i = 0; i < to->dimension_count; i++) {
            if (to->dimensions[i] != from->dimensions[i]) {
                return 0;
            }
        }
        return is_assignable(to->content, from->content, rules, depth + 1);
    case TK_ENUM:
        if (to->extensibility != from->extensibility
            || (to->extensibility == EXT_FINAL && to->member_count != from->member_count)) {
            return 0;
        }
        /* each literal the writer may send has the same meaning for the reader */
        for (int i = 0; i < from->member_count; i++) {
            int found = 0;
            for (int j = 0; j < to->member_count && !found; j++) {
                found = to->members[j].ordinal == from->members[i].ordinal
                    && (rules->ignore_enum_literal_names
                        || same_name(to->members[j].name, from->members[i].name));
            }
            if (!found && to->extensibility == EXT_FINAL) {
                return 0;
            }
        }
        return 1;
    case TK_UNION:
        if (to->extensibility != from->extensibility
            || !is_assignable(to->content, from->content, rules, depth + 1)) {
            return 0;
        }
        /* each writer member selected by a label is read into a member of the same label */
        for (int i = 0; i < from->member_count; i++) {
            Member *from_member = &from->members[i];
            Member *to_member = member_by_id(to, from_member->id);
            if (to_member == NULL) {
                if (to->extensibility == EXT_FINAL) {
                    return 0;
                }
                continue;
            }
            if (!is_assignable(to_member->type, from_member->type, rules, depth + 1)
                || (!rules->ignore_member_names
                    && !same_name(to_member->name, from_member->name))) {
                return 0;
            }
        }
        return 1;
    case TK_STRUCT:
    case TK_VALUE:
        return structs_assignable(to, from, rules, depth);
    default:
        return 1; /* the same primitive kind */
    }
}

JNIEXPORT jboolean JNICALL Java_com_lornevex_dds_typecode_TypeCode_is_1native_1assignable(
        JNIEnv *env, jclass clazz, jlong type_object, jlong from_type_object,
        jboolean ignore_sequence_bounds, jboolean ignore_string_bounds,
        jboolean ignore_member_names, jboolean prevent_type_widening,
        jboolean ignore_enum_literal_names, jboolean use_xcdr2,
        jboolean use_type_object_v1_rules) {
    TypeObject *to = TYPE_OBJECT(type_object);
    TypeObject *from = TYPE_OBJECT(from_type_object);
    if (to == NULL || from == NULL) {
        return JNI_FALSE;
    }
    AssignabilityRules rules = {ignore_sequence_bounds, ignore_string_bounds,
                                ignore_member_names, prevent_type_widening,
                                ignore_enum_literal_names};
    pthread_mutex_lock(&lock);
    int result = is_assignable(to->type, from->type, &rules, 0);
    pthread_mutex_unlock(&lock);
    return result ? JNI_TRUE : JNI_FALSE;
}

/* ---------------------------------------------------------------------------------------------
 * Serialized sizes of samples (as the Java CDR streams write them)
 */

static long long pad(long long position, int alignment) {
    long long rest = position % alignment;
    return rest == 0 ? 0 : alignment - rest;
}

/* size and alignment of a primitive kind, or 0 when the kind is not a primitive */
static int primitive_size(int kind, int xcdr1, int *alignment) {
    int size;
    switch (kind) {
    case TK_BOOLEAN: case TK_CHAR: case TK_OCTET: case TK_INT8: case TK_UINT8:
        size = 1; break;
    case TK_SHORT: case TK_USHORT:
        size = 2; break;
    case TK_WCHAR:
        size = xcdr1 ? 4 : 2; break;
    case TK_LONG: case TK_ULONG: case TK_FLOAT: case TK_ENUM:
        size = 4; break;
    case TK_LONGLONG: case TK_ULONGLONG: case TK_DOUBLE:
        size = 8; break;
    case TK_LONGDOUBLE:
        size = 16; break;
    default:
        return 0;
    }
    *alignment = (size > 4 && !xcdr1) ? 4 : (size > 8 ? 8 : size);
    return size;
}

static long long sample_size(Tc *tc, long long position, int xcdr1, int largest, int depth);

static long long add_size(long long position, long long size) {
    if (position < 0 || size < 0 || position + size > UNBOUNDED_SIZE) {
        return -1;
    }
    return position + size;
}

/* returns the position after the value, or -1 when it is unbounded */
static long long sample_size(Tc *tc, long long position, int xcdr1, int largest, int depth) {
    tc = resolve(tc);
    if (tc == NULL || position < 0 || depth > MAX_DEPTH) {
        return -1;
    }
    int alignment = 1;
    int size = primitive_size(tc->kind, xcdr1, &alignment);
    if (size > 0) {
        return position + pad(position, alignment) + size;
    }
    switch (tc->kind) {
    case TK_STRING:
    case TK_WSTRING: {
        int character = (tc->kind == TK_STRING) ? 1 : 2;
        position += pad(position, 4) + 4;
        if (!largest) {
            return position + (tc->kind == TK_STRING ? 1 : 0);
        }
        return add_size(position, (long long) tc->bound * character + 1);
    }
    case TK_SEQUENCE:
    case TK_ARRAY: {
        long long count = tc->bound;
        if (tc->kind == TK_ARRAY) {
            count = 1;
            for (int i = 0; i < tc->dimension_count; i++) {
                count *= tc->dimensions[i];
            }
        }
        int element_alignment = 1;
        int primitive_elements = primitive_size(resolve(tc->content)->kind, xcdr1,
                                                &element_alignment) > 0;
        if (resolve(tc->content)->kind == TK_ENUM) {
            primitive_elements = 0;
        }
        if (!xcdr1 && !primitive_elements) {
            position += pad(position, 4) + 4; /* DHEADER */
        }
        if (tc->kind == TK_SEQUENCE) {
            position += pad(position, 4) + 4;
            if (!largest) {
                return position;
            }
        }
        /* walk the elements until an alignment comes back, then repeat that stretch */
        long long seen_index[8], seen_position[8];
        for (int m = 0; m < 8; m++) {
            seen_index[m] = -1;
        }
        long long i = 0;
        while (i < count && seen_index[position % 8] < 0) {
            seen_index[position % 8] = i;
            seen_position[position % 8] = position;
            position = sample_size(tc->content, position, xcdr1, largest, depth + 1);
            if (position < 0) {
                return -1;
            }
            i++;
        }
        if (i < count) {
            long long loop_count = i - seen_index[position % 8];
            long long loop_size = position - seen_position[position % 8];
            long long loops = (count - i) / loop_count;
            if (loop_size > 0 && loops > (UNBOUNDED_SIZE - position) / loop_size) {
                return -1;
            }
            position += loops * loop_size;
            i += loops * loop_count;
        }
        for (; i < count; i++) {
            position = sample_size(tc->content, position, xcdr1, largest, depth + 1);
            if (position < 0) {
                return -1;
            }
        }
        return position;
    }
    case TK_UNION: {
        if (!xcdr1 && tc->extensibility != EXT_FINAL) {
            position += pad(position, 4) + 4;
        }
        position = sample_size(tc->content, position, xcdr1, largest, depth + 1);
        long long end = position;
        for (int i = 0; largest && i < tc->member_count; i++) {
            long long next = sample_size(tc->members[i].type, position, xcdr1, 1, depth + 1);
            if (next < 0) {
                return -1;
            }
            end = next > end ? next : end;
        }
        return end;
    }
    case TK_STRUCT:
    case TK_VALUE: {
        int mutable = tc->extensibility == EXT_MUTABLE;
        if (!xcdr1 && tc->extensibility != EXT_FINAL) {
            position += pad(position, 4) + 4;
        }
        if (tc->kind == TK_VALUE && tc->content != NULL && resolve(tc->content)->kind != TK_NULL) {
            position = sample_size(tc->content, position, xcdr1, largest, depth + 1);
        }
        for (int i = 0; i < tc->member_count && position >= 0; i++) {
            Member *member = &tc->members[i];
            int optional = member->flags != FLAG_KEY && member->flags != FLAG_REQUIRED;
            if ((mutable || optional) && xcdr1) {
                /* a parameter header; the value is aligned from its end */
                position += pad(position, 4) + (largest ? 12 : 4);
                if (optional && !largest) {
                    continue;
                }
                long long value = sample_size(member->type, 0, xcdr1, largest, depth + 1);
                position = add_size(position, value);
            } else if (mutable) {
                if (optional && !largest) {
                    continue;
                }
                position += pad(position, 4) + (largest ? 8 : 4);
                position = sample_size(member->type, position, xcdr1, largest, depth + 1);
            } else if (optional) {
                position += 1; /* presence flag */
                if (largest) {
                    position = sample_size(member->type, position, xcdr1, largest, depth + 1);
                }
            } else {
                position = sample_size(member->type, position, xcdr1, largest, depth + 1);
            }
        }
        if (mutable && xcdr1 && position >= 0) {
            position += pad(position, 4) + 4; /* PID_LIST_END */
        }
        return position;
    }
    default:
        return position;
    }
}

static jlong serialized_sample_size(jlong type_code, jboolean include_encapsulation,
                                    jshort encapsulation_id, jint current_alignment,
                                    int largest) {
    Tc *tc = TC(type_code);
    if (tc == NULL) {
        return -1;
    }
    int xcdr1 = encapsulation_id <= 3;
    long long start = include_encapsulation ? 0 : current_alignment;
    pthread_mutex_lock(&lock);
    long long end = sample_size(tc, start, xcdr1, largest, 0);
    pthread_mutex_unlock(&lock);
    if (end < 0) {
        return UNBOUNDED_SIZE;
    }
    return (jlong) (end - start + (include_encapsulation ? 4 : 0));
}

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_typecode_TypeCode_DDS_1TypeCodeSupport_1get_1serialized_1sample_1max_1sizeI(
        JNIEnv *env, jclass clazz, jlong type_code, jboolean include_encapsulation,
        jshort encapsulation_id, jint current_alignment) {
    return serialized_sample_size(type_code, include_encapsulation, encapsulation_id,
                                  current_alignment, 1);
}

JNIEXPORT jlong JNICALL
Java_com_lornevex_dds_typecode_TypeCode_DDS_1TypeCodeSupport_1get_1serialized_1sample_1min_1sizeI(
        JNIEnv *env, jclass clazz, jlong type_code, jboolean include_encapsulation,
        jshort encapsulation_id, jint current_alignment) {
    return serialized_sample_size(type_code, include_encapsulation, encapsulation_id,
                                  current_alignment, 0);
}
