// Stand-in for the unserved LitePal (org.litepal): only the members this app calls; @Column(ignore = true) keeps a field out of its table.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    /** True keeps the field out of the table. */
    boolean ignore() default false;
}
