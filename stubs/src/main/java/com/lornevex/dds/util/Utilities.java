/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.util;

import com.lornevex.dds.infrastructure.BAD_PARAM;
import com.lornevex.dds.infrastructure.BAD_TYPECODE;
import com.lornevex.dds.infrastructure.BadKind;
import com.lornevex.dds.infrastructure.BadMemberId;
import com.lornevex.dds.infrastructure.BadMemberName;
import com.lornevex.dds.infrastructure.Bounds;
import com.lornevex.dds.infrastructure.SystemException;
import com.lornevex.dds.infrastructure.UserException;

/**
 * Small helpers of the binding.
 */
public final class Utilities {

    /** Exception codes of the native type code functions (a negative result is -code). */
    public static final short EX_NONE = 0;
    public static final short EX_SYSTEM = 1;
    public static final short EX_BAD_PARAM = 2;
    public static final short EX_BAD_KIND = 3;
    public static final short EX_BOUNDS = 4;
    public static final short EX_BAD_MEMBER_NAME = 5;
    public static final short EX_BAD_MEMBER_ID = 6;
    public static final short EX_BAD_TYPECODE = 7;

    private Utilities() {
    }

    /**
     * Throws the given exception (the binding rethrows shared, pre-built instances this way).
     */
    public static <T extends RuntimeException> void rethrow(T exception) {
        throw exception;
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return (a == null) ? (b == null) : a.equals(b);
    }

    public static int hashCodeNullSafe(Object o) {
        return (o == null) ? 0 : o.hashCode();
    }

    /**
     * Throws the exception that a native type code function reported through its code (see the
     * EX_* constants); returns normally for EX_NONE.
     */
    public static void checkTypeCodeException(short exCode)
        throws UserException, SystemException {
        switch (exCode) {
        case EX_NONE:
            return;
        case EX_BAD_PARAM:
            throw new BAD_PARAM();
        case EX_BAD_KIND:
            throw new BadKind();
        case EX_BOUNDS:
            throw new Bounds();
        case EX_BAD_MEMBER_NAME:
            throw new BadMemberName();
        case EX_BAD_MEMBER_ID:
            throw new BadMemberId();
        case EX_BAD_TYPECODE:
            throw new BAD_TYPECODE();
        default:
            throw new SystemException("type code error " + exCode);
        }
    }
}
