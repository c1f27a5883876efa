/*
 * Annotation kept in compiled class files but not visible to runtime reflection.
 */
package com.zalrivex.share_andriod.dagger.interfaces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface NetworkCallApplicationScope {
}
