package com.galrotro.android.sdk.ui.component;

import com.galrotro.android.dayofevent.history.dagger.TransactionsFragmentComponent;
import com.galrotro.android.dayofevent.history.dagger.TransactionsModule;
import com.galrotro.android.sdk.ui.component.dagger.SdkAnalyticsModule_ProvideTransferSummaryAnalyticsFactory;
import com.galrotro.android.transfers.details.TransferDetailsViewModel;
import com.galrotro.android.transfers.details.inject.TransferDetailsComponent;
import com.galrotro.android.transfers.details.inject.TransferDetailsModule;
import com.galrotro.android.transfers.initiation.TransferInitiationViewModel;
import com.galrotro.android.transfers.initiation.inject.TransferInitiationComponent;
import com.galrotro.android.transfers.initiation.inject.TransferInitiationModule;
import com.galrotro.android.transfers.manager.TransferManagerViewModel;
import com.galrotro.android.transfers.manager.inject.TransferManagerComponent;
import com.galrotro.android.transfers.manager.inject.TransferManagerModule;
import com.galrotro.android.transfers.recipient.TransferRecipientViewModel;
import com.galrotro.android.transfers.recipient.inject.TransferRecipientComponent;
import com.galrotro.android.transfers.recipient.inject.TransferRecipientModule;
import com.galrotro.android.transfers.summary.TransferSummaryViewModel;
import com.galrotro.android.transfers.summary.inject.TransferSummaryComponent;
import com.galrotro.android.transfers.summary.inject.TransferSummaryModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Lint warnings are suppressed for the whole file because the raw casts in the provider switches
 * below are unchecked by design.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerGalroTroSdkUiComponent {
  // Never instantiated; builder() is the only entry point.
  private DaggerGalroTroSdkUiComponent() {
  }

  // Each call returns a fresh Builder, so separate calls produce independent component graphs with
  // no shared scoped state.
  public static GalroTroSdkUiComponent.Builder builder() {
    return new Builder();
  }

  // Builder for the transfer summary subcomponent. It only carries the parent and fragment
  // component references; the summary module cannot be supplied from outside.
  private static final class TransferSummaryComponentBuilder implements TransferSummaryComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TransferSummaryComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    @Override
    public TransferSummaryComponentBuilder transferSummaryModule(TransferSummaryModule transferSummaryModule)
{
      // Always throws, since the module comes from the enclosing component. Calling this setter is
      // a programming error, not something to recover from.
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", TransferSummaryModule.class.getCanonicalName()));
    }

    @Override
    public TransferSummaryComponent build() {
      // Each build() creates a new subcomponent with its own cached factory. Factories are not
      // shared between builds.
      return new TransferSummaryComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }
  }

  // Subcomponent that hands out one TransferSummaryViewModel.Factory per instance. The view models
  // themselves are created fresh on every Factory.create call.
  private static final class TransferSummaryComponentImpl implements TransferSummaryComponent {
    /**
     * Field initializers run before the constructor body, so this self reference is set by the
     * time initialize() reads it.
     */
    private final TransferSummaryComponentImpl transferSummaryComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private Provider<TransferSummaryViewModel.Factory> factoryProvider;

    private TransferSummaryComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      // Must run after both parent references are assigned, because the SwitchingProvider captures
      // them at construction and would otherwise hold nulls.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // SingleCheck caches the first result, so repeated getFactory() calls on this subcomponent
      // return the same Factory. SingleCheck does not lock, so concurrent first calls from several
      // threads may each build a Factory.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TransferSummaryViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, transferSummaryComponentImpl, 0));
    }

    @Override
    public TransferSummaryViewModel.Factory getFactory() {
      return factoryProvider.get();
    }

    /**
     * Selects what to build by id. Only id 0 is ever passed here, so any other id reaches the
     * AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TransferSummaryComponentImpl transferSummaryComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TransferSummaryComponentImpl transferSummaryComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.transferSummaryComponentImpl = transferSummaryComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // The anonymous Factory reads the parent components each time create is called, not when
          // the Factory is built. Dependencies are therefore resolved per view model, and the
          // repository provider is queried on each create.
          return (T) new TransferSummaryViewModel.Factory() {
              @Override
              public TransferSummaryViewModel create(TransferSummaryViewModel.State state) {
                // checkNotNullFromComponent throws NullPointerException if sdkComponent returns
                // null for the scheduler factory, logger or crash reporter. The view model is
                // never built with those values missing. Analytics is built from
                // sdkAnalyticsModule on every call rather than cached.
                return new TransferSummaryViewModel(state, galroTroFragmentComponentImpl.payoutMethodController(), galroTroSdkUiComponentImpl.transfersRepositoryProvider.get(), galroTroFragmentComponentImpl.transfersListener(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), SdkAnalyticsModule_ProvideTransferSummaryAnalyticsFactory.provideTransferSummaryAnalytics(galroTroSdkUiComponentImpl.sdkAnalyticsModule), galroTroSdkUiComponentImpl.getActionTracker(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getLogger()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getCrashReporter()));
              }
            };

          // Reached only if an id other than 0 is passed in. It signals an inconsistency in the
          // provider wiring, not a runtime input error.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Same shape as the summary builder. The recipient module is inherited and cannot be set.
  private static final class TransferRecipientComponentBuilder implements TransferRecipientComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TransferRecipientComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    @Override
    public TransferRecipientComponentBuilder transferRecipientModule(TransferRecipientModule transferRecipientModule)
{
      // Always throws, because this module cannot be overridden per subcomponent.
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", TransferRecipientModule.class.getCanonicalName()));
    }

    @Override
    public TransferRecipientComponent build() {
      return new TransferRecipientComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }
  }

  // Provides one TransferRecipientViewModel.Factory per subcomponent instance. Unlike the summary
  // variant, it does not touch the fragment component when creating view models.
  private static final class TransferRecipientComponentImpl implements TransferRecipientComponent {
    private final TransferRecipientComponentImpl transferRecipientComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private Provider<TransferRecipientViewModel.Factory> factoryProvider;

    private TransferRecipientComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Caches the Factory for the life of this subcomponent, with the same non-locking
      // SingleCheck behavior described above.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TransferRecipientViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, transferRecipientComponentImpl, 0));
    }

    @Override
    public TransferRecipientViewModel.Factory getFactory() {
      return factoryProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TransferRecipientComponentImpl transferRecipientComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TransferRecipientComponentImpl transferRecipientComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.transferRecipientComponentImpl = transferRecipientComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new TransferRecipientViewModel.Factory() {
              @Override
              public TransferRecipientViewModel create(TransferRecipientViewModel.State state) {
                // The API, contacts database and scheduler factory are each null-checked on every
                // create. A null from sdkComponent surfaces as NullPointerException here rather
                // than later inside the view model.
                return new TransferRecipientViewModel(state, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.contactsDatabase()), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), galroTroSdkUiComponentImpl.getActionTracker());
              }
            };

          // Only id 0 is wired, so other ids fail fast.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for the transfer manager subcomponent. The manager module is inherited from the
  // parent.
  private static final class TransferManagerComponentBuilder implements TransferManagerComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TransferManagerComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    @Override
    public TransferManagerComponentBuilder transferManagerModule(TransferManagerModule transferManagerModule)
{
      // Always throws; the module cannot be replaced.
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", TransferManagerModule.class.getCanonicalName()));
    }

    @Override
    public TransferManagerComponent build() {
      return new TransferManagerComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }
  }

  // Subcomponent whose view models depend only on their state and the action tracker.
  private static final class TransferManagerComponentImpl implements TransferManagerComponent {
    private final TransferManagerComponentImpl transferManagerComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private Provider<TransferManagerViewModel.Factory> factoryProvider;

    private TransferManagerComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The Factory is built at most once per subcomponent on single-threaded access.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TransferManagerViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, transferManagerComponentImpl, 0));
    }

    @Override
    public TransferManagerViewModel.Factory getFactory() {
      return factoryProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TransferManagerComponentImpl transferManagerComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TransferManagerComponentImpl transferManagerComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.transferManagerComponentImpl = transferManagerComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new TransferManagerViewModel.Factory() {
              @Override
              public TransferManagerViewModel create(TransferManagerViewModel.State state) {
                // No null checks are needed here because no sdkComponent values are read, only the
                // tracker from the parent component.
                return new TransferManagerViewModel(state, galroTroSdkUiComponentImpl.getActionTracker());
              }
            };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for the transfer initiation subcomponent. The initiation module is inherited.
  private static final class TransferInitiationComponentBuilder implements TransferInitiationComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TransferInitiationComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    @Override
    public TransferInitiationComponentBuilder transferInitiationModule(TransferInitiationModule transferInitiationModule)
{
      // Always throws; the module cannot be supplied from outside.
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", TransferInitiationModule.class.getCanonicalName()));
    }

    @Override
    public TransferInitiationComponent build() {
      return new TransferInitiationComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }
  }

  // Provides TransferInitiationViewModel.Factory. Each created view model gets the navigator from
  // the fragment component at create time.
  private static final class TransferInitiationComponentImpl implements TransferInitiationComponent {
    private final TransferInitiationComponentImpl transferInitiationComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private Provider<TransferInitiationViewModel.Factory> factoryProvider;

    private TransferInitiationComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The first getFactory() result is reused for every later call on this instance.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TransferInitiationViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, transferInitiationComponentImpl, 0));
    }

    @Override
    public TransferInitiationViewModel.Factory getFactory() {
      return factoryProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TransferInitiationComponentImpl transferInitiationComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TransferInitiationComponentImpl transferInitiationComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.transferInitiationComponentImpl = transferInitiationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new TransferInitiationViewModel.Factory() {
              @Override
              public TransferInitiationViewModel create(TransferInitiationViewModel.State state) {
                // The repository is fetched from its provider on each create. Whether that returns
                // a shared instance depends on how transfersRepositoryProvider is scoped in the
                // parent component.
                return new TransferInitiationViewModel(state, galroTroSdkUiComponentImpl.transfersRepositoryProvider.get(), galroTroFragmentComponentImpl.transfersNavigator(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), galroTroSdkUiComponentImpl.getActionTracker());
              }
            };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for the transfer details subcomponent. The details module is inherited.
  private static final class TransferDetailsComponentBuilder implements TransferDetailsComponent.Builder {
    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private TransferDetailsComponentBuilder(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
    }

    @Override
    public TransferDetailsComponentBuilder transferDetailsModule(TransferDetailsModule transferDetailsModule)
{
      // Always throws; the module cannot be set here.
      throw new UnsupportedOperationException(String.format("%s cannot be set because it is inherited from the enclosing component", TransferDetailsModule.class.getCanonicalName()));
    }

    @Override
    public TransferDetailsComponent build() {
      return new TransferDetailsComponentImpl(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl);
    }
  }

  // Provides TransferDetailsViewModel.Factory. Created view models report back through the
  // fragment component's transfers listener.
  private static final class TransferDetailsComponentImpl implements TransferDetailsComponent {
    private final TransferDetailsComponentImpl transferDetailsComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

    private Provider<TransferDetailsViewModel.Factory> factoryProvider;

    private TransferDetailsComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
        GalroTroFragmentComponentImpl galroTroFragmentComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Cached per subcomponent instance, like the other transfer factories.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<TransferDetailsViewModel.Factory>(galroTroSdkUiComponentImpl, galroTroFragmentComponentImpl, transferDetailsComponentImpl, 0));
    }

    @Override
    public TransferDetailsViewModel.Factory getFactory() {
      return factoryProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

      private final GalroTroFragmentComponentImpl galroTroFragmentComponentImpl;

      private final TransferDetailsComponentImpl transferDetailsComponentImpl;

      private final int id;

      SwitchingProvider(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl,
          GalroTroFragmentComponentImpl galroTroFragmentComponentImpl,
          TransferDetailsComponentImpl transferDetailsComponentImpl, int id) {
        this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
        this.galroTroFragmentComponentImpl = galroTroFragmentComponentImpl;
        this.transferDetailsComponentImpl = transferDetailsComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) new TransferDetailsViewModel.Factory() {
              @Override
              public TransferDetailsViewModel create(TransferDetailsViewModel.State state) {
                // The API and scheduler factory are null-checked on each create, so a missing SDK
                // binding fails at view model creation.
                return new TransferDetailsViewModel(state, Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.coreGalroTroApi()), galroTroFragmentComponentImpl.transfersListener(), Preconditions.checkNotNullFromComponent(galroTroSdkUiComponentImpl.sdkComponent.getRxSchedulerFactory2()), galroTroSdkUiComponentImpl.getActionTracker());
              }
            };

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Holds a TransactionsModule created per instance. It takes only the parent component, not a
  // fragment component.
  private static final class TransactionsFragmentComponentImpl implements TransactionsFragmentComponent {
    private final TransactionsModule transactionsModule;

    private final TransactionsFragmentComponentImpl transactionsFragmentComponentImpl = this;

    private final GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl;

    private TransactionsFragmentComponentImpl(GalroTroSdkUiComponentImpl galroTroSdkUiComponentImpl) {
      this.galroTroSdkUiComponentImpl = galroTroSdkUiComponentImpl;
      // A new module instance is created for every subcomponent, so no module state is shared
      // between instances.
      this.transactionsModule = new TransactionsModule();

    }

  }
}
