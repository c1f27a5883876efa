/*
 * Qualifier annotation that lets Dagger tell a binding marked with it apart from an unmarked
 * binding of the same type.
 */
package com.zalrivex.share_andriod.dagger.interfaces;

import javax.inject.Qualifier;

@Qualifier
public @interface ApplicationContext {
}
