/*
 * Declares the Koin dependency graph as four modules: preferences, core managers and a session
 * context held as single instances, network repositories as singletons, and view models as
 * factories that build a new object on each request. Nothing here runs until the modules are
 * loaded into a started Koin container. androidContext() and androidApplication() then read the
 * Android context given at start-up, and for the view model factories that context must be an
 * Application. Every positional get() resolves the type of the constructor parameter in that
 * position, and a missing definition only fails when it is first resolved. Singles are created
 * lazily on first resolution, so the order of declarations inside a module does not fix the order
 * of creation.
 */
package app.base

import app.core.FavouriteGameManager
import app.core.LocaleManager
import app.core.OneSignalManager
import app.core.SessionManager
import app.core.SignatureGenerator
import app.preference.AppsFlyerPreference
import app.preference.FirebasePreference
import app.preference.SecurityPreference
import app.preference.SharedPreference
import app.repository.ApiRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * AppModules.kt — Koin DI module declarations.
 *
 * Modules are organized by architectural layer:
 * - [singletonModule]  : Infrastructure and application-scoped dependencies
 * - [extraModule]      : Session context
 * - [clientModule]     : Data and HTTP client layer
 * - [factoryModule]    : Presentation layer ViewModels
 */
object AppModules {

    /**
     * Application-scoped singletons for shared repositories and utility services.
     */
    val singletonModule: Module = module {
        // Storage & Preferences
        single<SharedPreference> { app.preference.AndroidSharedPreference(androidContext()) }
        // Each preference wrapper is bound to its interface type only, so consumers must ask for
        // SecurityPreference, AppsFlyerPreference and so on; a get() for the Android
        // implementation class itself finds no definition.
        single<SecurityPreference> { app.preference.AndroidSecurityPreference(androidContext()) }
        single<AppsFlyerPreference> { app.preference.AndroidAppsFlyerPreference(androidContext()) }
        single<FirebasePreference> { app.preference.AndroidFirebasePreference(androidContext()) }

        // Core Managers
        // SessionManager resolves OneSignalManager lazily (by inject), because OneSignalManager's
        // own constructor takes this SessionManager.
        single<app.core.SessionManager> { SessionManager(get(), get()) }
        // SignatureGenerator takes two container dependencies. Both are resolved from their
        // parameter types the first time the generator is requested, not when the module loads.
        single<app.core.SignatureGenerator> { SignatureGenerator(get(), get()) }
        // NetworkChecker is built from the Android context alone, so resolving it pulls nothing
        // else from the container.
        single<app.core.NetworkChecker> { app.core.NetworkChecker(androidContext()) }
        // KeystoreCipher receives one resolved dependency rather than a Context. The same single
        // is handed to SecuritySetupViewModel, which requests it by explicit type further down.
        single<app.core.KeystoreCipher> { app.core.KeystoreCipher(get()) }
        single<app.core.BiometricAuthenticator> { app.core.BiometricAuthenticator(androidContext()) }
        // OneSignalManager pulls five dependencies, one of them the SessionManager single. Because
        // singles are lazy, declaring it after SessionManager, or before it, does not change which
        // instance each one receives.
        single<app.core.OneSignalManager> { OneSignalManager(get(), get(), get(), get(), get()) }
        single<app.core.ThemeResourceHelper> { app.core.ThemeResourceHelper(androidContext()) }
        // LocaleManager needs the context plus one resolved dependency, which is created first if
        // no one has requested it yet.
        single<app.core.LocaleManager> { LocaleManager(androidContext(), get()) }
        single<app.core.DeviceInfo> { app.core.DeviceInfo(androidContext()) }
        single<app.core.DeviceUuidManager> { app.core.DeviceUuidManager(androidContext(), get()) }
        // FavouriteGameManager is built with no arguments and held as a single, so every view
        // model that resolves it works on the same instance.
        single<app.core.FavouriteGameManager> { FavouriteGameManager() }
        // AppsFlyerTracker needs the context plus three other definitions. All of them must be
        // resolvable from the loaded modules when the tracker is first requested, or resolution
        // throws.
        single<app.core.AppsFlyerTracker> { app.core.AppsFlyerTracker(androidContext(), get(), get(), get()) }
        single<app.core.AnalyticsLogger> { app.core.AnalyticsLogger(get(), get()) }
        // Every consumer that resolves EventPublisher gets the same instance, because it is a
        // single with no constructor arguments.
        single<app.core.EventPublisher> { app.core.EventPublisher() }
        single<app.core.FileStorageManager> { app.core.FileStorageManager(androidContext()) }
        // FileStorageHolder has one resolved dependency, so requesting it first builds that
        // dependency's single if it does not exist yet; FileUtils below works the same way, with
        // the context added.
        single<app.core.FileStorageHolder> { app.core.FileStorageHolder(get()) }
        single<app.core.FileUtils> { app.core.FileUtils(androidContext(), get()) }
        // DynamicLinkHandler takes two container dependencies, each inferred from its parameter
        // type.
        single<app.core.DynamicLinkHandler> { app.core.DynamicLinkHandler(get(), get()) }
        
        // Global Utils
        single<app.ui.AesDecryptor> { app.ui.AesDecryptor() }
    }

    /**
     * Session context wrapping the Android Context for repositories.
     */
    val extraModule: Module = module {
        // SessionContext sits in its own module, so it can only be resolved when extraModule is
        // loaded alongside the module that defines the type of its second argument.
        single<app.network.SessionContext> { app.network.SessionContext(androidContext(), get()) }
    }

    /**
     * Data Layer Dependencies
     * Repositories depend on interfaces (SharedPreference) rather than on the Application Context.
     */
    val clientModule: Module = module {
        // The repositories are built without arguments and take nothing from the container. As
        // singles, each repository object is shared by every view model that requests it.
        single<app.repository.ApiRepository> { app.repository.NetworkApiRepository() }
        single<app.repository.AuthRepository> { app.repository.NetworkAuthRepository() }
        single<app.repository.HomeRepository> { app.repository.NetworkHomeRepository() }
        single<app.repository.AccountRepository> { app.repository.NetworkAccountRepository() }
        single<app.repository.TransferRepository> { app.repository.NetworkTransferRepository() }
        single<app.repository.GameRepository> { app.repository.NetworkGameRepository() }
    }

    /**
     * Presentation Layer ViewModels
     * 
     * ViewModels are registered as factories, so a new instance is created
     * each time one is resolved.
     */
    val factoryModule: Module = module {
    // Each positional get() infers its type from the constructor parameter at that position.
    // Reordering parameters of distinct types therefore needs no change here, while adding or
    // removing a parameter does. Two parameters of the same type both receive the same definition.
    factory<app.auth.LoginViewModel> {
        app.auth.LoginViewModel(
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
        // RegisterViewModelFactory is a factory type, not a view model. It too is built anew on
        // each request, from the application and one resolved dependency.
        factory<app.auth.RegisterViewModelFactory> { app.auth.RegisterViewModelFactory(androidApplication(), get()) }
        factory<app.auth.AuthViewModel2> { app.auth.AuthViewModel2(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }
        factory<app.auth.LoginViewModel2> { app.auth.LoginViewModel2(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }
        factory<app.auth.AuthViewModel> { app.auth.AuthViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }
        factory<app.auth.ProfileViewModel> { app.auth.ProfileViewModel(androidApplication(), get(), get()) }
        factory<app.auth.ResetPasswordViewModel> { app.auth.ResetPasswordViewModel(androidApplication(), get(), get(), get()) }
        // Explicit type arguments pin the first three lookups to the security preference, cipher
        // and biometric singles. The last get() still infers its type from the parameter.
        factory<app.auth.SecuritySetupViewModel> { app.auth.SecuritySetupViewModel(androidApplication(), get<app.preference.SecurityPreference>(), get<app.core.KeystoreCipher>(), get<app.core.BiometricAuthenticator>(), get()) }
        factory<app.auth.AuthLineViewModel> { app.auth.AuthLineViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }
        // androidApplication() requires the container to have been started with an Application as
        // its Android context.
        factory<app.auth.SessionViewModel> { app.auth.SessionViewModel(androidApplication(), get()) }
        // AccountViewModel takes the application plus five resolved dependencies, and a fresh
        // instance is made on every request.
        factory<app.auth.AccountViewModel> { app.auth.AccountViewModel(androidApplication(), get(), get(), get(), get(), get()) }
        factory<app.viewmodel.MainViewModel> { 
            app.viewmodel.MainViewModel(androidApplication(), get(), get(), get(), get(), get(), get()) 
        }
    factory<app.auth.CurrencyViewModel> { app.auth.CurrencyViewModel(androidApplication(), get(), get()) }
        factory<app.bonus.gift.HomeViewModel2> { app.bonus.gift.HomeViewModel2(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }

        // The games view models make no androidApplication() call, so every argument comes through
        // get(). An Application parameter here resolves only if the container holds an Application
        // definition, which Koin adds when it is started with an Application context.
        factory<app.games.GameListViewModel2> { app.games.GameListViewModel2(get(), get(), get(), get(), get()) }
        factory<app.games.GameLauncherViewModel> { app.games.GameLauncherViewModel(get(), get(), get()) }
        factory<app.games.GameListViewModel3> {
            app.games.GameListViewModel3(
                get(),
                get(),
                get()
            )
        }
        // ProductListViewModel takes three resolved dependencies and nothing from
        // androidApplication().
        factory<app.games.ProductListViewModel> { app.games.ProductListViewModel(get(), get(), get()) }
        // FavouriteGamesViewModel takes the application, session, game repository and favourite
        // manager, all resolved at once.
        factory<app.games.FavouriteGamesViewModel> { app.games.FavouriteGamesViewModel(get(), get(), get(), get()) }
        factory<app.bonus.gift.AnnouncementsViewModel> { app.bonus.gift.AnnouncementsViewModel(androidApplication(), get()) }
        factory<app.games.PopularGamesViewModel> { app.games.PopularGamesViewModel(get(), get(), get()) }
        factory<app.wallet.DepositViewModel> { app.wallet.DepositViewModel(androidApplication(), get()) }
        factory<app.wallet.WithdrawViewModel> { app.wallet.WithdrawViewModel(androidApplication(), get(), get(), get(), get()) }
        factory<app.wallet.AddBankViewModel> { app.wallet.AddBankViewModel(androidApplication(), get(), get(), get(), get()) }
        // This is the app.profile class. app.auth and app.viewmodel each have their own
        // ProfileViewModel, and each is registered separately because Koin keys a definition by
        // its full class.
        factory<app.profile.ProfileViewModel> { app.profile.ProfileViewModel(androidApplication(), get(), get(), get()) }
        factory<app.profile.ProfileViewModel> {
            app.profile.ProfileViewModel(
                application = androidApplication(),
                sessionManager = get(),
                accountRepo = get(),
                eventManager = get()
            )
        }
        factory<app.profile.ProfileViewModel2> { app.profile.ProfileViewModel2(androidApplication(), get(), get(), get()) }
        factory<app.profile.BankAccountViewModel> { app.profile.BankAccountViewModel(androidApplication(), get(), get(), get(), get()) }
        factory<app.profile.ChangePasswordViewModel> { app.profile.ChangePasswordViewModel(androidApplication(), get(), get(), get(), get()) }
        factory<app.profile.ReferralViewModel> { app.profile.ReferralViewModel(androidApplication(), get(), get(), get(), get()) }
        // ResendTimerViewModel takes the application plus three resolved dependencies.
        factory<app.profile.ResendTimerViewModel> { app.profile.ResendTimerViewModel(androidApplication(), get(), get(), get()) }
        factory<app.profile.ReferralBonusViewModel> { app.profile.ReferralBonusViewModel(androidApplication(), get(), get()) }

        // Duplicated definitions; these override the ones above
        factory<app.profile.BankAccountViewModel> {
            // This declaration uses named arguments, which must match the constructor's names.
            app.profile.BankAccountViewModel(
                application = androidApplication(),
                sessionManager = get(),
                accountRepo = get(),
                signatureManager = get(),
                eventSubscribeManager = get()
            )
        }
        factory<app.profile.ReferralViewModel> { app.profile.ReferralViewModel(androidApplication(), get(), get(), get(), get()) }
        // The same ResendTimerViewModel definition again; it is the one resolved when override is
        // allowed.
        factory<app.profile.ResendTimerViewModel> { app.profile.ResendTimerViewModel(androidApplication(), get(), get(), get()) }

        // Transfer ViewModels
        factory<app.wallet.AutoTransferViewModel> { app.wallet.AutoTransferViewModel(androidApplication(), get(), get(), get()) }
        // The transfer view models that take repositories resolve them as the shared singles from
        // clientModule, not as new copies.
        factory<app.wallet.TransferViewModel> { app.wallet.TransferViewModel(androidApplication(), get(), get(), get()) }
        factory<app.wallet.PreTransferViewModel> { app.wallet.PreTransferViewModel(androidApplication(), get(), get()) }
        // TransferViewModel3 gets only the application, so it takes nothing else from the
        // container.
        factory<app.wallet.TransferViewModel3> { app.wallet.TransferViewModel3(androidApplication()) }
        factory<app.wallet.HistoryViewModel> { app.wallet.HistoryViewModel(androidApplication(), get(), get()) }
        factory<app.profile.ReferralUserListViewModel> { app.profile.ReferralUserListViewModel(androidApplication(), get(), get()) }
        // TransferProductViewModel, like TransferViewModel3, is built from the application alone.
        factory<app.wallet.TransferProductViewModel> { app.wallet.TransferProductViewModel(androidApplication()) }
        factory<app.games.FavouriteGameViewModel> { app.games.FavouriteGameViewModel(get(), get(), get(), get()) }

        // Core Shell ViewModels
        factory<app.viewmodel.HomeViewModel> { app.viewmodel.HomeViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory<app.viewmodel.ContactUsViewModel> { app.viewmodel.ContactUsViewModel(androidApplication(), get(), get()) }
        factory<app.viewmodel.MessagesViewModel> { app.viewmodel.MessagesViewModel(androidApplication(), get(), get(), get(), get()) }
        factory<app.viewmodel.ContactUsViewModel2> { app.viewmodel.ContactUsViewModel2(androidApplication(), get(), get()) }
        // DepositViewModel2 needs seven container dependencies besides the application, and each
        // one must be defined in a loaded module.
        factory<app.wallet.DepositViewModel2> { app.wallet.DepositViewModel2(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }
        factory<app.viewmodel.PromotionViewModel> { app.viewmodel.PromotionViewModel(androidApplication(), get(), get(), get()) }
        factory<app.viewmodel.MessageCenterViewModel> { app.viewmodel.MessageCenterViewModel(androidApplication(), get(), get(), get(), get()) }
        factory<app.viewmodel.SearchViewModel> { app.viewmodel.SearchViewModel(androidApplication()) }
        factory<app.viewmodel.BlogViewModel> { app.viewmodel.BlogViewModel(androidApplication(), get(), get()) }
        factory<app.viewmodel.BlogViewModel2> { app.viewmodel.BlogViewModel2(androidApplication(), get(), get()) }
        factory<app.viewmodel.EventListViewModel> { app.viewmodel.EventListViewModel(androidApplication(), get(), get()) }

        // Services & Utilities
        factory<app.viewmodel.BiometricViewModel> { app.viewmodel.BiometricViewModel(androidApplication(), get()) }
        // QuickJoinViewModel is built from the application alone.
        factory<app.viewmodel.QuickJoinViewModel> { app.viewmodel.QuickJoinViewModel(androidApplication()) }
        factory<app.viewmodel.FingerprintViewModel> { app.viewmodel.FingerprintViewModel(androidApplication(), get(), get(), get(), get()) }

        // Game & Event ViewModels
        factory<app.games.GameProviderViewModel> { app.games.GameProviderViewModel(get(), get()) }
        // GameLaunchViewModel takes two resolved dependencies and does not call
        // androidApplication().
        factory<app.games.GameLaunchViewModel> { app.games.GameLaunchViewModel(get(), get()) }
        factory<app.games.GameListViewModel> { app.games.GameListViewModel(get(), get(), get()) }
        factory<app.bonus.gift.RandomBonusViewModel> { app.bonus.gift.RandomBonusViewModel(androidApplication(), get(), get()) }
        factory<app.bonus.gift.SessionViewModel> { app.bonus.gift.SessionViewModel(androidApplication(), get()) }

        // Remaining ViewModels
        factory<app.profile.AuthViewModel> { app.profile.AuthViewModel(androidApplication(), get(), get()) }
        // ProfileViewModel3 is a separate type from the other profile view models, with the
        // application plus two dependencies.
        factory<app.profile.ProfileViewModel3> { app.profile.ProfileViewModel3(androidApplication(), get(), get()) }
        factory<app.wallet.SimpleStateViewModel> { app.wallet.SimpleStateViewModel(androidApplication()) }
        factory<app.wallet.TransferViewModel2> { app.wallet.TransferViewModel2(androidApplication(), get(), get(), get(), get()) }
        factory<app.viewmodel.CurrencyCodeViewModel> { app.viewmodel.CurrencyCodeViewModel(androidApplication(), get()) }
        // QuickActionsViewModel takes four resolved dependencies and does not call
        // androidApplication().
        factory<app.bonus.gift.QuickActionsViewModel> { app.bonus.gift.QuickActionsViewModel(get(), get(), get(), get()) }
        factory<app.viewmodel.PromoViewModel> { app.viewmodel.PromoViewModel(get(), get(), get()) }
        factory<app.dropdown.DropdownViewModel> { app.dropdown.DropdownViewModel(androidApplication()) }
        factory<app.viewmodel.MainViewModel> { app.viewmodel.MainViewModel(androidApplication(), get(), get(), get(), get(), get(), get()) }
        // PasswordResetViewModel is built from two resolved dependencies only.
        factory<app.viewmodel.PasswordResetViewModel> {
            app.viewmodel.PasswordResetViewModel(get(), get())
        }
        factory<app.profile.MobileVerificationViewModel> {
            // The first dependency is pinned to SessionManager; the other three are inferred from
            // their parameter positions.
            app.profile.MobileVerificationViewModel(androidApplication(), get<app.core.SessionManager>(), get(), get(), get())
        }

        // This is app.bonus.gift.HomeViewModel, which is keyed apart from
        // app.viewmodel.HomeViewModel and from HomeViewModel2.
        factory<app.bonus.gift.HomeViewModel> {
            app.bonus.gift.HomeViewModel(
                androidApplication(),
                get(),
                get(),
                get()
            )
        }
        factory<app.profile.MobileVerificationViewModel> {
            app.profile.MobileVerificationViewModel(
                application = androidApplication(),
                sessionManager = get(),
                authRepo = get(),
                accRepo = get(),
                eventSubscribeManager = get()
            )
        }
        // HomeViewModelBase is registered as its own type, so a request for it builds the base
        // class itself, not a subclass.
        factory<app.bonus.gift.HomeViewModelBase> { app.bonus.gift.HomeViewModelBase(androidApplication(), get(), get(), get()) }

        // ============================================================================
        // SAVING WALLET ViewModels
        // ============================================================================

        factory<app.wallet.SavingWalletViewModel2> { app.wallet.SavingWalletViewModel2(androidApplication(), get(), get()) }
        // Both saving-wallet variants take the application plus two resolved dependencies;
        // SavingWalletViewModel below takes three.
        factory<app.wallet.SavingWalletViewModel3> { app.wallet.SavingWalletViewModel3(androidApplication(), get(), get()) }
        factory<app.wallet.SavingWalletViewModel> { app.wallet.SavingWalletViewModel(androidApplication(), get(), get(), get()) }

        // ============================================================================
        // MISCELLANEOUS ViewModels
        // ============================================================================

        factory<app.bonus.gift.HomeViewModel> { app.bonus.gift.HomeViewModel(androidApplication(), get(), get(), get()) }
        // This is the app.viewmodel ProfileViewModel, with the application plus two resolved
        // dependencies.
        factory<app.viewmodel.ProfileViewModel> { app.viewmodel.ProfileViewModel(androidApplication(), get(), get()) }
        // The class is referenced as viewmodel.ChangeDisplayFontSizeViewModel, without the app
        // prefix that the other entries use.
        factory<viewmodel.ChangeDisplayFontSizeViewModel> { viewmodel.ChangeDisplayFontSizeViewModel(androidApplication(), get()) }
        // FormListViewModel is built from the application alone.
        factory<app.wallet.FormListViewModel> { app.wallet.FormListViewModel(androidApplication()) }

    }
}
