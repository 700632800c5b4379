/*
 * Lets the dependency graph obtain the markdown text processor: get takes a context from its
 * provider and hands it to the module's provide method on every call, so each call yields a new
 * processor.
 */
package com.galrotro.android.ui.utilities;

import android.content.Context;
import com.galrotro.android.ui.view.MarkdownTextViewLayout;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MarkdownProcessorModule_ProvideMarkdownTextProcessorFactory implements Factory<MarkdownTextViewLayout.MarkdownTextProcessor> {
  private final Provider<Context> contextProvider;

  public MarkdownProcessorModule_ProvideMarkdownTextProcessorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkdownTextViewLayout.MarkdownTextProcessor get() {
    return provideMarkdownTextProcessor(contextProvider.get());
  }

  public static MarkdownProcessorModule_ProvideMarkdownTextProcessorFactory create(Provider<Context> contextProvider) {
    return new MarkdownProcessorModule_ProvideMarkdownTextProcessorFactory(contextProvider);
  }

  public static MarkdownTextViewLayout.MarkdownTextProcessor provideMarkdownTextProcessor(Context context) {
    // Throws if the module method ever returns null, so callers never receive a null processor.
    return Preconditions.checkNotNullFromProvides(MarkdownProcessorModule.INSTANCE.provideMarkdownTextProcessor(context));
  }
}
