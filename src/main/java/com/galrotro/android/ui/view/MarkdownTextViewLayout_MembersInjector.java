/*
 * Sets a MarkdownTextViewLayout's processor field from a provider: injectMembers asks the provider
 * for a processor on each call and writes it into the field directly, so the field must stay
 * visible to this package.
 */
package com.galrotro.android.ui.view;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MarkdownTextViewLayout_MembersInjector implements MembersInjector<MarkdownTextViewLayout> {
  private final Provider<MarkdownTextViewLayout.MarkdownTextProcessor> markdownTextProcessorProvider;

  public MarkdownTextViewLayout_MembersInjector(Provider<MarkdownTextViewLayout.MarkdownTextProcessor> markdownTextProcessorProvider) {
    this.markdownTextProcessorProvider = markdownTextProcessorProvider;
  }

  public static MembersInjector<MarkdownTextViewLayout> create(Provider<MarkdownTextViewLayout.MarkdownTextProcessor> markdownTextProcessorProvider) {
    return new MarkdownTextViewLayout_MembersInjector(markdownTextProcessorProvider);
  }

  @Override
  public void injectMembers(MarkdownTextViewLayout instance) {
    // One provider call per injected view; whether views share a processor depends on how the
    // provider is bound.
    injectMarkdownTextProcessor(instance, markdownTextProcessorProvider.get());
  }

  public static void injectMarkdownTextProcessor(MarkdownTextViewLayout instance, MarkdownTextViewLayout.MarkdownTextProcessor markdownTextProcessor) {
    instance.markdownTextProcessor = markdownTextProcessor;
  }
}
