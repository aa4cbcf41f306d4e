/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.util;

import java.io.Serializable;

/**
 * Base of the generated IDL unions. A generated union keeps its discriminator in its own
 * <code>_d</code> field and one field per member.
 */
public abstract class Union implements Serializable {

    private static final long serialVersionUID = 1L;

    protected Union() {
    }
}
