/*
 * Sets the screenshot fragment's three lateinit fields from providers. injectMembers takes one
 * instance from each provider and assigns them in a fixed order: presenter, image loader,
 * resources helper. The static inject methods let a component set a single field with an instance
 * it already holds, and create wraps three providers in a new injector.
 */
package com.galrotro.android.dayofevent.ticketscreenshot;

import com.galrotro.android.common.ResourcesHelper;
import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotPresenter;
import com.galrotro.android.image.core.SgImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketScreenshotFragment_MembersInjector implements MembersInjector<TicketScreenshotFragment> {
  private final Provider<TicketScreenshotPresenter> presenterProvider;

  private final Provider<SgImageLoader> imageLoaderProvider;

  private final Provider<ResourcesHelper> resourcesHelperProvider;

  /**
   * Only providers are stored, so nothing is resolved until injectMembers runs.
   */
  public TicketScreenshotFragment_MembersInjector(Provider<TicketScreenshotPresenter> presenterProvider, Provider<SgImageLoader> imageLoaderProvider, Provider<ResourcesHelper> resourcesHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.resourcesHelperProvider = resourcesHelperProvider;
  }

  public static MembersInjector<TicketScreenshotFragment> create(Provider<TicketScreenshotPresenter> presenterProvider, Provider<SgImageLoader> imageLoaderProvider, Provider<ResourcesHelper> resourcesHelperProvider) {
    return new TicketScreenshotFragment_MembersInjector(presenterProvider, imageLoaderProvider, resourcesHelperProvider);
  }

  @Override
  public void injectMembers(TicketScreenshotFragment instance) {
    // get is called on every injection, so whether two fragments share an instance depends on each
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectResourcesHelper(instance, resourcesHelperProvider.get());
  }

  public static void injectPresenter(TicketScreenshotFragment instance, TicketScreenshotPresenter presenter) {
    // Writes the Kotlin lateinit property's public backing field directly, which needs no setter.
    instance.presenter = presenter;
  }

  public static void injectImageLoader(TicketScreenshotFragment instance, SgImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectResourcesHelper(TicketScreenshotFragment instance, ResourcesHelper resourcesHelper) {
    instance.resourcesHelper = resourcesHelper;
  }
}
