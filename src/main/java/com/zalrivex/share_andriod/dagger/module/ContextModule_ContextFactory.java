/*
 * Hands out the Context that a ContextModule holds, checked for null on the way out.
 */
package com.zalrivex.share_andriod.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies. Every get() asks the module for its Context again.
 */
public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ContextFactory(ContextModule moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ContextModule_ContextFactory create(ContextModule moduleParam) {
    return new ContextModule_ContextFactory(moduleParam);
  }

  /** Proxies {@link ContextModule#context()}. */
  public static Context context(ContextModule instance) {
    // A module built with a null Context makes this throw NullPointerException with the message
    // below instead of returning null.
    return Preconditions.checkNotNull(
        instance.context(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
